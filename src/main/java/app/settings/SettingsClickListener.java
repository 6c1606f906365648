/*
 * Click listener that runs an optional callback and then hides the fragment's card with
 * setCardVisible(false, null, null, null). Both switch branches do the same thing, so the action
 * number does not change the result.
 */
package app.settings;

import android.view.View;

import app.http.Intrinsics;

import com.notification.hush.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Function0 callback;
    public final SettingsFragment fragment;

    public SettingsClickListener(Function0 callback, SettingsFragment fragment, int action) {
        this.action = action;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Function0 callback = this.callback;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null callback is skipped, and the card is still hidden.
                if (callback != null) {
                    callback.invoke();
                }
                // The callback always runs before the card is hidden, so it sees the card still
                // visible.
                fragment.setCardVisible(false, null, null, null);
            }
            break;
            default: {
                KProperty[] fragmentPropertiesArr = SettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (callback != null) {
                    callback.invoke();
                }
                fragment.setCardVisible(false, null, null, null);
            }
            break;
        }
    }
}
