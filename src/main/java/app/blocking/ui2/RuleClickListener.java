/*
 * Click handler for an app row's root (kind 0) and icon (kind 1). For a row that is not the
 * default dialer it starts a ToggleAppJob for the row's app on the view model's scope and apps
 * dispatcher. For the default dialer it only shows the row's snackbar through showDialog.
 */
package app.blocking.ui2;

import app.hush.state.StepTwoApp;

import com.notification.hush.start.RuleViewModel;
import app.applist.ToggleAppJob;
import app.binding.CountryPickerBinding;
import app.registry.CoroutineScopeProvider;

import android.view.View;

import com.notification.hush.models.AppWithUser;

public final class RuleClickListener implements View.OnClickListener {
    /**
     * The adapter whose viewModel runs the toggle job.
     */
    public final AppRuleAdapter applePayTextView;
    /**
     * Kind selector: 0 for the row root, any other value for the icon.
     */
    public final int applePaybuttonPayClickedWithImage;
    public final CountryPickerBinding mBeginningAutofillTime;
    public final StepTwoApp mContinuousAutofillTime;
    public final AppRuleViewHolder onStoreArrayContentChanged;
    /**
     * The default-dialer flag computed in onBindViewHolder; true blocks the toggle.
     */
    public final boolean setupClickListeners;

    public RuleClickListener(boolean z, AppRuleAdapter appRuleAdapter, StepTwoApp stepTwoApp, AppRuleViewHolder appRuleViewHolder, CountryPickerBinding countryPickerBinding, int i) {
        this.applePaybuttonPayClickedWithImage = i;
        this.setupClickListeners = z;
        this.applePayTextView = appRuleAdapter;
        this.mContinuousAutofillTime = stepTwoApp;
        this.onStoreArrayContentChanged = appRuleViewHolder;
        this.mBeginningAutofillTime = countryPickerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches run the same steps on the same fields, so root and icon clicks behave
        // alike.
        switch (this.applePaybuttonPayClickedWithImage) {
            case 0:
                boolean z = this.setupClickListeners;
                AppRuleAdapter appRuleAdapter = this.applePayTextView;
                StepTwoApp stepTwoApp = this.mContinuousAutofillTime;
                AppRuleViewHolder appRuleViewHolder = this.onStoreArrayContentChanged;
                CountryPickerBinding countryPickerBinding = this.mBeginningAutofillTime;
                G6.b_2.F(appRuleAdapter, "this$0");
                G6.b_2.F(stepTwoApp, "$stepTwoApp");
                G6.b_2.F(appRuleViewHolder, "this$1");
                G6.b_2.F(countryPickerBinding, "$this_setupClickListeners");
                // Example: a row whose package equals defaultDialerApp has the flag set, so the
                // click shows the snackbar and no job is started.
                if (!z) {
                    AppWithUser appWithUser = stepTwoApp.appPlus.appWithUser;
                    RuleViewModel ruleViewModel = appRuleAdapter.viewModel;
                    G6.b_2.F(appWithUser, "app");
                    // The job is created with the app taken from the bound StepTwoApp at bind
                    // time, not from the adapter's current list.
                    G6.b_2.K0(CoroutineScopeProvider.h(ruleViewModel), ruleViewModel.getAppsDispatcher(), null, new ToggleAppJob(ruleViewModel, appWithUser, null), 2);
                    return;
                }
                G6.b_2.C(view);
                appRuleViewHolder.showDialog(countryPickerBinding, view);
                return;
            default:
                boolean z2 = this.setupClickListeners;
                AppRuleAdapter appRuleAdapter2 = this.applePayTextView;
                StepTwoApp stepTwoApp2 = this.mContinuousAutofillTime;
                AppRuleViewHolder appRuleViewHolder2 = this.onStoreArrayContentChanged;
                CountryPickerBinding countryPickerBinding2 = this.mBeginningAutofillTime;
                G6.b_2.F(appRuleAdapter2, "this$0");
                G6.b_2.F(stepTwoApp2, "$stepTwoApp");
                G6.b_2.F(appRuleViewHolder2, "this$1");
                G6.b_2.F(countryPickerBinding2, "$this_setupClickListeners");
                // The same rule as kind 0: not the default dialer means toggle, otherwise show the
                // snackbar.
                if (!z2) {
                    AppWithUser appWithUser2 = stepTwoApp2.appPlus.appWithUser;
                    RuleViewModel ruleViewModel2 = appRuleAdapter2.viewModel;
                    G6.b_2.F(appWithUser2, "app");
                    G6.b_2.K0(CoroutineScopeProvider.h(ruleViewModel2), ruleViewModel2.getAppsDispatcher(), null, new ToggleAppJob(ruleViewModel2, appWithUser2, null), 2);
                    return;
                }
                G6.b_2.C(view);
                appRuleViewHolder2.showDialog(countryPickerBinding2, view);
                return;
        }
    }
}
