/*
 * Holds a TaskCompletionSource whose Task completes once some code sets its result or an error.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class E_2 {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
