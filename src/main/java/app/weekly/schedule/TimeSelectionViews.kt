package app.weekly.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BarrierCardBinding
import app.binding.RangeSliderBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.RangeSlider

/** The time range card's views, named by their part in the weekly schedule screen. */
val RangeSliderBinding.timeContainer: MaterialCardView
    get() = card

val RangeSliderBinding.timeSlider: RangeSlider
    get() = slider

val RangeSliderBinding.selectedDayName: TextView
    get() = titleText

val RangeSliderBinding.clockIcon: ImageView
    get() = image

/** The buttons that apply the range to more days. */
val RangeSliderBinding.daysToggle: BarrierCardBinding
    get() = toggleGroupBinding

val RangeSliderBinding.editButton: MaterialButton
    get() = actionButton

/** Reveals the start time label. */
val RangeSliderBinding.arrowStart: View
    get() = label

/** Reveals the end time label. */
val RangeSliderBinding.arrowEnd: View
    get() = caption
