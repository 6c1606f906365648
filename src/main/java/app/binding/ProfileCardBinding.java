/*
 * Holds the thirteen views of a profile card layout, passed in directly by the caller with no
 * lookup. Two constructors fill the same fields in different argument orders and with different
 * root types. getRoot returns rootLayout, which is a ConstraintLayout or a MaterialCardView
 * depending on which constructor ran.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final View dividerTop;
    public final View dividerBottom;
    public final MaterialCardView card;
    public final TextView labelText;
    public final View actionView;
    public final View progressView;

    /**
     * The root is a ConstraintLayout, and dividerTop, dividerBottom and actionView receive
     * ImageViews.
     */
    public ProfileCardBinding(ConstraintLayout rootView, ImageView imageStart, ImageView imageEnd, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, ImageView dividerTop, ImageView dividerBottom, MaterialCardView card, TextView labelText, ImageView actionView, View progressView) {
        this.rootLayout = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.card = card;
        this.labelText = labelText;
        this.actionView = actionView;
        this.progressView = progressView;
    }

    /**
     * The root is a MaterialCardView passed separately from card, and dividerTop, dividerBottom
     * and actionView receive TextViews, which their View type allows.
     */
    public ProfileCardBinding(MaterialCardView card, TextView titleText, ImageView imageStart, TextView subtitleText, TextView bodyText, MaterialCardView rootView, ImageView imageEnd, TextView footerText, TextView labelText, TextView dividerTop, TextView dividerBottom, TextView actionView, View progressView) {
        this.card = card;
        this.titleText = titleText;
        this.imageStart = imageStart;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.rootLayout = rootView;
        this.imageEnd = imageEnd;
        this.footerText = footerText;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.actionView = actionView;
        this.progressView = progressView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootLayout;
    }
}
