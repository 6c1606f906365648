package app.callers.ui;

import F1.v0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.applist.StartViewModel;
import app.binding.ProfileCardBinding;

import app.dispatch3.I_2;

/**
 * Carries the row binding, view model, lifecycle owner and both callbacks so
 * ContactPlusClickListener can reach them from a bound row.
 */
public final class ContactViewHolder extends v0_2 {
    public final ProfileCardBinding binding;
    public final StartViewModel ruleViewModel;
    public final I_2 lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onClickListener;
    public final kotlin.jvm.functions.Function2 multiplePhoneNumbersToggle;

    public ContactViewHolder(ProfileCardBinding binding, StartViewModel ruleViewModel, I_2 lifecycleOwner, kotlin.jvm.functions.Function1 onClickListener, kotlin.jvm.functions.Function2 multiplePhoneNumbersToggle) {
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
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
