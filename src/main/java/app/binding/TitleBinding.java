/*
 * Inflates a header layout and binds its title text view, optionally attaching the layout to a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.notification.hush.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

	public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false and added by hand only when asked, so parent must be
		// non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.item_date_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// findViewById returns null for an absent id and no check follows, so titleText can be
		// null.
		return new TitleBinding((ConstraintLayout) root, root.findViewById(R.id.titleText), 0);
	}
}
