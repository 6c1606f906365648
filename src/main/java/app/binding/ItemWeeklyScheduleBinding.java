/*
 * Keeps the ten views of one weekly schedule row in public final fields, each set once by the
 * constructor, and returns the FrameLayout row as the root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding of item_weekly_schedule, one day of the weekly schedule. WeeklyScheduleAdapter looks the
 * views up and builds it.
 */
public final class ItemWeeklyScheduleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final TextView firstText;
    public final ImageView image;
    public final MaterialButton secondButton;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Arguments are positional and five of them are TextViews, so swapping two of firstText
     * through fifthText still compiles but binds the wrong labels; the same holds for the two
     * MaterialButtons.
     */
    public ItemWeeklyScheduleBinding(FrameLayout rootView, MaterialButton button, MaterialCheckBox checkBox, TextView firstText, ImageView image, MaterialButton secondButton, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.image = image;
        this.secondButton = secondButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Returns the FrameLayout typed as such, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
