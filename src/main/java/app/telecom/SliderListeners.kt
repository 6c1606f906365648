package app.telecom

import androidx.lifecycle.LifecycleOwner
import com.google.android.material.slider.RangeSlider
import telecom.doOnValueChange
import androidx.lifecycle.DefaultLifecycleObserver

/** Hands each value change of the slider to [listener] while [owner] lives. */
fun RangeSlider.setupSlider(owner: LifecycleOwner, listener: (RangeSlider, Float, Boolean) -> Any?) =
    doOnValueChange(owner, listener)

/** Hands the slider to [onStart] when a thumb is grabbed and to [onStop] when it is let go. */
fun RangeSlider.bindSlider(owner: LifecycleOwner, onStart: (RangeSlider) -> Any?, onStop: (RangeSlider) -> Any?) {
    val touchListener = object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) {
            onStart(slider)
        }

        override fun onStopTrackingTouch(slider: RangeSlider) {
            onStop(slider)
        }
    }
    addOnSliderTouchListener(touchListener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnSliderTouchListener(touchListener)
        }
    })
}
