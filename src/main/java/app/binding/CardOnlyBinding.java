package app.binding;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for a layout made of a single card.
 */
public final class CardOnlyBinding implements ViewBinding {
    public final MaterialCardView card;

    /**
     * The int argument is never read; only the card is kept.
     */
    public CardOnlyBinding(
            MaterialCardView card,
            int ignored
    ) {
        this.card = card;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
