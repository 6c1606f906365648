/*
 * Exposes a Chip to accessibility services as two virtual views: 0 for the chip body and 1 for its
 * close icon. Touch lookup, the visible-view list, node contents and actions all follow this
 * numbering. The close icon is offered only under the conditions checked in
 * getVisibleVirtualViews.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.ChipDrawable;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends androidx.customview.widget.ExploreByTouchHelper {

    public final Chip chip;

    /**
     * chip2 is the host view given to ExploreByTouchHelper; chip is the one queried for state and
     * actions.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        Rect rect = Chip.P;
        // Returns 1 only when chip.d() is true and the point lies in the rectangle from Chip.a;
        // every other point maps to 0.
        return (this.chip.d() && Chip.a(this.chip).contains(f, f2)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(java.util.List arrayList) {
        boolean z = false;
        arrayList.add(0);
        Rect rect = Chip.P;
        boolean d = this.chip.d();
        ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
        // The close icon node is listed only when chip.d() is true, the drawable exists and shows
        // its close icon, and chip.A is set.
        if (d && chipDrawable != null && chipDrawable.isCloseIconVisible() && this.chip.A != null) {
            z = true;
        }
        if (z) {
            arrayList.add(1);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        boolean z = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK. Any other action, or an ID other than 0 or 1,
        // returns false.
        if (i2 == 16) {
            Chip chip = this.chip;
            if (i == 0) {
                return chip.performClick();
            }
            if (i == 1) {
                // Plays the standard click sound, then calls chip.A; the result is true only if
                // that listener exists.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.A;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    z = true;
                }
                if (chip.L) {
                    chip.K.x(1, 1);
                }
            }
        }
        return z;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        boolean e = this.chip.e();
        accessibilityNodeInfoCompat.unwrap().setCheckable(e);
        boolean isClickable = this.chip.isClickable();
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        accessibilityNodeInfo.setClickable(isClickable);
        accessibilityNodeInfoCompat.setClassName(this.chip.getAccessibilityClassName());
        accessibilityNodeInfo.setText(this.chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        String string;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        if (i != 1) {
            // ExploreByTouchHelper requires each populated node to have text or a content
            // description and parent bounds, so any ID other than 1 still gets both.
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.P);
            return;
        }
        CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = this.chip.getText();
            Context context = this.chip.getContext();
            // With empty text the resource is formatted with an empty string, and trim drops the
            // leftover spaces.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            string = context.getString(2132017682, text);
            accessibilityNodeInfo.setContentDescription(string.trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(this.chip));
        accessibilityNodeInfoCompat.b(T.c_2.e);
        accessibilityNodeInfo.setEnabled(this.chip.isEnabled());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        if (i == 1) {
            Chip chip = this.chip;
            // Stores the focus flag in chip.F, then refreshes the drawable state so the chip
            // re-reads its state.
            chip.F = z;
            chip.refreshDrawableState();
        }
    }
}
