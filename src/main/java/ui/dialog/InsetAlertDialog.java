package ui.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import app.scheduling.AppUtilsKt;
import app.ui.animation.ThemeValidator;
import app.ui.color.ColorAttributes;
import app.ui.styles.AlertDialogStyles;
import app.ui.theme.ThemeWrapperHelper;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Alert dialog builder that draws a Material shape background inside inset margins. The
 * constructor resolves the themed context, the insets, the fill color and the corner radius.
 * create then wraps the background in an InsetDrawable on the dialog window and attaches
 * DialogTouchListener with the same insets, so touches in the margins count as outside touches.
 * The remaining overrides only delegate to the AppCompat builder.
 */
public final class InsetAlertDialog extends AlertDialog.Builder {
    public final Rect insets;
    public final MaterialShapeDrawable background;

    /**
     * The overlay theme comes from a theme attribute; when it is absent or zero, the context from
     * ThemeWrapperHelper is returned as is, otherwise a ContextThemeWrapper applies the overlay on
     * top of it.
     */
    private static Context createThemedContext(Context context) {
        TypedValue themeValue = AppUtilsKt.resolveTypedValue(context, 2130969470);
        int overlayTheme;
        if (themeValue == null) {
            overlayTheme = 0;
        } else {
            overlayTheme = themeValue.data;
        }
        Context wrappedContext = ThemeWrapperHelper.wrap(context, null, 2130968625, 2132083076);
        return overlayTheme != 0 ? new ContextThemeWrapper(wrappedContext, overlayTheme) : wrappedContext;
    }

    /**
     * Reads the same attribute as createThemedContext, so the builder's theme id matches the
     * overlay; 0 lets AlertDialog.Builder pick its default dialog theme. Both helpers are static
     * because they run inside the super call.
     */
    private static int resolveDialogTheme(Context context) {
        TypedValue dialogTheme = AppUtilsKt.resolveTypedValue(context, 2130969470);
        return dialogTheme == null ? 0 : dialogTheme.data;
    }

    public InsetAlertDialog(Context context) {
        super(createThemedContext(context), resolveDialogTheme(context));
        Context builderContext = getContext();
        Resources.Theme theme = builderContext.getTheme();
        int[] attrs = AlertDialogStyles.DIALOG_ATTRS;
        int[] textAppearances = new int[0];
        ThemeValidator.checkTheme(builderContext, null, 2130968625, 2132083076);
        ThemeValidator.checkAttributes(builderContext, null, attrs, 2130968625, 2132083076, textAppearances);
        TypedArray array = builderContext.obtainStyledAttributes(null, attrs, 2130968625, 2132083076);
        // Each inset reads a styled attribute by index (2 left, 3 top, 1 right, 0 bottom) and
        // falls back to a dimension resource when the style leaves it unset.
        int insetLeft = array.getDimensionPixelSize(2,
                builderContext.getResources().getDimensionPixelSize(2131165832));
        int insetTop = array.getDimensionPixelSize(3,
                builderContext.getResources().getDimensionPixelSize(2131165833));
        int insetRight = array.getDimensionPixelSize(1,
                builderContext.getResources().getDimensionPixelSize(2131165831));
        int insetBottom = array.getDimensionPixelSize(0,
                builderContext.getResources().getDimensionPixelSize(2131165830));
        // Recycle only after all four reads; the color below comes from a second array obtained
        // anew.
        array.recycle();
        // Mirror the horizontal insets for right-to-left layouts.
        if (builderContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int swap = insetRight;
            insetRight = insetLeft;
            insetLeft = swap;
        }
        // Example: style insets of 16 left and 24 right become left 24 and right 16 under RTL, so
        // the stored rectangle uses absolute screen sides.
        insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        int surfaceColor = ColorAttributes.resolveColor(2130968948, builderContext, InsetAlertDialog.class.getCanonicalName());
        TypedArray array1 = builderContext.obtainStyledAttributes(null, attrs, 2130968625, 2132083076);
        // Index 4 overrides the color; without it, the surface color resolved from the theme fills
        // the shape.
        int backgroundColor = array1.getColor(4, surfaceColor);
        array1.recycle();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(builderContext, null, 2130968625, 2132083076);
        drawable.initializeElevationOverlay(builderContext);
        drawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        TypedValue cornerRadius = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
        float dimension = cornerRadius.getDimension(getContext().getResources().getDisplayMetrics());
        // The radius is applied only when the attribute resolves to a dimension of zero or more;
        // other types or negative values keep the drawable's default shape. Example: 28dp at
        // density 2 gives 56 px on every corner.
        if (cornerRadius.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0F) {
            ShapeAppearanceModel.Builder builder = drawable.getShapeAppearanceModel().toBuilder();
            builder.setAllCornerSizes(dimension);
            drawable.setShapeAppearanceModel(builder.build());
        }
        background = drawable;
    }

    public final void setTitle(final String str) {
        super.setTitle(str);
    }

    @Override
    public final AlertDialog create() {
        final AlertDialog create = super.create();
        final Window window = create.getWindow();
        final View viewById = window.getDecorView();
        // The shape takes the decor view's elevation, which its elevation overlay uses for
        // tinting.
        if (this.background instanceof MaterialShapeDrawable) {
            final MaterialShapeDrawable b = this.background;
            b.setElevation(ViewCompat.getElevation(viewById));
        }
        // The window background becomes the shape drawn inside the stored margins, leaving the
        // margin area outside the shape undrawn.
        window.setBackgroundDrawable(new InsetDrawable(this.background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The listener receives the same insets, so its hit test offsets the content bounds by
        // them.
        viewById.setOnTouchListener(new DialogTouchListener(create, this.insets));
        return create;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(final int n, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder negativeButton = super.setNegativeButton(n, onClickListener);
        return negativeButton;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(final int n, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder positiveButton = super.setPositiveButton(n, onClickListener);
        return positiveButton;
    }

    @Override
    public final AlertDialog.Builder setView(final View view) {
        final AlertDialog.Builder setView = super.setView(view);
        return setView;
    }

    @Override
    public final AlertDialog.Builder setTitle(final CharSequence charSequence) {
        final AlertDialog.Builder title = super.setTitle(charSequence);
        return title;
    }
}
