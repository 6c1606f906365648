/*
 * Holds one row's CountryPickerBinding together with its adapter. Offers two helpers used by the
 * adapter and the click listeners: applyStyle recolors and relabels the status card and sets row
 * alpha, and showDialog hides the keyboard and shows a snackbar tied to the adapter's lifecycle
 * owner.
 */
package app.blocking.ui2;

import recycler.RecyclerViewHolder;

import app.binding.CountryPickerBinding;
import app.blocking.HushUtils;
import app.scheduling.AppUtilsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import telecom.ThemeUtils;

public final class AppRuleViewHolder extends RecyclerViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * The click listeners reach viewModel, lifecycleOwner and onActionClick through this
     * reference.
     */
    public final AppRuleAdapter adapter;
    public final CountryPickerBinding binding;

    public AppRuleViewHolder(AppRuleAdapter appRuleAdapter, CountryPickerBinding countryPickerBinding) {
        super(countryPickerBinding.getRoot());
        this.adapter = appRuleAdapter;
        this.binding = countryPickerBinding;
    }

    /**
     * i, i2, i3 and i6 are theme attributes resolved against the root's context and used for card
     * stroke, card background, text color and icon tint. i4 is a drawable and i5 a string
     * resource. f is the alpha given to the subtitle, icon, overlay and divider. It is static
     * because it touches only the binding passed in.
     */
    public static void applyStyle(CountryPickerBinding countryPickerBinding, int i, int i2, int i3, int i4, int i5, int i6, float f) {
        countryPickerBinding.cardView.setStrokeColor(ThemeUtils.resolveColor(countryPickerBinding.getRoot().getContext(), i));
        countryPickerBinding.cardView.setCardBackgroundColor(ThemeUtils.resolveColor(countryPickerBinding.getRoot().getContext(), i2));
        ((TextView) countryPickerBinding.content).setTextColor(ThemeUtils.resolveColor(countryPickerBinding.getRoot().getContext(), i3));
        ((ImageView) countryPickerBinding.footer).setColorFilter(ThemeUtils.resolveColor(countryPickerBinding.getRoot().getContext(), i6));
        ((ImageView) countryPickerBinding.footer).setImageResource(i4);
        ((TextView) countryPickerBinding.content).setText(countryPickerBinding.getRoot().getContext().getString(i5));
        for (View view : (List<View>) AppUtilsKt.y0(new View[]{countryPickerBinding.subtitleText, countryPickerBinding.icon, (ImageView) countryPickerBinding.overlay, (ImageView) countryPickerBinding.divider})) {
            view.setAlpha(f);
        }
    }

    /**
     * The keyboard is hidden before the snackbar is shown. The snackbar is anchored on the clicked
     * view, colored with a resolved theme attribute and tied to the adapter's lifecycle owner.
     */
    public final void showDialog(CountryPickerBinding countryPickerBinding, View view) {
        ConstraintLayout root = countryPickerBinding.getRoot();
        G6.b_2.E(root, "getRoot(...)");
        ThemeUtils.hideKeyboard(root);
        Context context = countryPickerBinding.getRoot().getContext();
        G6.b_2.E(context, "getContext(...)");
        Integer valueOf = Integer.valueOf(ThemeUtils.resolveColor(context, 2130968943));
        HushUtils.showSnackbar(view, Integer.valueOf(2132017574), Integer.valueOf(2131231510), null, 1, valueOf, -2, null, this.adapter.lifecycleOwner, 0L, null, null, null, false, 16008);
    }
}
