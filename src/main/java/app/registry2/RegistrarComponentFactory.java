/*
 * Firebase ComponentFactory that builds a component from the container using two Qualified values,
 * with kind choosing the registrar. Kind 0 delegates to FirebaseAppCheckPlayIntegrityRegistrar.a
 * and any other kind to FunctionsRegistrar.a.
 */
package app.registry2;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.functions.FunctionsRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {

    public final int kind;
    public final Qualified qualifiedFirst;
    public final Qualified qualifiedSecond;

    public RegistrarComponentFactory(Qualified qualified, Qualified qualified2, int i) {
        this.kind = i;
        this.qualifiedFirst = qualified;
        this.qualifiedSecond = qualified2;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        Qualified qualified = this.qualifiedSecond;
        Qualified qualified2 = this.qualifiedFirst;
        switch (i) {
            case 0:
                // Both branches pass qualifiedFirst, then qualifiedSecond, then the container,
                // even though the local variable names are swapped.
                return FirebaseAppCheckPlayIntegrityRegistrar.a(qualified2, qualified, componentContainer);
            default:
                return FunctionsRegistrar.a(qualified2, qualified, componentContainer);
        }
    }
}
