/*
 * Builds a component for a component container. It uses a fixed type code to pick one of five
 * static factory methods and passes each of them the stored dependency and the container.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int type;
    public final Object dependency;

    public ComponentRegistrarFactory(Object dependency, int type) {
        this.type = type;
        this.dependency = dependency;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Codes 0 to 3 cast dependency to Qualified. Every other value, negatives included, falls
        // to the default branch and casts it to CrashlyticsRegistrar, so a dependency of the wrong
        // type fails with ClassCastException inside create.
        switch (type) {
            case 0: return DefaultHeartBeatController.c((Qualified) dependency, componentContainer);
            case 1: return FirebaseMessagingRegistrar.a((Qualified) dependency, componentContainer);
            case 2: return FirebasePerfRegistrar.b((Qualified) dependency, componentContainer);
            case 3: return RemoteConfigRegistrar.a((Qualified) dependency, componentContainer);
            default: return CrashlyticsRegistrar.a((CrashlyticsRegistrar) dependency, componentContainer);
        }
    }
}
