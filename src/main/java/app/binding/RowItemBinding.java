/*
 * Inflates a list row layout and binds its image and title views, checking that a third required
 * view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class RowItemBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final ImageView imageView;
	public final TextView titleText;

	public RowItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, int i) {
		this.rootLayout = constraintLayout;
		this.imageView = imageView;
		this.titleText = textView;
	}

	/**
	 * Inflates with attachToRoot false, so the row takes the list's layout params without being
	 * added to it; adding the row is left to the caller.
	 */
	public static RowItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
		View inflate = layoutInflater.inflate(2131558571, recyclerView, false);
		// i2 names the view being looked up; if 2131362045 and 2131362047 are found but 2131363132
		// is not, the exception names 2131363132. That third view is only checked, not stored.
		int i2 = 2131362045;
		ImageView imageView = (ImageView) ViewFinder.findOptionalView(inflate, 2131362045);
		if (imageView != null) {
			i2 = 2131362047;
			TextView textView = (TextView) ViewFinder.findOptionalView(inflate, 2131362047);
			if (textView != null) {
				i2 = 2131363132;
				if (ViewFinder.findOptionalView(inflate, 2131363132) != null) {
					return new RowItemBinding((ConstraintLayout) inflate, imageView, textView, 1);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
