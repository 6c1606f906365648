/*
 * Holds the views of one settings row as public fields, so callers set the icon animation, the
 * texts and the divider directly; getRoot hands back the row's ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One settings row: its icon in a card, the category title above it, the title, the subtitle and
 * the divider below it.
 */
public final class SettingsItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView icon;
    public final CardView iconCard;
    public final View background;
    public final TextView settingsCatTitle;
    public final TextView settingsSubtitle;
    public final TextView settingsTitle;
    public final View divider;

    /**
     * Stores the views exactly as given, without looking them up or checking them, so whatever
     * view is passed is the one later changed through its field.
     */
    public SettingsItemBinding(ConstraintLayout root, LottieAnimationView icon, CardView iconCard, View background,
                               TextView settingsCatTitle, TextView settingsSubtitle, TextView settingsTitle, View divider) {
        this.root = root;
        this.icon = icon;
        this.iconCard = iconCard;
        this.background = background;
        this.settingsCatTitle = settingsCatTitle;
        this.settingsSubtitle = settingsSubtitle;
        this.settingsTitle = settingsTitle;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field.
        return root;
    }
}
