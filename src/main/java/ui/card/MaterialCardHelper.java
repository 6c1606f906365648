/*
 * Builds and updates the drawables of a MaterialCardView. The background is a
 * MaterialShapeDrawable, and the foreground is either a plain shape drawable or, for clickable
 * cards, a layer of ripple, shape and checked icon. setShapeAppearance keeps the background,
 * foreground and ripple-mask shapes in step. The corner insets from getMaxInset feed the inset
 * wrapping, the checked-icon layer insets and the content padding. The checked icon is placed by
 * updateLayerInsets and faded by setCheckedAnimated, which tracks progress in animationProgress.
 * The constructor reads styled attributes and resolves the motion interpolator and the show and
 * hide durations before any of this runs.
 */
package ui.card;

import viewcompat.ViewCompatTags;


import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import attrs.Styleable;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.shape.CornerTreatment;

import factory.ViewModelFactoryDeps;

import java.util.WeakHashMap;

import tint.DrawableTint;

import motion.AnimationUtils;

import cardview.PaddingCalculator;

import theming.QueryHelper;

import animation.CardAnimationListener;

/**
  Helper for {@link MaterialCardView} that manages its shape, foreground and checked icon.
 */
public final class MaterialCardHelper
{

    public static final int ZERO_INT = 0;
    /**
     * cos 45° is about 0.7071, so a rounded corner pulls the edge in by about 0.2929 of its size. For
     * example, a size of 16 gives an inset of about 4.69.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    public int insetTop;
    public ShapeAppearanceModel shapeAppearanceModel;

    public final MaterialCardView cardView;
    /**
     * Added to the corner-derived offset in updatePadding to give the card's final content
     * padding.
     */
    public final Rect contentPadding = new Rect();
    public final MaterialShapeDrawable shapeDrawable;
    // Member variables for foreground state.
    public int gravity;
    /**
     * Compared by identity in updateForeground, so the view's foreground is rewrapped only when
     * the chosen drawable changes.
     */
    public Drawable foregroundDrawable;
    // Member variables for content state.
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColorStateList;
    /**
     * While true, updateBackground leaves the card's background alone and only refreshes the
     * foreground.
     */
    public boolean backgroundSet = false;
    public boolean backgroundSetPending;
    // Member variables for checked state.
    public ValueAnimator checkedAnimator;
    public final TimeInterpolator interpolator;
    public int checkedIconMargin;
    public int checkedIconSize;
    /**
     * Falls back to 300 when the theme attribute cannot be resolved; hideDuration uses the same
     * default.
     */
    public final int showDuration;
    public final int hideDuration;

    /**
     * Serves as the foreground of non-clickable cards and as the middle layer of the clickable
     * content layer.
     */
    public final MaterialShapeDrawable foregroundShapeDrawable;
    public LayerDrawable contentLayer;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleShapeDrawable;
    /**
     * Runs from 0 (hidden) to 1 (shown). Animations start from its current value, so reversing
     * part-way continues from where the icon is.
     */
    public float animationProgress = 0F;


    public MaterialCardHelper(
            final MaterialCardView card,
            final AttributeSet attrs)
    {
        this.cardView = card;
        shapeDrawable = new MaterialShapeDrawable(
                cardView.getContext(),
                attrs,
                2130969495,
                2132083862);
        shapeDrawable.applyContext(cardView.getContext());
        shapeDrawable.refresh();
        ShapeAppearanceModel.Builder shapeAppearanceBuilder = shapeDrawable.getShapeAppearanceModel().toBuilder();
        TypedArray a = cardView.getContext().obtainStyledAttributes(
                attrs,
                Styleable.materialCardView,
                2130969495,
                2132082987);
        if (a.hasValue(3))
        {
            // Applies the corner size from the styled attributes.
            shapeAppearanceBuilder.setAllCornerSizes(
                    a.getDimension(3, 0F));

        }
        // Creating this before setShapeAppearance lets that call give it the same shape as the
        // background.
        foregroundShapeDrawable = new MaterialShapeDrawable();
        setShapeAppearance(shapeAppearanceBuilder.build());
        interpolator = QueryHelper.resolveInterpolator(
                cardView.getContext(),
                2130969567,
                AnimationUtils.linearInterpolator);
        showDuration = QueryHelper.resolveInteger(
                cardView.getContext(),
                2130969557,
                300);
        hideDuration = QueryHelper.resolveInteger(
                cardView.getContext(),
                2130969556,
                300);
        // Recycled only after every attribute read, including the corner size above.
        a.recycle();

    }

    /**
     * Returns how far a corner treatment cuts into the card. A rounded corner of 16 gives (1 - 0.7071)
     * * 16, about 4.69. A cut corner of 16 gives 8. Any other treatment gives 0.
     */
    public static float getCornerInset(
            final CornerTreatment cornerTreatment,
            final float cornerRadius)
    {
        if (cornerTreatment instanceof RoundedCornerTreatment)
        {
            return (float) (
                    (1 - COS_45_DEGREES) * cornerRadius);
        }
        else if (cornerTreatment instanceof CutCornerTreatment)
        {
            return cornerRadius / 2F;
        }
        else
        {
            return 0F;
        }

    }

    public final float getMaxInset()
    {
        // Takes the largest of the four corner insets. Three of the corner sizes are resolved
        // against the drawable's current bounds, so the result can change with bounds. For
        // example, rounded corners of 16, 16, 0 and 0 give 4.69.
        return Math.max(
                Math.max(
                        getCornerInset(shapeAppearanceModel.topLeftCorner, shapeDrawable.getTopLeftCornerSize()),
                        getCornerInset(
                                shapeAppearanceModel.topRightCorner,
                                shapeDrawable.drawableState.shapeAppearance.topRightCornerSize.getSize(shapeDrawable.getBoundsRect()))),
                Math.max(
                        getCornerInset(
                                shapeAppearanceModel.bottomRightCorner,
                                shapeDrawable.drawableState.shapeAppearance.bottomRightCornerSize.getSize(shapeDrawable.getBoundsRect())),
                        getCornerInset(
                                shapeAppearanceModel.bottomLeftCorner,
                                shapeDrawable.drawableState.shapeAppearance.bottomLeftCornerSize.getSize(shapeDrawable.getBoundsRect()))));

    }

    public final LayerDrawable createContentLayer()
    {
        if (rippleDrawable == null)
        {
            // The shape drawable is the ripple's mask, which keeps the ripple inside the card's
            // shape. setShapeAppearance later updates it through rippleShapeDrawable.
            rippleShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShapeDrawable);
        }
        // Layers: ripple, foreground shape and the checked icon, which sits on layer 2.
        if (contentLayer == null)
        {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable,
                foregroundShapeDrawable, checkedIcon});
            contentLayer = layerDrawable;
            // Tagging layer 2 with an id lets setCheckedIcon swap the icon in place with
            // setDrawableByLayerId.
            layerDrawable.setId(2, 2131362603);
        }
        return contentLayer;

    }

    public final InsetDrawableWrapper wrapWithInsets(final Drawable drawable)
    {
        int vInset = 0;
        int hInset = 0;
        if (cardView.getUseCompatPadding())
        {
            // Vertical insets use 1.5 times the maximum elevation and horizontal insets 1 times
            // it, both rounded up. With an elevation of 4 and no corner padding, the vertical
            // inset is 6 and the horizontal inset is 4. Without compat padding, both stay 0.
            vInset = (int) Math.ceil(cardView.getMaxCardElevation() * (1.5F) + (shouldAddCornerPadding() ? getMaxInset() : 0F));
            hInset = (int) Math.ceil(cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0F));
        }
        return new InsetDrawableWrapper(drawable, hInset, vInset, hInset, vInset);

    }

    public final void updateLayerInsets(final int layoutWidth, final int layoutHeight)
    {
        if (contentLayer != null)
        {
            int verticalPadding;
            int horizontalPadding;
            if (cardView.getUseCompatPadding())
            {
                // Doubled because the shadow padding sits on both sides. The icon position is
                // measured against the layout size without it.
                verticalPadding = (int) Math.ceil(
                        (cardView.getMaxCardElevation() * 1.5F + (shouldAddCornerPadding() ? getMaxInset() : 0F)) * 2.0F);
                horizontalPadding = (int) Math.ceil(
                        (cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0F)) * 2.0F);
            }
            else
            {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            // Example: width 300, margin 16, icon 24, no padding and END gravity give a left inset
            // of 260 and a right inset of 16, which puts the icon 16 from the end edge. Without
            // END, the two values swap.
            int leftInset = (gravity & Gravity.END) == Gravity.END
                    ? layoutWidth - checkedIconMargin - checkedIconSize - horizontalPadding
                    : checkedIconMargin;
            int bottomInset = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                    ? checkedIconMargin
                    : layoutHeight - checkedIconMargin - checkedIconSize - verticalPadding;
            int rightInset = (gravity & Gravity.END) == Gravity.END
                    ? checkedIconMargin
                    : layoutWidth - checkedIconMargin - checkedIconSize - horizontalPadding;
            int topInset = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                    ? layoutHeight - checkedIconMargin - checkedIconSize - verticalPadding
                    : checkedIconMargin;
            WeakHashMap viewTags = ViewCompatTags.tagMap;
            int left;
            int right;
            // In RTL the horizontal insets swap sides.
            if (cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            {
                left = rightInset;
                right = leftInset;
            }
            else
            {
                left = leftInset;
                right = rightInset;
            }
            // Layer 2 is the checked icon, so only the icon moves; the ripple and shape layers
            // keep full bounds.
            contentLayer.setLayerInset(
                    2,
                    left,
                    topInset,
                    right,
                    bottomInset);

        }

    }

    public final void setCheckedAnimated(final boolean checked, final boolean animate)
    {
        // Without a checked icon, the call does nothing, and animationProgress keeps its old
        // value.
        if (checkedIcon != null)
        {
            float checkedRatio = 0F;
            float uncheckedRatio = 1F;
            if (animate)
            {
                if (checked)
                {
                    checkedRatio = 1F;
                }
                // Scales the duration by the distance still to travel. Checking from progress 0.25
                // with a show duration of 300 gives 225 ms; unchecking from 0.25 gives 0.25 times
                // the hide duration.
                uncheckedRatio = checked ? 1 - animationProgress : animationProgress;
                if (checkedAnimator != null)
                {
                    // Cancels the running animator first, so two animators never drive the icon at
                    // once.
                    checkedAnimator.cancel();
                    checkedAnimator = null;
                }
                checkedAnimator = ValueAnimator.ofFloat(animationProgress, checkedRatio);
                checkedAnimator.addUpdateListener(new CardAnimationListener(this, 2));
                checkedAnimator.setInterpolator(interpolator);
                checkedAnimator.setDuration((long) ((checked ? showDuration : hideDuration) *
                        uncheckedRatio));
                checkedAnimator.start();
            }
            else
            {
                checkedIcon.setAlpha(checked ? 255 : 0);
                animationProgress = checked ? 1F : 0F;
            }
        }

    }

    public final void setCheckedIcon(final Drawable checkedIcon)
    {
        if (checkedIcon != null)
        {
            // mutate gives this drawable its own state, so the tint and alpha set here do not
            // change other users of the same resource.
            this.checkedIcon = checkedIcon.mutate();
            DrawableTint.setTintList(this.checkedIcon, checkedIconTint);
            // Applies the state at once, with no animation.
            setCheckedAnimated(cardView.C, /* animate= */false);
        }
        else
        {
            this.checkedIcon = null;
        }
        LayerDrawable layerDrawable = contentLayer;
        if (layerDrawable != null)
        {
            // If the content layer is not built yet, createContentLayer picks up this.checkedIcon
            // when it first runs.
            layerDrawable.setDrawableByLayerId(2131362603, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(final ShapeAppearanceModel shapeAppearance)
    {
        this.shapeAppearanceModel = shapeAppearance;
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        // The compat shadow is enabled only for shapes that are not a rounded rectangle.
        shapeDrawable.compatShadowEnabled = !shapeDrawable.isRoundRect();
        if (this.foregroundShapeDrawable != null)
        {
            this.foregroundShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        // The ripple shape only exists once the content layer has been created.
        if (rippleShapeDrawable != null)
        {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }

    }

    public final boolean shouldAddCornerPadding()
    {
        // Corner padding applies only when all three hold: overlap prevention, a rounded-rectangle
        // shape and compat padding.
        return cardView.getPreventCornerOverlap() && shapeDrawable.isRoundRect() && cardView.getUseCompatPadding();

    }

    /**
      Returns whether the card, or the outermost parent whose state it duplicates,
      is clickable.
     */
    public final boolean isClickableInHierarchy()
    {
        View view = cardView;
        if (view.isClickable())
        {
            return true;
        }
        // Climbs past every ancestor that duplicates its child's state and tests only the
        // outermost one. A non-clickable card inside a clickable parent that duplicates state
        // therefore counts as clickable only if that parent is the top of the chain.
        while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View)
        {
            view = (View) view.getParent();
        }
        return view.isClickable();

    }

    public final void updateForeground()
    {
        Drawable copy = foregroundDrawable;
        // Clickable cards get the ripple layer, which is built on first use; other cards get the
        // plain foreground shape.
        foregroundDrawable = isClickableInHierarchy() ? createContentLayer() : foregroundShapeDrawable;
        // If the drawable is already wrapped we only need to update its inner drawable.
        if (copy != foregroundDrawable)
        {
            if (cardView.getForeground() instanceof InsetDrawable)
            {
                ((InsetDrawable) cardView.getForeground()).setDrawable(foregroundDrawable);
            }
            else
            {
                // The first time, or when the foreground is not an InsetDrawable, the drawable
                // gets a fresh inset wrapper.
                cardView.setForeground(wrapWithInsets(foregroundDrawable));
            }
        }

    }

    public final void updatePadding()
    {
        // The corner inset used when overlap prevention is on with a non-round shape, or when
        // corner padding applies, minus the inset from the card's radius under compat padding. The
        // difference is truncated to int. A round rect with radius 16 and both options on gives
        // 4.69 − 4.69, which is 0. Cut corners of 16 without compat padding give 8.
        int contentPaddingDiff = (int)
                ((cardView.getPreventCornerOverlap() && !shapeDrawable.isRoundRect() || shouldAddCornerPadding()
                        ? this.getMaxInset()
                        : 0F)
                        - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                                ? (float) ((1.0 - COS_45_DEGREES) * cardView.getCardViewRadius())
                                : 0F));

        int paddingLeft = contentPaddingDiff + contentPadding.left;
        int paddingTop = contentPaddingDiff + contentPadding.top;
        int paddingRight = contentPaddingDiff + contentPadding.right;
        int paddingBottom = contentPaddingDiff + contentPadding.bottom;
        this.cardView.v.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewModelFactoryDeps cardDelegate = this.cardView.x;
        // With compat padding off, the shadow padding is zeroed. Otherwise it comes from the
        // maximum elevation and radius and is rounded up.
        if (!((CardView) cardDelegate.card).getUseCompatPadding())
        {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
        }
        else
        {
            float padding = ((CardView) cardDelegate.card).getMaxCardElevation();
            float radius = ((CardView) cardDelegate.card).getRadius();
            int horizontalPadding = (int) Math.ceil(
                    PaddingCalculator.calculateHorizontalPadding(padding, radius, cardDelegate.preventsCornerOverlap()));
            int verticalPadding = (int) Math.ceil(
                    PaddingCalculator.calculateVerticalPadding(padding, radius, cardDelegate.preventsCornerOverlap()));
            cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }


    }

    public final void updateBackground()
    {
        if (!this.backgroundSet)
        {
            // Before this, the background is replaced only if none was set from outside. The
            // foreground is always rewrapped with the current foregroundDrawable, which stays null
            // until updateForeground has run.
            this.cardView.setBackgroundInternal(wrapWithInsets(shapeDrawable));
        }
        this.cardView.setForeground(wrapWithInsets(foregroundDrawable));

    }

}
