/*
 * Lets one View.OnClickListener class serve several click actions, chosen by the integer given at
 * construction, with target holding whatever object that action needs.
 */
package app.blocking.ui3;

import android.view.View;

import app.actions.Action;
import app.binding.AdvancedAppBlockingBinding;
import app.binding.FragmentSelectCallersBinding;
import app.binding.PhoneCallsBinding;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                {
                    FragmentSelectCallersBinding binding = (FragmentSelectCallersBinding) obj;
                    binding.searchField.getText().clear();
                    return;
                }
            case 1:
                {
                    ((kotlin.jvm.functions.Function1) obj).invoke(view);
                    return;
                }
            case 2:
                {
                    PhoneCallsBinding binding = (PhoneCallsBinding) obj;
                    binding.simCardSelector.performClick();
                    return;
                }
            case 3:
                {
                    AdvancedAppBlockingBinding binding = (AdvancedAppBlockingBinding) obj;
                    binding.searchField.getText().clear();
                    return;
                }
            default:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
        }
    }

    public ClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
