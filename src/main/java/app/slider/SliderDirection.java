/*
 * Four direction values: both, left, right or none.
 */
package app.slider;

public enum SliderDirection {
    BOTH,
    LEFT,
    RIGHT,
    NONE,
}
