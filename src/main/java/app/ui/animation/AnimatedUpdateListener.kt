/*
 * Animator update listener that runs one of two animations chosen by the constructor. Mode 0
 * scales a TextView on both axes by a Float animated value. Mode 2 sets a calendar day view's
 * height from an Int animated value, then asks the month holder's item view to lay out again. If
 * the animated value is not the expected type, the cast throws ClassCastException.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.view.CalendarDayHolder
import app.calendar.view.MonthViewHolder

class AnimatedUpdateListener : ValueAnimator.AnimatorUpdateListener {
    val mode: Int
    val target: Any
    val holder: Any?

    constructor(target: CalendarDayHolder, holder: MonthViewHolder) {
        this.mode = 2
        this.target = target
        this.holder = holder
    }

    constructor(holder: Any?, target: TextView) {
        this.mode = 0
        this.target = target
        this.holder = holder
    }


    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Any mode other than 0 takes the day-height branch.
        when (this.mode) {
            0 -> {
                val view: TextView = this.target as TextView
                var value: Float = animator.animatedValue as Float
                view.scaleX = value
                view.scaleY = value
            }
            else -> {
                var dayView: View =
                    (this.target as CalendarDayHolder).dayView
                var generateDefault: ViewGroup.LayoutParams = dayView.layoutParams as ViewGroup.LayoutParams
                generateDefault.height = animator.animatedValue as Int
                // Setting the layout params again makes the view apply the changed height.
                dayView.layoutParams = generateDefault
                (this.holder as MonthViewHolder).itemView.requestLayout()
            }
        }
    }
}
