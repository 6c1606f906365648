package app.ui2

import com.google.android.material.slider.Slider
import com.google.android.material.slider.Slider.OnChangeListener as SliderChangeListener
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the change listener to the slider; any other kind removes it.
 */
class SliderChangeListenerAction(val slider: Slider, val listener: SliderChangeListener, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val slider = slider
        val listener =
            listener
        when (kind) {
            // Both branches use the stored listener instance, so removal matches exactly what kind
            // 0 added.
            0 -> slider.addOnChangeListener(listener)
            else -> slider.removeOnChangeListener(listener)
        }
    }
}
