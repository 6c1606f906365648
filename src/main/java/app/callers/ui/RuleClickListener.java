/*
 * One click handler shared by several screens. The kind field picks the action in onClick, and
 * payload and target carry that action's objects, which each case casts to the types it expects.
 * Kind 0 removes a number from a rule's expanded set, kind 1 runs an optional callback and then
 * hides the fragment's dimmer, and kind 2 shows the dimmer with SIM-dependent text. Kind 3
 * dismisses a dialog when saving is allowed, and any other kind dismisses it when cancelling is
 * allowed.
 */
package app.callers.ui;

import android.view.View;

import app.actions.AnalyticsLogger;
import app.blocking.DeviceUtils;
import app.dialogs.ConfirmDialog;
import app.hush.state.DualSimCapableWithSim1Active;
import app.hush.state.DualSimCapableWithSim2Active;
import app.hush.state.SimSetup;
import app.views.LayoutInflaters;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment;

import java.util.Set;

import app.dispatch3.X_2;
import androidx.lifecycle.MutableLiveData;

public final class RuleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RuleViewHolder ruleViewHolder = (RuleViewHolder) this.payload;
                String number = (String) this.target;
                G6.b_2.F(ruleViewHolder, "this$0");
                G6.b_2.F(number, "$number");
                // The set is changed in place and no new set is created; if the value is null
                // nothing is removed, but observers are still notified.
                MutableLiveData selectedNumbers = ruleViewHolder.ruleViewModel.expandedRules;
                Object value = selectedNumbers.getValue();
                Set set = (Set) value;
                if (set != null) {
                    set.remove(number);
                }
                // Re-post the same set so observers see the removal
                selectedNumbers.setValue(value);
                return;
            case 1:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.payload;
                PhoneCallsFragment phoneCallsFragment = (PhoneCallsFragment) this.target;
                kotlin.reflect.KProperty[] fragmentPropertiesArr = PhoneCallsFragment.PROPERTIES;
                G6.b_2.F(phoneCallsFragment, "this$0");
                // The callback may be null; the dimmer is hidden either way.
                if (callback != null) {
                    callback.invoke();
                }
                phoneCallsFragment.setDimmerVisible(false, null, null, null);
                return;
            case 2:
                SimSetup setup = (SimSetup) this.payload;
                PhoneCallsFragment phoneCallsFragment2 = (PhoneCallsFragment) this.target;
                G6.b_2.F(setup, "$setup");
                G6.b_2.F(phoneCallsFragment2, "this$0");
                // Both dual-SIM states, with either SIM active, share one title and message pair;
                // every other setup gets the other pair.
                int titleRes = (setup instanceof DualSimCapableWithSim1Active) || (setup instanceof DualSimCapableWithSim2Active) ? 2132017398 : 2132017396;
                int messageRes = (setup instanceof DualSimCapableWithSim1Active) || (setup instanceof DualSimCapableWithSim2Active) ? 2132017397 : 2132017395;
                String brand = DeviceUtils.INSTANCE.getDeviceName();
                phoneCallsFragment2.setDimmerVisible(true, Integer.valueOf(titleRes), Integer.valueOf(messageRes), brand);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                f0_2.w("dual sim info button - step 3");
                return;
            case 3:
                LayoutInflaters.requireInstance(this.payload);
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                G6.b_2.F(confirmDialog, "this$0");
                // When canSave is false the click does nothing and the dialog stays open.
                if (confirmDialog.state.canSave) {
                    confirmDialog.dismiss();
                    return;
                }
                return;
            // Any kind other than 0 to 3 lands here.
            default:
                LayoutInflaters.requireInstance(this.payload);
                ConfirmDialog confirmDialog2 = (ConfirmDialog) this.target;
                G6.b_2.F(confirmDialog2, "this$0");
                if (confirmDialog2.state.canCancel) {
                    confirmDialog2.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * The second argument is stored in payload and the third in target, and onClick casts payload
     * first. For example, new RuleClickListener(0, holder, number) gives payload the holder and
     * target the number.
     */
    public RuleClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }
}
