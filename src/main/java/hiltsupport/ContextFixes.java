/*
 * isGetContextFixDisabled asks Hilt whether its fragment getContext fix is turned off for the
 * given context's app.
 */
package hiltsupport;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFixes {

    private ContextFixes() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
