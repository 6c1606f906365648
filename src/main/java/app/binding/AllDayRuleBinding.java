/*
 * Holds the card root of the all day rule and its enabled_value text; only the static bind method
 * can create it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/** Binding of the checkable "all day" rule card. */
public final class AllDayRuleBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView enabledValue;

    private AllDayRuleBinding(MaterialCardView rootView, TextView enabledValue) {
        this.rootView = rootView;
        this.enabledValue = enabledValue;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static AllDayRuleBinding bind(View rootView) {
        // Casts rootView to MaterialCardView, so any other root type throws ClassCastException.
        // The text view is looked up under R.id.enabled_value through
        // FragmentRulesBinding.require.
        return new AllDayRuleBinding((MaterialCardView) rootView, FragmentRulesBinding.require(rootView, R.id.enabled_value));
    }
}
