/*
 * Base for bottom-sheet screens whose subclasses supply a screen name. It logs a screen view when
 * P runs and a close event when F runs, and in N it can stretch the sheet container and opens the
 * sheet fully. The three constructor flags choose whether the container fills its parent, whether
 * the collapsed state is skipped, and whether a custom window animation is applied. The dialog
 * comes from a kotlin.Lazy and may be null, so each use checks it.
 */
package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import H3.h_2;
import app.actions.AnalyticsLogger;
import app.actions.CloseScreen;
import app.actions.ScreenView;
import app.dispatch3.k_2;

public abstract class BottomSheetFragment extends h_2 {
    public final boolean matchParentHeight;
    public final boolean skipCollapsed;
    public final boolean noWindowAnimation;
    public final kotlin.Lazy dialog;

    public BottomSheetFragment(int containerId, boolean matchParentHeight, boolean skipCollapsed, boolean noWindowAnimation) {
        super(0);
        // m0 is inherited from h_2 and receives the container id, while the superclass constructor
        // gets 0.
        this.m0 = containerId;
        this.matchParentHeight = matchParentHeight;
        this.skipCollapsed = skipCollapsed;
        this.noWindowAnimation = noWindowAnimation;
        // The Lazy resolves the dialog on first getValue; both N and P read it through this field.
        this.dialog = G6.b_2.N0(new k_2(this, 12));
    }

    @Override
    public void F() {
        super.F();
        AnalyticsLogger logEvent = AnalyticsLogger.instance;
        CloseScreen logEvent2 = new CloseScreen(this.getScreenName());
        AnalyticsLogger.logEvent(logEvent2);
    }

    @Override
    public void N() {
        super.N();
        if (this.matchParentHeight) {
            // The parent of W()'s view is resized, not the view itself.
            ViewParent parent = W().getParent();
            View parentView;
            if (parent instanceof ViewGroup) {
                parentView = (ViewGroup) parent;
            } else {
                parentView = null;
            }
            // Without a ViewGroup parent the method returns here, so the dialog state below is
            // also left unchanged in that case.
            if (parentView == null) {
                return;
            }
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, applied to both height and width.
            parentView.getLayoutParams().height = -1;
            parentView.getLayoutParams().width = -1;
        }
        BottomSheetDialog dialog = (BottomSheetDialog)this.dialog.getValue();
        if (dialog != null) {
            BottomSheetBehavior bottomSheetBehavior = dialog.getBehavior();
            if (bottomSheetBehavior != null) {
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully;
                // skipCollapsed then decides whether dragging down stops at the collapsed state or
                // hides the sheet.
                bottomSheetBehavior.setState(3);
                bottomSheetBehavior.setSkipCollapsed(this.skipCollapsed);
            }
        }
    }

    @Override
    public void P(View view, Bundle bundle) {
        G6.b_2.F(view, "view");
        AnalyticsLogger logEvent = AnalyticsLogger.instance;
        ScreenView logEvent2 = new ScreenView(this.getScreenName());
        AnalyticsLogger.logEvent(logEvent2);
        // The custom window animation is set only when noWindowAnimation is false, and again on
        // each P call.
        if (!this.noWindowAnimation) {
            Dialog dialog = (BottomSheetDialog)this.dialog.getValue();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(2132082985);
                }
            }
        }
    }

    public abstract String getScreenName();

    /** Closes the sheet. */
    public void dismissSheet() {
        dismiss();
    }
}
