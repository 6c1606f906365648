/*
 * Responds when an app card's icon or banner image request finishes. On success it hides the
 * spinner that matches kind, and on error it hides the card's whole root view for either kind.
 * AppListAdapter passes the same binding as both holder and binding.
 */
package app.ui.apps;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.GuidelineLayoutBinding;

import app.http.Intrinsics;

import imagerequest.ImageRequestListener;

public final class SpinnerHideListener implements ImageRequestListener {
    /**
     * The first argument becomes holder, which only onError uses, and the second becomes binding,
     * which only onSuccess uses.
     */
    public SpinnerHideListener(GuidelineLayoutBinding binding, GuidelineLayoutBinding guidelineLayoutBinding, int kind) {
        this.kind = kind;
        holder = binding;
        this.binding = guidelineLayoutBinding;
    }
    // 0 for the icon request, otherwise the banner request.
    public final int kind;
    public final GuidelineLayoutBinding holder;
    public final GuidelineLayoutBinding binding;

    @Override
    public final void onError() {
        switch (kind) {
            case 0: {
                View view = holder.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Visibility 8 is View.GONE, so the failed card takes up no space in the list.
                view.setVisibility(8);
                return;
            }
            default: {
                View view = holder.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(8);
                return;
            }
        }


    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 0: {
                // For kind 0, the icon spinner is the view held in the binding's guidelineEnd
                // field.
                View spinner = (CircularProgressIndicator) binding.guidelineEnd;
                Intrinsics.checkNotNullExpressionValue(spinner, "iconLoadingSpinner");
                spinner.setVisibility(8);
                return;
            }
            default: {
                // Any kind other than 0 hides the banner spinner held in progressIndicator.
                View spinner = (CircularProgressIndicator) binding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(spinner, "imgLoadingSpinner");
                spinner.setVisibility(8);
                return;
            }
        }

    }
}
