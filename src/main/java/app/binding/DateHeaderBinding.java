package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for a date header row; only its root layout is kept.
 */
public final class DateHeaderBinding implements ViewBinding {
    public final View rootLayout;

    public DateHeaderBinding(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
