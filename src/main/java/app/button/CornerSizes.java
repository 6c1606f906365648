/*
 * An immutable holder for four Material corner sizes, plus one shared zero-size default; it only
 * stores the values it is given.
 */
package app.button;

public final class CornerSizes {
    /**
     * A single shared absolute size of 0, which gives a square corner.
     */
    public static final com.google.android.material.shape.AbsoluteCornerSize defaultCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
    public final com.google.android.material.shape.CornerSize topLeftCorner;
    public final com.google.android.material.shape.CornerSize topRightCorner;
    public final com.google.android.material.shape.CornerSize bottomLeftCorner;
    public final com.google.android.material.shape.CornerSize bottomRightCorner;

    /**
     * Parameters come in the order top-left, bottom-right, top-right, bottom-left, which differs
     * from the field order, so callers must pass the bottom-right corner second.
     */
    public CornerSizes(
            com.google.android.material.shape.CornerSize _topLeftCorner,
            com.google.android.material.shape.CornerSize _bottomRightCorner,
            com.google.android.material.shape.CornerSize _topRightCorner,
            com.google.android.material.shape.CornerSize _bottomLeftCorner) {
        this.topLeftCorner = _topLeftCorner;
        this.topRightCorner = _topRightCorner;
        this.bottomLeftCorner = _bottomLeftCorner;
        this.bottomRightCorner = _bottomRightCorner;
    }
}
