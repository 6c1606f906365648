/*
 * Routes Firebase component creation through one ComponentFactory type. Each instance is fixed to
 * a registrarIndex at construction, and create passes the container to the static registrar method
 * that index selects, returning whatever that method builds. Sixteen indexes, 0 to 15, map to
 * explicit methods; any other value goes to the default branch.
 */
package app.firebase;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Set once per instance and never changed, so a given instance always builds the same kind of
     * component.
     */
    public final int registrarIndex;

    public RegistrarFactory(int registrarIndex) {
        this.registrarIndex = registrarIndex;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Indexes are grouped by registrar: 0 is ABT, 1 to 4 are executors, 5 to 7 are transport,
        // 8 is installations, 9 is performance, 10 is the user-agent publisher, and 11 to 15 plus
        // the default are sessions.
        switch (registrarIndex) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.a(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                return FirebasePerfRegistrar.a(componentContainer);
            case 10:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 13:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 14:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 15:
                return FirebaseSessionsRegistrar.a(componentContainer);
            // The default branch also catches 16, negative numbers and any other unlisted index,
            // so a wrong index yields a sessions component instead of an error.
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }
}
