/*
 * Forwards a checked-state change either to a Chip's stored listener or to a one-argument
 * function, depending on kind. Kind 0 expects a Chip as target and any other kind a Function1; a
 * mismatched target fails the cast.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ChipCheckListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) obj).B;
                // When chip.B is null the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            default:
                Function1 bindingFunction = (Function1) obj;
                G6.b_2.F(bindingFunction, "$action");
                G6.b_2.F(compoundButton, "view");
                // The function receives the new checked state boxed as a Boolean.
                bindingFunction.invoke(Boolean.valueOf(z));
                return;
        }
    }
}
