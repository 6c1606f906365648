package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one row of a country's holiday list: the date, the name and the card around them.
 */
public final class HolidayItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dateText;
    public final View nameText;
    public final View card;

    public HolidayItemBinding(ConstraintLayout rootView, TextView dateText, TextView nameText, MaterialCardView card) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.card = card;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
