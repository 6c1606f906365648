/*
 * Registers Tink key managers and primitive wrappers with the global Registry, choosing the call
 * by the argument's runtime type.
 */
package t4;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTypeManager;
import java.security.GeneralSecurityException;

public final class t_2 {
    private t_2() {
    }

    public static void f(Object manager, boolean newKeyAllowed) throws GeneralSecurityException {
        // A KeyTypeManager takes the newer overload; any other object is cast to KeyManager, so an
        // object of neither type throws ClassCastException.
        if (manager instanceof KeyTypeManager) {
            Registry.registerKeyManager((KeyTypeManager) manager, newKeyAllowed);
        } else {
            Registry.registerKeyManager((KeyManager) manager, newKeyAllowed);
        }
    }

    public static void h(Object wrapper) throws GeneralSecurityException {
        // A y4.c_2 is asked to call its own register method; any other object must be a
        // PrimitiveWrapper.
        if (wrapper instanceof y4.c_2) {
            ((y4.c_2) wrapper).register();
        } else {
            Registry.registerPrimitiveWrapper((PrimitiveWrapper) wrapper);
        }
    }
}
