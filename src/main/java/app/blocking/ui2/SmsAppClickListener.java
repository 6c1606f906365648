/*
 * Click handler for a row's status card. A default-dialer row shows the row's snackbar. A
 * default-SMS row passes the item to onActionClick only when its package is the default SMS app
 * and one of two hard-coded messaging packages. Otherwise it shows a snackbar whose action carries
 * the default SMS package. Every other row passes the item straight to onActionClick.
 */
package app.blocking.ui2;

import app.hush.state.StepTwoApp;

import app.binding.CountryPickerBinding;
import app.blocking.HushUtils;
import app.rules.DispatchLambda;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwner;

import telecom.ThemeUtils;

public final class SmsAppClickListener implements View.OnClickListener {
    public final AppRuleViewHolder applePayTextView;
    public final CountryPickerBinding applePaybuttonPayClicked;
    /**
     * Default-dialer flag from onBindViewHolder.
     */
    public final boolean mBeginningAutofillTime;
    public final StepTwoApp onStoreArrayContentChanged;
    /**
     * Default-SMS flag from onBindViewHolder, true only for user 0.
     */
    public final boolean setupClickListeners;

    public SmsAppClickListener(AppRuleViewHolder appRuleViewHolder, CountryPickerBinding countryPickerBinding, StepTwoApp stepTwoApp, boolean z, boolean z2) {
        this.applePayTextView = appRuleViewHolder;
        this.applePaybuttonPayClicked = countryPickerBinding;
        this.onStoreArrayContentChanged = stepTwoApp;
        this.mBeginningAutofillTime = z;
        this.setupClickListeners = z2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppRuleViewHolder appRuleViewHolder = this.applePayTextView;
        CountryPickerBinding countryPickerBinding = this.applePaybuttonPayClicked;
        StepTwoApp stepTwoApp = this.onStoreArrayContentChanged;
        boolean z = this.mBeginningAutofillTime;
        boolean z2 = this.setupClickListeners;
        G6.b_2.F(appRuleViewHolder, "this$0");
        G6.b_2.F(countryPickerBinding, "$this_setupClickListeners");
        G6.b_2.F(stepTwoApp, "$stepTwoApp");
        G6.b_2.C(view);
        // The dialer flag is checked first, so a row that is both default dialer and default SMS
        // app shows the snackbar.
        if (z) {
            appRuleViewHolder.showDialog(countryPickerBinding, view);
        } else if (z2) {
            AppRuleAdapter appRuleAdapter = appRuleViewHolder.adapter;
            String str2 = stepTwoApp.appPlus.appWithUser.packageName;
            G6.b_2.F(str2, "appPackageName");
            String str = stepTwoApp.defaultSmsApp;
            G6.b_2.F(str, "defaultSMSApp");
            // Example: a third-party app that is the default SMS app fails the second test, so it
            // gets the snackbar instead of onActionClick.
            if (G6.b_2.q(str2, str) && (G6.b_2.q(str2, "com.google.android.apps.messaging") || G6.b_2.q(str2, "com.samsung.android.messaging"))) {
                appRuleAdapter.onActionClick.invoke(stepTwoApp);
            } else {
                ConstraintLayout root = countryPickerBinding.getRoot();
                G6.b_2.E(root, "getRoot(...)");
                ThemeUtils.hideKeyboard(root);
                Context context = countryPickerBinding.getRoot().getContext();
                G6.b_2.E(context, "getContext(...)");
                Integer valueOf = Integer.valueOf(ThemeUtils.resolveColor(context, 2130968943));
                String string = countryPickerBinding.getRoot().getContext().getString(2132017845);
                LifecycleOwner lifecycleOwner = appRuleAdapter.lifecycleOwner;
                Integer valueOf2 = Integer.valueOf(2132018389);
                G6.b_2.C(string);
                // The DispatchLambda passed as the snackbar action captures the default SMS
                // package along with the holder and binding.
                HushUtils.showSnackbar(view, valueOf2, Integer.valueOf(2131231510), null, 1, valueOf, -2, string, lifecycleOwner, 0L, null, (kotlin.jvm.functions.Function1) new DispatchLambda(appRuleViewHolder, countryPickerBinding, str, 14), null, false, 13832);
            }
        } else {
            // Reached by uninstalled, listed-package and plain rows; the host decides what the
            // action means.
            appRuleViewHolder.adapter.onActionClick.invoke(stepTwoApp);
        }
    }
}
