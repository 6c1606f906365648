/*
 * Ends the wakeful handling of an intent through WakeLockHolder.completeWakefulIntent.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public final class C_2 {
    private C_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
