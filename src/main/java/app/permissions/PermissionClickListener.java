/*
 * A click listener for PermissionsFragment in which kind picks the action. Kind 0 opens the app's
 * details settings through the fragment; any other kind navigates back from the fragment through
 * HushUtils.
 */
package app.permissions;

import android.view.View;

import com.notification.hush.permissions.PermissionsFragment;

import app.blocking.HushUtils;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionsFragment fragment;

    public PermissionClickListener(PermissionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PermissionsFragment permissionsFragment;
        PermissionsFragment.Companion companion;
        // Only 0 is matched explicitly, so every other value, including negative ones, performs
        // the back navigation.
        switch (kind) {
            case 0:
                companion = PermissionsFragment.Companion;
                permissionsFragment = this.fragment;
                G6.b_2.F(permissionsFragment, "this$0");
                permissionsFragment.openAppDetailsSettings();
                return;
            default:
                companion = PermissionsFragment.Companion;
                permissionsFragment = this.fragment;
                G6.b_2.F(permissionsFragment, "this$0");
                HushUtils.Companion.navigateBack(permissionsFragment);
                return;
        }
    }
}
