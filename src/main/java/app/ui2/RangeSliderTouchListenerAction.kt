package app.ui2

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.RangeSlider.OnSliderTouchListener as RangeSliderTouchListener
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the touch listener to the slider; any other kind removes it.
 */
class RangeSliderTouchListenerAction(val slider: RangeSlider, val listener: RangeSliderTouchListener, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val slider = slider
        val listener = listener
        when (kind) {
            // Both kinds act on the stored listener, so a kind-0 action and its counterpart undo
            // each other.
            0 -> slider.addOnSliderTouchListener(listener)
            else -> slider.removeOnSliderTouchListener(listener)
        }
    }
}
