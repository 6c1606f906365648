package app.button;

public final class CornerSizes {
    public static final Y3.a_2 defaultCornerSize = new Y3.a_2(0.0f);
    public final Y3.c_2 topLeftCorner;
    public final Y3.c_2 topRightCorner;
    public final Y3.c_2 bottomLeftCorner;
    public final Y3.c_2 bottomRightCorner;

    /**
     * The parameter order differs from the field order: the second argument is the bottom-right
     * corner and the fourth is bottom-left.
     */
    public CornerSizes(
            Y3.c_2 _topLeftCorner,
            Y3.c_2 _bottomRightCorner,
            Y3.c_2 _topRightCorner,
            Y3.c_2 _bottomLeftCorner) {
        this.topLeftCorner = _topLeftCorner;
        this.topRightCorner = _topRightCorner;
        this.bottomLeftCorner = _bottomLeftCorner;
        this.bottomRightCorner = _bottomRightCorner;
    }
}
