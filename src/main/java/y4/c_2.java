/*
 * Registers Tink's deterministic AEAD wrapper through one shared instance; registering can throw
 * GeneralSecurityException.
 */
package y4;

import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import java.security.GeneralSecurityException;

public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }

    public void register() throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }
}
