package app.dispatch3

import android.widget.TextView
import app.binding.RangeSliderBinding
import com.google.android.material.slider.RangeSlider
import com.notification.hush.databinding.FragmentWeeklyScheduleBinding

/** The card holding the weekly schedule's time range. */
val FragmentWeeklyScheduleBinding.scheduleCard: RangeSliderBinding
    get() = timeRange

/** The card's label, showing whether the schedule is on. */
val RangeSliderBinding.toggleText: TextView
    get() = label

val RangeSliderBinding.rangeSlider: RangeSlider
    get() = slider
