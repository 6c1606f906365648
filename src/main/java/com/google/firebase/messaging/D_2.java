/*
 * Holds a single int constant f, set to 0; the class cannot be instantiated.
 */
package com.google.firebase.messaging;

public final class D_2 {
    public static final int f = 0;

    private D_2() {
    }
}
