/*
 * A FragmentComponentManager for one fragment that exposes its Hilt component through b, plus four
 * static methods that all return findActivity's result for a context and differ only in name.
 */
package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class HiltComponentManager extends FragmentComponentManager {

    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }

    /**
     * Returns generatedComponent, which Hilt builds on first request and then reuses.
     */
    public final Object b() {
        return generatedComponent();
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context contextOf(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
