/*
 * Holds eleven views from one of three different view sets in a single type, mapping each set onto
 * shared field names. Each constructor fixes variant. Variants 2 and 1 take a ConstraintLayout
 * root with image, text and card views. Variant 0 takes a card root with a MaterialButton, a
 * CountryCodePicker, a RecyclerView and an EditText. Fields are typed as View where the sets
 * disagree, so callers must know the variant before casting a field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

public final class CountryPickerBinding implements ViewBinding {
    /**
     * 2, 1 or 0, fixed by which constructor ran; the overloads differ only in parameter types and
     * order.
     */
    public final int variant;
    public final ViewGroup root;
    public final ImageView icon;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View footer;
    public final MaterialCardView cardView;
    public final View content;
    public final View extra;
    public final View overlay;

    public CountryPickerBinding(
            ConstraintLayout root,
            ImageView icon,
            ImageView divider,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            ImageView footer,
            MaterialCardView cardView,
            TextView content,
            ImageView extra,
            View overlay
    ) {
        this.variant = 2;
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footer = footer;
        this.cardView = cardView;
        this.content = content;
        this.extra = extra;
        this.overlay = overlay;
    }

    /**
     * Variant 1 takes the same kinds of views as variant 2 but in another order. Java chooses the
     * overload by parameter types, so the order of the arguments decides which variant is built.
     */
    public CountryPickerBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView titleText,
            TextView subtitleText,
            ImageView overlay,
            ImageView divider,
            TextView detailText,
            MaterialCardView cardView,
            ImageView footer,
            TextView content,
            ImageView extra
    ) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlay = overlay;
        this.divider = divider;
        this.detailText = detailText;
        this.cardView = cardView;
        this.footer = footer;
        this.content = content;
        this.extra = extra;
    }

    /**
     * In variant 0 the field names do not describe the views: divider holds the MaterialButton,
     * footer the CountryCodePicker, extra the EditText and content the RecyclerView.
     */
    public CountryPickerBinding(
            MaterialCardView cardView,
            ImageView icon,
            TextView titleText,
            MaterialButton ccpAction,
            CountryCodePicker ccp,
            RecyclerView content,
            TextView subtitleText,
            MaterialCardView root,
            EditText etPhone,
            TextView detailText,
            View overlay
    ) {
        this.variant = 0;
        this.cardView = cardView;
        this.icon = icon;
        this.titleText = titleText;
        this.divider = ccpAction;
        this.footer = ccp;
        this.content = content;
        this.subtitleText = subtitleText;
        this.root = root;
        this.extra = etPhone;
        this.detailText = detailText;
        this.overlay = overlay;
    }

    /**
     * Every branch returns root cast to ConstraintLayout, so the result is the same whatever the
     * variant.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
