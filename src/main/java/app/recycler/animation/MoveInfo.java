package app.recycler.animation;

import F1.v0_2;

public final class MoveInfo {
    public v0_2 holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
