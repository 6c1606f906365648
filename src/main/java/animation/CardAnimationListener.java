package animation;

import android.animation.ValueAnimator;

import ui.card.MaterialCardHelper;

public final class CardAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    private final MaterialCardHelper helper;
    private final int kind;

    public CardAnimationListener(MaterialCardHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        helper.checkedIcon.setAlpha((int) (255.0F * progress));
        helper.animationProgress = progress;
    }
}
