/*
 * Holds one contact row's view binding together with the rule view model, lifecycle owner and two
 * callbacks that the adapter supplies. Click listeners created at bind time reach all of them
 * through the holder. The row's root view is the binding's rootLayout, cast to ConstraintLayout.
 */
package app.callers.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.notification.hush.start.RuleViewModel;
import app.binding.ProfileCardBinding;

import androidx.lifecycle.LifecycleOwner;

public final class ContactViewHolder extends ViewHolder {
    public final ProfileCardBinding binding;
    public final RuleViewModel ruleViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onClickListener;
    /**
     * Called with the contact and the row's adapter position when the row's phone-number control
     * is tapped, which is action 0 in ContactPlusClickListener.
     */
    public final kotlin.jvm.functions.Function2 multiplePhoneNumbersToggle;

    public ContactViewHolder(ProfileCardBinding binding, RuleViewModel ruleViewModel, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 onClickListener, kotlin.jvm.functions.Function2 multiplePhoneNumbersToggle) {
        super((ConstraintLayout) binding.rootLayout);
        G6.b_2.F(ruleViewModel, "ruleViewModel");
        G6.b_2.F(lifecycleOwner, "lifecycleOwner");
        G6.b_2.F(onClickListener, "onClickListener");
        G6.b_2.F(multiplePhoneNumbersToggle, "multiplePhoneNumbersToggle");
        this.binding = binding;
        this.ruleViewModel = ruleViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onClickListener = onClickListener;
        this.multiplePhoneNumbersToggle = multiplePhoneNumbersToggle;
    }
}
