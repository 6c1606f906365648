/*
 * Subclass of Hilt's FragmentComponentManager that exposes its static helpers: finding the
 * activity behind a context, and wrapping a base context or a layout inflater for a fragment. Each
 * static method passes its arguments straight to the matching FragmentComponentManager call.
 */
package components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class HiltComponentManager extends FragmentComponentManager {

    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }
}
