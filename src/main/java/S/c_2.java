/*
 * Casts an object to TelephonyCallback; any other type throws ClassCastException.
 */
package S;

import android.telephony.TelephonyCallback;

public final class c_2 {
    private c_2() {
    }

    public static TelephonyCallback h(Object callback) {
        return (TelephonyCallback) callback;
    }
}
