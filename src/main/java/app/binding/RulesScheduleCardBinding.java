/*
 * Wraps an inflated schedule card layout. bind finds the card and its text view, and the binding
 * keeps them with the outer frame as its root. The nested Container is a second binding whose root
 * is the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/** Binding of a schedule card: an outer frame and the clickable card that holds its text. */
public final class RulesScheduleCardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Container container;

    private RulesScheduleCardBinding(FrameLayout rootView, Container container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RulesScheduleCardBinding bind(View rootView) {
        // The text view is looked up inside the card rather than from the root, so it has to be a
        // descendant of the card.
        MaterialCardView card = FragmentRulesBinding.require(rootView, R.id.container);
        // The root is cast, so a view that is not a FrameLayout throws ClassCastException.
        return new RulesScheduleCardBinding((FrameLayout) rootView,
                new Container(card, FragmentRulesBinding.require(card, R.id.value)));
    }

    public static final class Container implements ViewBinding {
        private final MaterialCardView rootView;
        public final TextView value;

        Container(MaterialCardView rootView, TextView value) {
            this.rootView = rootView;
            this.value = value;
        }

        @Override
        public MaterialCardView getRoot() {
            return rootView;
        }
    }
}
