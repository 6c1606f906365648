package app.ui2

import com.google.android.material.slider.Slider
import com.google.android.material.slider.Slider.OnSliderTouchListener as SliderTouchListener
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the touch listener to the slider; any other kind removes it.
 */
class SliderTouchListenerAction(val slider: Slider, val listener: SliderTouchListener, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val slider = slider
        val listener = listener
        when (kind) {
            // The listener stored at construction is used for both adding and removing.
            0 -> slider.addOnSliderTouchListener(listener)
            else -> slider.removeOnSliderTouchListener(listener)
        }
    }
}
