package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * Binding of the rule timer sheet: the minus button, the sheet card, the start and turn-off
 * buttons, the two strategy buttons, the countdown text and the duration slider.
 */
public final class ObreFenBottomSheetBinding implements ViewBinding {
    public final MaterialButton btnDurationMinus;
    public final MaterialCardView card;
    public final MaterialButton button;
    public final TextView button1;
    public final MaterialButton turnOnRuleStrategyButton;
    public final MaterialButton turnOffRuleStrategyButton;
    public final TextView title;
    public final Slider slider;

    public ObreFenBottomSheetBinding(MaterialButton btnDurationMinus, MaterialCardView card, MaterialButton button,
                                     TextView button1, MaterialButton turnOnRuleStrategyButton,
                                     MaterialButton turnOffRuleStrategyButton, TextView title, Slider slider) {
        this.btnDurationMinus = btnDurationMinus;
        this.card = card;
        this.button = button;
        this.button1 = button1;
        this.turnOnRuleStrategyButton = turnOnRuleStrategyButton;
        this.turnOffRuleStrategyButton = turnOffRuleStrategyButton;
        this.title = title;
        this.slider = slider;
    }

    /** The sheet's root layout, which holds the card. */
    @Override
    public View getRoot() {
        return (ViewGroup) card.getParent();
    }
}
