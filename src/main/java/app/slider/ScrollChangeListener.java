/*
 * Keeps the slider's bounds current by calling its updateBounds on every scroll change in the view
 * tree.
 */
package app.slider;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider host;

    @Override
    public final void onScrollChanged() {
        this.host.updateBounds();
    }

    public ScrollChangeListener(Slider host) {
        this.host = host;
    }
}
