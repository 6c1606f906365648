/*
 * Exposes each thumb of a Slider to accessibility services as its own virtual view, identified by
 * the thumb's index in getValues(). Touch exploration finds the thumb under a point, and node
 * population describes the thumb's value, range, actions and bounds. Actions move the thumb by a
 * scaled step or set it to an exact progress value. The bounds Rect is reused as scratch space by
 * several methods, so each call overwrites it.
 */
package app.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import T.c_2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SliderAccessibilityHelper extends androidx.customview.widget.ExploreByTouchHelper {
    public final Rect bounds;
    public final Slider slider;

    @Override
    public final int getVirtualViewAt(float x, float y) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            this.slider.getThumbBounds(i, this.bounds);
            if (this.bounds.contains((int) x, (int) y)) {
                return i;
            }
        }
        // -1 is ExploreByTouchHelper's host id, meaning the point is over the slider but not on
        // any thumb.
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(java.util.List list) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            list.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        if (this.slider.isEnabled()) {
            if (action != android.R.id.accessibilityActionSetProgress) {
                // 4096 and 8192 are the AccessibilityNodeInfo scroll-forward and scroll-backward
                // action ids; any other action is refused.
                if (action != 4096 && action != 8192) {
                    return false;
                }
                float stepSize = this.slider.stepSize;
                // A zero step size is replaced by one unit, which then serves as the base step.
                if (stepSize == 0.0f) {
                    stepSize = 1.0f;
                }
                float largeValueThreshold = (this.slider.valueTo - this.slider.valueFrom) / stepSize;
                // Scales the step when the range holds more than 20 steps. For a range of 0 to 100
                // with step 1, the ratio is 100, and round(100 / 20) gives 5, so each action moves
                // by 5. A range of 10 steps keeps step 1.
                if (!(largeValueThreshold <= 20.0f)) {
                    stepSize *= (float) Math.round(largeValueThreshold / 20.0f);
                }
                if (action == 8192) {
                    stepSize = -stepSize;
                }
                // In right-to-left layouts the sign flips once more, so a backward action in RTL
                // moves the value up.
                if (this.slider.isRtl()) {
                    stepSize = -stepSize;
                }
                float floatValue = f2.f_2.l(this.slider.getValues().get(virtualViewId).floatValue() + stepSize, this.slider.getValueFrom(), this.slider.getValueTo());
                // If the slider rejects the value, nothing is notified or redrawn.
                if (!this.slider.setValueAt(virtualViewId, floatValue)) {
                    return false;
                }
                this.slider.notifyValueChanged();
                this.slider.postInvalidate();
                // Invalidating the virtual view makes the helper rebuild the node, so services
                // read the new value.
                invalidateVirtualView(virtualViewId);
                return true;
            } else if (bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE") && this.slider.setValueAt(virtualViewId, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                this.slider.notifyValueChanged();
                this.slider.postInvalidate();
                invalidateVirtualView(virtualViewId);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        node.b(c_2.m);
        List<Float> values = this.slider.getValues();
        float floatValue = values.get(virtualViewId).floatValue();
        float valueFrom = this.slider.getValueFrom();
        float valueTo = this.slider.getValueTo();
        if (this.slider.isEnabled()) {
            // Decrease is offered only above valueFrom and increase only below valueTo; neither is
            // offered while the slider is disabled.
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        // Range type 1 is the float range type, and the current value is this thumb's value.
        node.unwrap().setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        // The node is reported with the SeekBar class name, so accessibility services treat it as
        // a seek bar.
        node.setClassName(SeekBar.class.getName());
        StringBuilder stringBuilder = new StringBuilder();
        if (this.slider.getContentDescription() != null) {
            stringBuilder.append(this.slider.getContentDescription()).append(",");
        }
        // Whole values print without decimals and others with two: 3.0 gives 3 and 2.5 gives 2.50.
        String formatValue = String.format((int) floatValue == floatValue ? "%.0f" : "%.2f", floatValue);
        String contentDescriptionValue = this.slider.getContext().getString(2132017647);
        // With one thumb the default label is used. With several, the last thumb and the first
        // thumb each get their own label and middle thumbs get none; the last index is tested
        // first.
        if (values.size() > 1) {
            if (virtualViewId == this.slider.getValues().size() - 1) {
                contentDescriptionValue = this.slider.getContext().getString(2132017645);
            } else if (virtualViewId == 0) {
                contentDescriptionValue = this.slider.getContext().getString(2132017646);
            } else {
                contentDescriptionValue = "";
            }
        }
        Locale locale = Locale.US;
        // The result is the slider's description and a comma, if it has a description, then the
        // label, a comma and a space, and the value.
        stringBuilder.append(contentDescriptionValue + ", " + formatValue);
        String host = stringBuilder.toString();
        node.unwrap().setContentDescription(host);
        // The node's bounds are the thumb's bounds, written into the shared Rect first.
        this.slider.getThumbBounds(virtualViewId, this.bounds);
        node.unwrap().setBoundsInParent(this.bounds);
    }

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.bounds = new Rect();
        this.slider = slider;
    }
}
