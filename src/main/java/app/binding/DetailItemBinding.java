/*
 * Holds the twelve views of one notification detail row, storing each constructor argument in the
 * field of the same name with no lookup or null check. The outer MaterialCardView and the inner
 * ConstraintLayout container are kept as separate fields. getRoot returns that outer card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the notification detail list (hush_item): the app icon and name, time, title, body,
 * date, picture and the blocked-by-Hush and auto-SMS cards. The row's clickable content is
 * container.
 */
public final class DetailItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView icon;
    public final TextView appName;
    public final MaterialCardView autoSmsCard;
    public final MaterialCardView blockByHushCard;
    public final TextView dateText;
    public final ImageView picture;
    public final ConstraintLayout container;
    public final TextView blockByHushLabel;
    public final TextView bodyText;
    public final TextView time;
    public final TextView title;

    /**
     * Arguments map one to one onto fields, and many share a type (TextView, MaterialCardView,
     * ImageView). A caller that swaps two of them, such as bodyText and title, still compiles but
     * binds the wrong view.
     */
    public DetailItemBinding(MaterialCardView root, ImageView icon, TextView appName, MaterialCardView autoSmsCard, MaterialCardView blockByHushCard, TextView dateText, ImageView picture, ConstraintLayout container, TextView blockByHushLabel, TextView bodyText, TextView time, TextView title) {
        this.root = root;
        this.icon = icon;
        this.appName = appName;
        this.autoSmsCard = autoSmsCard;
        this.blockByHushCard = blockByHushCard;
        this.dateText = dateText;
        this.picture = picture;
        this.container = container;
        this.blockByHushLabel = blockByHushLabel;
        this.bodyText = bodyText;
        this.time = time;
        this.title = title;
    }

    /**
     * Returns the same card that is held in the public root field, typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
