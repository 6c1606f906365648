package app.license.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Every panel consumes its touches, so the view's own touch and click handling never runs.
 */
public final class ScheduleTouchListener implements View.OnTouchListener {
    public final int panelIndex;

    public ScheduleTouchListener(int panelIndex) {
        this.panelIndex = panelIndex;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // All branches return true, so panelIndex never changes the result.
        switch (panelIndex) {
            case 0:
                // Intercept touch events to prevent them from passing to underlying views
                return true;
            case 1:
                // Intercept touch events to prevent them from passing to underlying views
                return true;
            default:
                // Intercept touch events to prevent them from passing to underlying views
                return true;
        }
    }
}
