package app.binding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The rule type screen: a step header, the three type buttons of the toggle group (time, date,
 * Wi-Fi) and one info card per type.
 */
public final class FragmentActivationBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** The date type button. */
    public final MaterialButton close;
    public final CardInfoBinding dateCard;
    public final GuidedLayoutBinding header;
    /** The time type button. */
    public final MaterialButton dismiss;
    /** The weekly time card. */
    public final CardInfoBinding subtitleCard;
    /** The Wi-Fi type button. */
    public final MaterialButton save;
    /** The Wi-Fi card. */
    public final CardInfoBinding wifi;
    public final MaterialButtonToggleGroup group;

    public FragmentActivationBinding(
            FrameLayout rootView,
            MaterialButton date,
            CardInfoBinding dateCard,
            GuidedLayoutBinding header,
            MaterialButton time,
            CardInfoBinding timeCard,
            MaterialButton wifi,
            CardInfoBinding wifiCard,
            MaterialButtonToggleGroup group) {
        this.rootView = rootView;
        this.close = date;
        this.dateCard = dateCard;
        this.header = header;
        this.dismiss = time;
        this.subtitleCard = timeCard;
        this.save = wifi;
        this.wifi = wifiCard;
        this.group = group;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
