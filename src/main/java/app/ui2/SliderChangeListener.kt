/*
 * Adapts one OnSliderChangeListener callback to two action shapes chosen by kind. Kind 0 passes
 * the range slider, the value and fromUser to a three-argument action on every change. Any other
 * kind passes only the value, and only for changes made by the user.
 */
package app.ui2

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import slider.OnSliderChangeListener

internal class SliderChangeListener(
    private val action: Function<*>,   // Function3<RangeSlider, Float, Boolean, Unit> or Function1<Float, Unit>
    private val kind: Int // 0 = RangeSlider, otherwise Slider
) : OnSliderChangeListener {

    override fun onSliderChange(slider: Any?, value: Float, fromUser: Boolean) {
        when (kind) {
            // These casts are unchecked, so kind must match the action's real shape and slider
            // type.
            0 -> (action as (RangeSlider, Float, Boolean) -> Unit)(slider as RangeSlider, value, fromUser)
            else -> {
                slider as Slider
                if (fromUser) {
                    (action as (Float) -> Unit)(value)
                }
            }
        }
    }
}
