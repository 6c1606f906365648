/*
 * Routes taps in the phone-calls step to PhoneCallsFragment, picking the branch from an action
 * code fixed at construction. Codes 0 to 2 set the view model's activeSim to BOTH, SIM1 or SIM2.
 * Codes 3 and 4 both navigate to the same destination with default animations. Codes 5 and 6 both
 * pass a fixed label to f0_2.w and call setDimmerVisible with the same two resource ids. Codes 7
 * and 8 set phoneFilter to NONE or ALL, and any other code sets it to SELECTION.
 */
package app.callers.ui;

import android.view.View;

import app.actions.AnalyticsLogger;
import app.blocking.HushUtils;
import app.hush.state.SelectionMode;
import app.hush.state.SimSlot2;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment;

public final class PhoneCallsClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneCallsFragment fragment;

    public PhoneCallsClickListener(PhoneCallsFragment phoneCallsFragment, int action) {
        this.action = action;
        this.fragment = phoneCallsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhoneCallsFragment this$0 = this.fragment;
        // The default branch catches every code from 9 up, so an unassigned code sets phoneFilter
        // to SELECTION rather than failing.
        switch (this.action) {
            case 0: {
                G6.b_2.F(this$0, "this$0");
                // Each SIM branch replaces the previous activeSim value outright; tapping SIM1
                // after BOTH leaves SIM1, with no combining.
                this$0.getPhoneCallsViewModel().activeSim.setValue(SimSlot2.BOTH);
                return;
            }
            case 1: {
                G6.b_2.F(this$0, "this$0");
                this$0.getPhoneCallsViewModel().activeSim.setValue(SimSlot2.SIM1);
                return;
            }
            case 2: {
                G6.b_2.F(this$0, "this$0");
                this$0.getPhoneCallsViewModel().activeSim.setValue(SimSlot2.SIM2);
                return;
            }
            case 3: {
                G6.b_2.F(this$0, "this$0");
                // Identical to case 4: both codes lead to destination 2131362858 with the default
                // animation set.
                HushUtils.Companion.navigateToWithDefaults(this$0, 2131362858, false, HushUtils.Companion.getDefaultAnimations(), null);
                return;
            }
            case 4: {
                G6.b_2.F(this$0, "this$0");
                HushUtils.Companion.navigateToWithDefaults(this$0, 2131362858, false, HushUtils.Companion.getDefaultAnimations(), null);
                return;
            }
            case 5: {
                G6.b_2.F(this$0, "this$0");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // The label passed to f0_2.w is the same in case 6, so either code produces the
                // same effect.
                f0_2.w("call blocking selection info - step 3");
                this$0.setDimmerVisible(true, 2132017970, 2132017969, null);
                return;
            }
            case 6: {
                G6.b_2.F(this$0, "this$0");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                f0_2.w("call blocking selection info - step 3");
                this$0.setDimmerVisible(true, 2132017970, 2132017969, null);
                return;
            }
            case 7: {
                G6.b_2.F(this$0, "this$0");
                // Codes 7, 8 and the default each write a different one of the three SelectionMode
                // values to phoneFilter, replacing whatever was there.
                this$0.getPhoneCallsViewModel().phoneFilter.setValue(SelectionMode.NONE);
                return;
            }
            case 8: {
                G6.b_2.F(this$0, "this$0");
                this$0.getPhoneCallsViewModel().phoneFilter.setValue(SelectionMode.ALL);
                return;
            }
            default: {
                G6.b_2.F(this$0, "this$0");
                this$0.getPhoneCallsViewModel().phoneFilter.setValue(SelectionMode.SELECTION);
                return;
            }
        }
    }
}
