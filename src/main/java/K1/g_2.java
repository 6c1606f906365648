/*
 * Shares the AES-256-GCM master key spec from androidx security crypto and a plain Object
 * instance.
 */
package K1;

import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.MasterKeys;

public final class g_2 {
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;
    public static final Object b = new Object();

    private g_2() {
    }
}
