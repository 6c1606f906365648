package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and its title; nothing is looked up here.
 */
public final class TitleBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final TextView titleText;

	public TitleBinding(ConstraintLayout constraintLayout, TextView textView, int i) {
		this.rootLayout = constraintLayout;
		this.titleText = textView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
