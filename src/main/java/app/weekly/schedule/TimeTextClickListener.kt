/*
 * Handles a click on the from or until time label by moving that end of the range a quarter hour
 * later when there is room. It converts times to minutes of the day, passes the new value to
 * updateTimeRange, and sets both slider thumbs. It then highlights the clicked label and clears
 * the highlight after 100 ms through launchDelayed on the view lifecycle owner. Any exception in
 * either branch is caught and logged.
 */
package app.weekly.schedule

import android.view.View
import android.widget.TextView
import timing.QueryHelper.launchDelayed
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import java.time.LocalTime
import logging.Logger

/**
 * Moves one slider thumb by a quarter hour when a time label is clicked.
 * Mode 0 handles the "from" label; for any other mode the label is "until" and
 * [startTime] holds the until time while [endTime] holds the from time.
 */
class TimeTextClickListener(
    private val startTime: LocalTime?,
    private val endTime: LocalTime?,
    private val fragment: WeeklyScheduleFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
when (mode) {
    0 -> {
        try {
            startTime?.let {
                // The from time advances only while it is more than 15 minutes before the until
                // time, so the thumbs never meet; e.g. 08:00 with until 09:00 passes because 08:00
                // is before 08:45.
                if (startTime.isBefore(endTime?.minusMinutes(15))) {
                    val step = 15
                    // E.g. 08:00 plus 15 minutes is 08:15, and 8 * 60 + 15 gives 495f.
                    val fromFloat =
                        startTime.plusMinutes(step.toLong())?.let { (it.hour * 60 + it.minute).toFloat() }
                    val untilFloat =
                        endTime?.let { (it.hour * 60 + it.minute).toFloat() }
                    // An until time of midnight gives 0f, which is mapped to 1440f so the right
                    // thumb sits at the end of the day instead of before the left one.
                    val sliderUntil = untilFloat?.let { if (it == 0f) 1440f else it }

                    // Only the start argument is passed here.
                    fragment.viewModel.updateTimeRange(start = fromFloat)
                    fragment.binding.timeSelection.timeSlider.values = listOf(fromFloat, sliderUntil)
                    // The label is highlighted now, and the delayed call below clears it after 100
                    // ms, so the click shows as a short flash.
                    WeeklyScheduleFragment.applyChipStyle(fragment, v as TextView, true)
                    launchDelayed(fragment.viewLifecycleOwner, 100L) {
                        WeeklyScheduleFragment.applyChipStyle(fragment, v as TextView, false)
                    }
                    Logger.tag("~!")
                    Logger.debug("FROM: fromFloat: $fromFloat untilFloat $untilFloat timeSlider.values ${fragment.binding.timeSelection.timeSlider.values}")
                }
            }
        } catch (e: Exception) {
            Logger.error("Error setting slider through time textview", arrayOf(), e)
        }
    }

    else -> {
        try {
            // In this branch startTime holds the until time, and midnight, which the slider shows
            // as the end of the day, cannot move any later.
            if (startTime == LocalTime.MIDNIGHT) return
            val step = 15
            val fromFloat = endTime?.let { (it.hour * 60 + it.minute).toFloat() }
            // E.g. until 17:00 becomes 17:15, or 1035f; until 23:45 wraps to 00:00, or 0f, which
            // the next line turns into 1440f.
            val untilFloat = startTime?.plusMinutes(step.toLong())?.let {
                (it.hour * 60 + it.minute).toFloat()
            }
            val sliderUntil = untilFloat?.let { if (it == 0f) 1440f else it }

            // Only the end argument is passed, and it carries the 1440f form for midnight.
            fragment.viewModel.updateTimeRange(end = sliderUntil)
            fragment.binding.timeSelection.timeSlider.values = listOf(fromFloat, sliderUntil)
            WeeklyScheduleFragment.applyChipStyle(fragment, v as TextView, true)
            launchDelayed(fragment.viewLifecycleOwner, 100L) {
                WeeklyScheduleFragment.applyChipStyle(fragment, v as TextView, false)
            }

            Logger.tag("~!")
            Logger.debug("UNTIL: fromFloat: $fromFloat untilFloat $untilFloat timeSlider.values ${fragment.binding.timeSelection.timeSlider.values}")

        } catch (e: Exception) {
            Logger.error("Error setting slider through time textview", arrayOf(), e)
        }
    }
}
    }
}
