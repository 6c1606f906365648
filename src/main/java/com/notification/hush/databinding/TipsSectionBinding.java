package com.notification.hush.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A part of the tips screen (its card, toolbar or footer) with its title. */
public final class TipsSectionBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;

    public TipsSectionBinding(View rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
