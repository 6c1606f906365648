/*
 * Holds a rule card's day-label row: the ConstraintLayout root, the seven TextViews day0 to day6
 * and an int variant. The constructor only stores what it receives, with no lookup or null check,
 * so the caller decides which day each label stands for.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the row of seven day labels on a rule card. */
public final class DaysBinding implements ViewBinding {
    /**
     * Stored exactly as passed; nothing in this class reads it.
     */
    public final int variant;
    private final ConstraintLayout rootView;
    public final TextView day0;
    public final TextView day1;
    public final TextView day2;
    public final TextView day3;
    public final TextView day4;
    public final TextView day5;
    public final TextView day6;

    public DaysBinding(ConstraintLayout rootView, TextView day0, TextView day1, TextView day2, TextView day3,
                       TextView day4, TextView day5, TextView day6, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.day0 = day0;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
    }

    /**
     * Returns the concrete ConstraintLayout rather than View, which the ViewBinding interface
     * allows as a narrower return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
