/*
 * Fits a text view to one line by measuring the text with a copy of its paint and lowering the
 * size in one-sp steps.
 */
package app.ui

import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import com.notification.hush.databinding.FragmentStartBinding

/**
 * Shrinks the license text until it fits on one line of the view's width, but not below minSp.
 */
class LicenseTextFitter(
    private val textView: TextView,
    private val binding: FragmentStartBinding,
    private val minSp: Int,
) : Runnable {
    override fun run() {
        val available = textView.width - textView.paddingLeft - textView.paddingRight
        // Before layout the width is zero, so the size is left as it is.
        if (available <= 0) return
        val step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, textView.resources.displayMetrics)
        val min = minSp * step
        val text = textView.text.toString()
        // Measuring with a copy leaves the view's own paint untouched until the final size is set.
        val paint = TextPaint(textView.paint)
        var size = textView.textSize
        paint.textSize = size
        while (size > min && paint.measureText(text) > available) {
            // The clamp lands the last step on the floor: e.g. 20sp text that stays too wide with
            // minSp 14 goes 19, 18, down to 14, then stops.
            size = maxOf(min, size - step)
            paint.textSize = size
        }
        // The view is resized only when the size changed.
        if (size != textView.textSize) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
