package app.slider

import com.google.android.material.slider.Slider

/** Kind 0 attaches [listener] to [slider], any other kind detaches it. */
class SliderTouchAction(
    private val slider: Slider,
    private val listener: Slider.OnSliderTouchListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) slider.addOnSliderTouchListener(listener) else slider.removeOnSliderTouchListener(listener)
    }
}
