/*
 * Adjusts a color for elevation when a theme flag turns this on. Only a color whose opaque form
 * equals the stored nightMode value is changed. It is blended toward tintColor by an amount that
 * grows with elevation, optionally combined with a faint overlay, and returned with its original
 * alpha.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import app.scheduling.AppUtilsKt;

import colors.ColorUtils;

import theming.QueryHelper;

public final class TintAdjuster {
    /**
     * Math.round gives 5, so the overlay is applied at alpha 5 out of 255.
     */
    public static final int ALPHA_LEVEL = (int) Math.round(5.1000000000000005);
    public final boolean tintEnabled;
    public final float density;
    public final int tintColor;
    public final int overlayColor;
    public final int nightMode;

    public TintAdjuster(Context context) {
        this.tintEnabled = AppUtilsKt.readBoolean(context, 2130969105, false);
        this.tintColor = QueryHelper.readInt(context, 2130969104, 0);
        this.overlayColor = QueryHelper.readInt(context, 2130969103, 0);
        this.nightMode = QueryHelper.readInt(context, 2130968948, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int applyTint(int color, float elevation) {
        float intensity;
        if (!this.tintEnabled || ColorUtils.withAlpha(color, 255) != this.nightMode) {
            return color;
        }
        // A density or elevation of zero or less gives intensity 0. For example, elevation 8 at
        // density 2 is 4 dp; log1p(4) is about 1.609, which times 4.5 plus 2 gives about 9.24, so
        // the intensity is about 0.092.
        if (this.density <= 0.0f || elevation <= 0.0f) {
            intensity = 0.0f;
        } else {
            // Overlay strength grows logarithmically with the elevation in dp, capped at 1.
            intensity = Math.min(((float) Math.log1p(elevation / this.density) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        int originalAlpha = Color.alpha(color);
        int opaqueColor = ColorUtils.withAlpha(color, 255);
        int resultColor = QueryHelper.blendColor(opaqueColor, intensity, this.tintColor);
        // The overlay is used only when some tint was applied and overlayColor is nonzero. A copy
        // of it at ALPHA_LEVEL is combined with the blended color.
        if (intensity > 0.0f) {
            int mergedOverlayColor = this.overlayColor;

            if (mergedOverlayColor != 0) {
                int floorColor = ColorUtils.withAlpha(mergedOverlayColor, ALPHA_LEVEL);
                resultColor = ColorUtils.composite(floorColor, resultColor);
            }
        }
        // The blend is done on the opaque color, so the caller's alpha is put back here.
        return ColorUtils.withAlpha(resultColor, originalAlpha);
    }
}
