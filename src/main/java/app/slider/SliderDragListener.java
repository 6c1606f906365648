/*
 * Callback pair called when a drag starts and when it stops, each given one untyped value.
 */
package app.slider;

public interface SliderDragListener {
    void onDragStart(Object val);

    void onDragStop(Object val);
}
