/*
 * Holds the views of the import/export sheet as public final fields: three action buttons, a
 * Lottie animation and several text views. The root is not stored. getRoot derives it from the
 * parent of versionText, so versionText must sit directly inside the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the import/export sheet: the version text, the three action buttons, the animation
 * and its info and message texts.
 */
public final class BottomSheetFragmentImportExportBinding implements ViewBinding {
    public final TextView versionText;
    public final View divider;
    public final MaterialButton firstActionButton;
    public final MaterialButton secondActionButton;
    public final MaterialButton thirdActionButton;
    public final LottieAnimationView animationView;
    public final TextView infoText;
    public final TextView messageText;

    public BottomSheetFragmentImportExportBinding(TextView versionText, View divider, MaterialButton firstActionButton,
                                                  MaterialButton secondActionButton, MaterialButton thirdActionButton,
                                                  LottieAnimationView animationView, TextView infoText, TextView messageText) {
        this.versionText = versionText;
        this.divider = divider;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.animationView = animationView;
        this.infoText = infoText;
        this.messageText = messageText;
    }

    /** The sheet's root layout, which holds the version text. */
    @Override
    public View getRoot() {
        // Returns null while versionText has no parent. The cast throws ClassCastException when
        // the parent is not a View, as for a view attached straight to a window.
        return (View) versionText.getParent();
    }
}
