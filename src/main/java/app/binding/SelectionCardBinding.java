package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** A card offering a choice: a title, a line of text and the button that opens the choice. */
public final class SelectionCardBinding implements ViewBinding {
    public final int variant;
    public final MaterialCardView rootView;
    public final TextView titleText;
    public final MaterialButton button;
    public final TextView text;

    public SelectionCardBinding(MaterialCardView rootView, TextView titleText, MaterialButton button, TextView text,
                                int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.titleText = titleText;
        this.button = button;
        this.text = text;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
