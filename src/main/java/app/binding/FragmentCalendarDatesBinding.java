package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

/**
 * The calendar dates screen: the month calendar, the time range card shown for a picked day, the
 * holidays card and the buttons around them.
 */
public final class FragmentCalendarDatesBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** The calendar's card, outlined while a day is being edited. */
    public final MaterialCardView card;
    public final CalendarView calendarView;
    public final ConstraintLayout clLayout;
    public final LottieCardBinding backButton;
    public final MaterialButton saveRuleButton;
    /** The save button, which snackbars of this screen anchor on. */
    public final MaterialButton button;
    public final ImageView clearSchedulingDatesCloseButton;
    /** Covers the screen while the time range card is up. */
    public final View dimmer;
    public final MaterialCardView holidaysCard;
    /** The holidays card, which the country menu drops down from. */
    public final MaterialCardView countriesCard;
    public final TextView holidaysText;
    public final LottieAnimationView loadingCountriesAnim;
    public final SimpleLayoutBinding simpleLayout;
    public final RangeSliderBinding timeRangeLayout;
    /** The same time range card, under the names the slider handlers use. */
    public final RangeSliderBinding rangeSlider;
    public final RangeSliderBinding timePicker;
    public final RangeSliderBinding timeLayout;
    public final TextView title;
    public final View addHolidaysButton;

    public FragmentCalendarDatesBinding(
            FrameLayout rootView,
            MaterialCardView card,
            CalendarView calendarView,
            ConstraintLayout clLayout,
            LottieCardBinding backButton,
            MaterialButton saveRuleButton,
            ImageView clearSchedulingDatesCloseButton,
            View dimmer,
            MaterialCardView holidaysCard,
            TextView holidaysText,
            LottieAnimationView loadingCountriesAnim,
            SimpleLayoutBinding simpleLayout,
            RangeSliderBinding timeRangeLayout,
            TextView title,
            View addHolidaysButton) {
        this.rootView = rootView;
        this.card = card;
        this.calendarView = calendarView;
        this.clLayout = clLayout;
        this.backButton = backButton;
        this.saveRuleButton = saveRuleButton;
        this.button = saveRuleButton;
        this.clearSchedulingDatesCloseButton = clearSchedulingDatesCloseButton;
        this.dimmer = dimmer;
        this.holidaysCard = holidaysCard;
        this.countriesCard = holidaysCard;
        this.holidaysText = holidaysText;
        this.loadingCountriesAnim = loadingCountriesAnim;
        this.simpleLayout = simpleLayout;
        this.timeRangeLayout = timeRangeLayout;
        this.rangeSlider = timeRangeLayout;
        this.timePicker = timeRangeLayout;
        this.timeLayout = timeRangeLayout;
        this.title = title;
        this.addHolidaysButton = addHolidaysButton;
    }

    public static FragmentCalendarDatesBinding bind(View view) {
        return app.holidays.CalendarDatesBinder.INSTANCE.invoke(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
