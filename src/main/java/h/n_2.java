/*
 * When the activity's context becomes available, calls injectIfNeeded on the InjectedActivity it
 * was built with; any guard against repeated injection lives in that method.
 */
package h;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.hush.tasks.InjectedActivity;

public final class n_2 implements OnContextAvailableListener {
    public final InjectedActivity activity;
    public final int kind;

    public n_2(InjectedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
