/*
 * Handles a click for a SubscriptionRepository fragment. Every action first stores true under the
 * onboarding prefs' xiaomiWarningShownKey. Action 0 then refreshes the fragment, and any other
 * action applies the theme from the fragment's settings to its context.
 */
package app.ui;

import android.view.View;

import app.flow.OnboardingPrefs;

import kotlin.reflect.KProperty;
import telecom.ThemeUtils;

import app.http.Intrinsics;

/**
 * Click listener that marks the warning as shown, then either refreshes the fragment (action 0)
 * or passes its settings to {@link ThemeUtils#applyTheme}.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final SubscriptionRepository fragment;
    public final int action;

    public ClickActionListener(SubscriptionRepository subscriptionRepository, int action) {
        this.action = action;
        this.fragment = subscriptionRepository;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        SubscriptionRepository fragment = this.fragment;
        KProperty[] properties;

        switch (action){
            case 0:
                properties = SubscriptionRepository.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingPrefs onboardingPrefs = fragment.dataStoreManager;
                // dataStoreManager is set by member injection; if it is still null here, the
                // uninitialized-property call is made and, should it return, throw null raises a
                // NullPointerException, so no flag is saved.
                if (onboardingPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
                    throw null;
                }
                onboardingPrefs.saveBooleanAsync(onboardingPrefs.xiaomiWarningShownKey, true);
                fragment.refresh();
                break;

            default:
                properties = SubscriptionRepository.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingPrefs onboardingPrefs2 = fragment.dataStoreManager;
                if (onboardingPrefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
                    throw null;
                }
                onboardingPrefs2.saveBooleanAsync(onboardingPrefs2.xiaomiWarningShownKey, true);
                 // requireContext throws IllegalStateException when the fragment is not attached,
                 // so this branch relies on an attached fragment.
                 ThemeUtils.applyTheme(fragment.requireContext(),fragment.settings);
                break;

        }



    }
}
