/*
 * Click listener for the navigation activity with two results: action 0 opens the info sheet with
 * the same arguments NavActionClickListener uses, and any other value navigates to a fixed
 * destination with the default animations from HushUtils.
 */
package app.di;

import android.view.View;

import app.blocking.HushUtils;
import com.notification.hush.global.NavigationActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final NavigationActivity activity;

    public NavClickListener(NavigationActivity navigationActivity, int i) {
        this.action = i;
        this.activity = navigationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NavigationActivity navigationActivity = this.activity;
                int defaultFlags = NavigationActivity.defaultFlags;
                G6.b_2.F(navigationActivity, "this$0");
                NavigationActivity.showInfoSheet(navigationActivity, false, null, null, null, null, false, false, null, null, null, null, 4094);
                break;
            }
            default: {
                NavigationActivity navigationActivity = this.activity;
                int defaultFlags = NavigationActivity.defaultFlags;
                G6.b_2.F(navigationActivity, "this$0");
                // The destination is a fixed resource id, passed with false and the default
                // animations to navigateToWithAnimations.
                HushUtils.Companion.navigateToWithAnimations(navigationActivity.getNavController(), 2131362721, false, HushUtils.Companion.getDefaultAnimations());
                break;
            }
        }
    }
}
