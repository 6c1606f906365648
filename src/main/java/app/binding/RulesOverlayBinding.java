/*
 * Binds the rules screen's overlay card by ID. The static bind casts the given root to FrameLayout
 * and resolves six children under it through FragmentRulesBinding.require. It then hands them to
 * the private constructor, so bind is the only way to create one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/** Binding of the rules screen's permission overlay card. */
public final class RulesOverlayBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot.
     */
    private final FrameLayout rootView;
    public final MaterialCardView content;
    public final View indicator;
    public final TextView title;
    public final TextView value;
    public final View confirmButton;
    public final TextView cancel;

    private RulesOverlayBinding(FrameLayout rootView, MaterialCardView content, View indicator, TextView title,
                                TextView value, View confirmButton, TextView cancel) {
        this.rootView = rootView;
        this.content = content;
        this.indicator = indicator;
        this.title = title;
        this.value = value;
        this.confirmButton = confirmButton;
        this.cancel = cancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException when the root is not a FrameLayout; each require call
     * fills the constructor parameter at the same position.
     */
    public static RulesOverlayBinding bind(View rootView) {
        return new RulesOverlayBinding(
                (FrameLayout) rootView,
                FragmentRulesBinding.require(rootView, R.id.content),
                FragmentRulesBinding.require(rootView, R.id.indicator),
                FragmentRulesBinding.require(rootView, R.id.title),
                FragmentRulesBinding.require(rootView, R.id.value),
                FragmentRulesBinding.require(rootView, R.id.confirm_button),
                FragmentRulesBinding.require(rootView, R.id.cancel));
    }
}
