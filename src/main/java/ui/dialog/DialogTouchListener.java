package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a dialog's decor view: touches inside the content area pass on, and the rest
 * become outside touches for the dialog. Only the left and top of the given rectangle are kept, as
 * offsets for the content bounds.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        // Touches inside the content area are left alone; the rest reach the dialog as outside touches.
        if (new RectF(findViewById.getLeft() + left, findViewById.getTop() + top, findViewById.getWidth() + findViewById.getLeft() + left, findViewById.getHeight() + findViewById.getTop() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP, so only the lift-off is relabelled; down and move events reach
        // the dialog unchanged. The copy keeps the original event unmodified.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
