/*
 * Builds and updates a MaterialButton background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable: a surface-stroke shape at index 0 and the tinted
 * filled shape at index 1. Its mask is a separate shape drawable. rebuildBackground creates this
 * structure from the shared fields (insets, tint, stroke, shape model, alpha). getShapeDrawable
 * and getRippleLayer reach back into it by fixed indexes, so updateStrokeColor and
 * updateShapeAppearance change the live drawables in place and skip them when no ripple has been
 * built.
 */
package app.button;

import S.Z_2;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int alpha;
    public ColorStateList backgroundTint;
    public boolean built;
    public final MaterialButton button;
    public boolean checkable;
    public int cornerRadius;
    public boolean enabled;
    public MaterialShapeDrawable maskDrawable;
    public ColorStateList rippleColor;
    public RippleDrawable ripple;
    public boolean savedAlpha;
    public ShapeAppearanceModel shapeModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean useThemeRipple;

    /**
     * Starts enabled and not built, with no theme-driven surface stroke; insets, stroke width and
     * alpha stay 0 until they are set.
     */
    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        this.useThemeRipple = false;
        this.built = false;
        this.savedAlpha = false;
        this.enabled = true;
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Replaces the top and bottom insets and shifts the button's padding by the change, so content
     * keeps its place inside the inset background. For example, paddingTop 20, old insetTop 6 and
     * new top 10 give a top padding of 20 + 10 - 6 = 24. Start and end padding are kept as read.
     */
    public final void updateInsets(int top, int bottom) {
        WeakHashMap weakHashMap = Z_2.a;
        MaterialButton materialButton = this.button;
        // Padding and old insets are read before the fields change, because the new padding is
        // computed relative to the old values.
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The background is rebuilt only while built is false; the InsetDrawable takes its insets
        // only when it is constructed.
        if (!this.built) {
            rebuildBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    public final void rebuildBackground() {
        // The filled shape is tinted with backgroundTint (and with tintMode when that is set) and
        // stroked with strokeWidth and strokeColor.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeModel);
        MaterialButton materialButton = this.button;
        shapeDrawable.initializeElevationOverlay(materialButton.getContext());

        M.a_2.h(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            M.a_2.i(shapeDrawable, mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        shapeDrawable.setStrokeWidth(f);
        shapeDrawable.invalidateSelf();
        shapeDrawable.setStrokeColor(colorStateList);

        // The surface-stroke shape has a transparent fill and the same stroke width. Its stroke
        // color comes from r3.e_2.W on the button when useThemeRipple is set, otherwise 0, which
        // is fully transparent.
        MaterialShapeDrawable surfaceStrokeDrawable = new MaterialShapeDrawable(this.shapeModel);
        surfaceStrokeDrawable.setTint(0);
        float f2 = this.strokeWidth;
        int surfaceColor = this.useThemeRipple ? r3.e_2.W(materialButton, 2130968948) : 0;
        surfaceStrokeDrawable.setStrokeWidth(f2);
        surfaceStrokeDrawable.invalidateSelf();
        surfaceStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));

        // The new mask is kept in maskDrawable and later becomes the ripple's mask layer.
        M.a_2.g(this.maskDrawable = new MaterialShapeDrawable(this.shapeModel), -1);

        ColorStateList unwrapped = W3.a_2.c(this.rippleColor);

        // getShapeDrawable relies on this order: index 0 is the surface-stroke shape and index 1
        // is the filled shape.
        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[]{surfaceStrokeDrawable, shapeDrawable});

        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);

        MaterialShapeDrawable drawable = this.maskDrawable;
        // The ripple is stored before getShapeDrawable runs below, because that method reads
        // this.ripple.
        materialButton.setInternalBackground(this.ripple = new RippleDrawable(unwrapped, insetDrawable, drawable));
        // Alpha and the button's current drawable state are copied onto the new filled shape, so a
        // rebuild does not reset them.
        MaterialShapeDrawable materialShapeDrawable = this.getShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setAlpha(this.alpha);
            materialShapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and strokeColor to the filled shape, and the surface-stroke color to
     * the other layer. The surface layer is touched only when the filled shape exists, so nothing
     * changes before the first rebuild.
     */
    public final void updateStrokeColor() {
        int i = 0;
        MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        MaterialShapeDrawable surfaceStrokeDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.setStrokeWidth(f);
            shapeDrawable.invalidateSelf();
            shapeDrawable.setStrokeColor(colorStateList);
            if (surfaceStrokeDrawable != null) {
                float f2 = this.strokeWidth;
                int surfaceColor = this.useThemeRipple ? r3.e_2.W(this.button, 2130968948) : i;
                surfaceStrokeDrawable.setStrokeWidth(f2);
                surfaceStrokeDrawable.invalidateSelf();
                surfaceStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

    /**
     * Walks from ripple layer 0 to the InsetDrawable and then to its LayerDrawable. It returns
     * index 1 (the filled shape) for false and index 0 (the surface-stroke shape) for true, and
     * null when there is no ripple or it has no layers. The casts throw if layer 0 is not the
     * structure rebuildBackground builds.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean forceCompat) {
        RippleDrawable rippleDrawable = this.ripple;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.ripple.getDrawable(0)).getDrawable())
                .getDrawable(!forceCompat ? 1 : 0);
    }

    /**
     * With the content and mask that rebuildBackground supplies, the ripple has 2 layers and index
     * 1, the mask, is returned. With more than 2 layers, index 2 is returned; with fewer than 2,
     * the result is null.
     */
    public final Shapeable getRippleLayer() {
        RippleDrawable rippleDrawable = this.ripple;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.ripple.getNumberOfLayers() > 2) {
            return (Shapeable) this.ripple.getDrawable(2);
        }
        return (Shapeable) this.ripple.getDrawable(1);
    }

    /**
     * Keeps the model for later rebuilds, then pushes it to both shape layers and to the ripple
     * layer when each is present. Each getter reads the current ripple again on every call.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeModel);
        }
    }
}
