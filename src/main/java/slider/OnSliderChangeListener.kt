/*
 * Adapts Material Slider's change callback to a method taking the slider as Any?, forwarding every
 * call unchanged.
 */
package slider

import com.google.android.material.slider.Slider

interface OnSliderChangeListener : Slider.OnChangeListener {

    fun onSliderChange(slider: Any?, value: Float, fromUser: Boolean)

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        onSliderChange(slider, value, fromUser)
    }
}
