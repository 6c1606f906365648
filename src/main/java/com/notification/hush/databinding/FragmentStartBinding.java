package com.notification.hush.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.CardInfoBinding;

/**
 * Binding of fragment_start: the account button, the license card with its animated icon, static
 * icon, loading spinner and license text, and the card that starts a new rule.
 */
public final class FragmentStartBinding implements ViewBinding {
    public final MaterialCardView accountInfoButton;
    public final LottieAnimationView animatedIcon;
    public final ImageView icon;
    public final MaterialCardView licenseCard;
    public final CircularProgressIndicator loadingSpinner;
    public final CardInfoBinding content;
    public final TextView textLicenseType;

    public FragmentStartBinding(MaterialCardView accountInfoButton, LottieAnimationView animatedIcon, ImageView icon, MaterialCardView licenseCard, CircularProgressIndicator loadingSpinner, CardInfoBinding content, TextView textLicenseType) {
        this.accountInfoButton = accountInfoButton;
        this.animatedIcon = animatedIcon;
        this.icon = icon;
        this.licenseCard = licenseCard;
        this.loadingSpinner = loadingSpinner;
        this.content = content;
        this.textLicenseType = textLicenseType;
    }

    /** The views sit directly in the layout's ConstraintLayout. */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) accountInfoButton.getParent();
    }
}
