package app.ui2

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.RangeSlider.OnChangeListener as SliderChangeListener
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the change listener to the slider; any other kind removes it.
 */
class RangeSliderChangeListenerAction(val slider: RangeSlider, val listener: SliderChangeListener, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val slider = slider
        val listener = listener
        when (kind) {
            // Adding and removing share the stored listener, so an action and its counterpart
            // cancel each other out.
            0 -> slider.addOnChangeListener(listener)
            else -> slider.removeOnChangeListener(listener)
        }
    }
}
