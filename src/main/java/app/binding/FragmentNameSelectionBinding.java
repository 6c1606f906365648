/*
 * Holds the rule name screen's views: the ScrollView root, the apply button, the card with its
 * EditText, and the step header's GuidedLayoutBinding. The constructor only stores what it
 * receives, with no lookup or null check.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** The rule name screen: a step header and the name field in its card. */
public final class FragmentNameSelectionBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton applyRuleNameButton;
    public final MaterialCardView card;
    public final EditText nameEditText;
    public final GuidedLayoutBinding guided;

    /**
     * Each parameter has a distinct type, so a reordered call would not compile. getRoot returns
     * the ScrollView typed as such.
     */
    public FragmentNameSelectionBinding(
            ScrollView rootView,
            MaterialButton applyRuleNameButton,
            MaterialCardView card,
            EditText nameEditText,
            GuidedLayoutBinding guided) {
        this.rootView = rootView;
        this.applyRuleNameButton = applyRuleNameButton;
        this.card = card;
        this.nameEditText = nameEditText;
        this.guided = guided;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
