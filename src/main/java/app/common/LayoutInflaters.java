/*
 * Inflates a layout with the inflater of the parent's context, into root, and attaches it only
 * when attachToRoot is true.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }
}
