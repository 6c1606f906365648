package com.notification.hush.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of the sheet that lists a date rule's dates: its button, title and date list. */
public final class BottomSheetFragmentCalendarDatesBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public BottomSheetFragmentCalendarDatesBinding(MaterialButton button, TextView titleText, RecyclerView recyclerView) {
        this.button = button;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    /** The sheet's root layout, which holds the date list. */
    @Override
    public View getRoot() {
        return (View) recyclerView.getParent();
    }
}
