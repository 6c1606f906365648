/*
 * Wraps a layout whose root is a FrameLayout as a view binding with no child views. bind rejects
 * null with a NullPointerException naming "rootView", and any other view type fails the cast.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LoadingLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoadingLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingLayoutBinding((FrameLayout) rootView);
    }
}
