/*
 * A slider touch listener that passes the slider to one handler both when a touch starts and when
 * it stops, so the handler cannot tell the two events apart.
 */
package app.slider;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function1;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {

    private final Function1 handler;

    public SliderTouchListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStartTrackingTouch(Slider slider) {
        handler.invoke(slider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStopTrackingTouch(Slider slider) {
        handler.invoke(slider);
    }
}
