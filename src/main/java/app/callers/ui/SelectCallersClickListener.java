/*
 * Routes taps on the select-callers screen to SelectCallersFragment by an action code fixed at
 * construction. Codes 0 and 1 call setSeparatorVisible with true or false. Codes 2 and 3 both hide
 * the keyboard, then call navigateUp on what f2.f_2.r returns for the fragment. Code 4 calls
 * setLoading(false), and codes 5 and 6 both call showGroupFilter. Code 7 hands a
 * SelectionSyncCoroutine to G6.b_2.K0 with the view model's ioScope, and any other code calls
 * addManualNumber.
 */
package app.callers.ui;

import android.view.View;

import app.applist.SelectionSyncCoroutine;
import com.notification.hush.start.RuleViewModel;

import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

import telecom.ThemeUtils;

public final class SelectCallersClickListener implements View.OnClickListener {
    public final int action;
    public final SelectCallersFragment fragment;

    public SelectCallersClickListener(SelectCallersFragment selectCallersFragment, int action) {
        this.action = action;
        this.fragment = selectCallersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectCallersFragment this$0 = this.fragment;
        switch (this.action) {
            case 0: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                this$0.setSeparatorVisible(true);
                return;
            }
            case 1: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                this$0.setSeparatorVisible(false);
                return;
            }
            case 2: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                // The keyboard is hidden before navigating up, so it is not left open while the
                // fragment is leaving; case 3 repeats this order exactly.
                ThemeUtils.hideKeyboard(this$0.W());
                f2.f_2.r(this$0).navigateUp();
                return;
            }
            case 3: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                ThemeUtils.hideKeyboard(this$0.W());
                f2.f_2.r(this$0).navigateUp();
                return;
            }
            case 4: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                // Only false is ever passed to setLoading from this listener.
                this$0.setLoading(false);
                return;
            }
            case 5: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                this$0.showGroupFilter();
                return;
            }
            case 6: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                this$0.showGroupFilter();
                return;
            }
            case 7: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                RuleViewModel viewModel = this$0.getViewModel();
                // The job gets the view model itself and is handed to G6.b_2.K0 alongside the view
                // model's ioScope.
                G6.b_2.K0(A4.t_2.h(viewModel), viewModel.ioScope, null, new SelectionSyncCoroutine(viewModel, null), 2);
                return;
            }
            // Every code above 7 lands here, so an unassigned code still calls addManualNumber.
            default: {
                kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
                G6.b_2.F(this$0, "this$0");
                this$0.addManualNumber();
                return;
            }
        }
    }
}
