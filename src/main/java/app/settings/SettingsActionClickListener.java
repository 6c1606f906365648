/*
 * One listener class serves several settings buttons and chooses its behaviour from the action
 * number given at construction. Actions 0, 1 and 2 pass 1, 2 and -1 to the fragment's
 * setNightMode, and action 3 hands the fragment to navigateBack. Any other number hides the card
 * through setCardVisible(false, null, null, null).
 */
package app.settings;

import android.view.View;

import app.blocking.HushUtils;
import app.http.Intrinsics;

import com.notification.hush.settings.SettingsFragment;

import kotlin.reflect.KProperty;

public final class SettingsActionClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; each click runs exactly one branch of the switch in
     * onClick.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsActionClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                // The fragment is checked before the call that uses it in every branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setNightMode(1);
            }
            break;
            case 1: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setNightMode(2);
            }
            break;
            case 2: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setNightMode(-1);
            }
            break;
            // Action 3 hands the fragment to HushUtils.navigateBack.
            case 3: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HushUtils.Companion.navigateBack(fragment);
            }
            break;
            // Reached for any action other than 0 to 3, including negative values.
            default: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setCardVisible(false, null, null, null);
            }
            break;
        }
    }
}
