/*
 * Holds paints and a path for drawing shadows, and derives three colors from one base color.
 * setShadowColor keeps the base color's RGB and sets alpha to 68, 20 and 0 out of 255, then
 * applies the first to the primary paint. For example, black gives 0x44000000, 0x14000000 and
 * 0x00000000.
 */
package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] icmYearEnd = new int[3];
    public static final float[] icmHeader = {0.0f, 0.5f, 1.0f};
    public static final int[] activityForResult = new int[4];
    public static final float[] contactViewModel = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint APKPureTimeoutTracker = new Paint();
    public final Paint onUnlockEvent = new Paint();
    public final Path unlockEventForContact = new Path();
    public int unlockEventForContactInValidationState;
    public int unlockEventForContactOff;
    public int isPinOrPatternUnlocked;
    public final Paint unlockEventScreenDependent;
    public final Paint unlockEventScreenIndependent;

    public ShadowPainter() {
        // Called before the fill paints are assigned; this works because setShadowColor only
        // touches APKPureTimeoutTracker, which field initialization has already created.
        setShadowColor(Color.BLACK);
        this.onUnlockEvent.setColor(0);
        // A dithered fill paint is created and copied into a second paint, so both start with the
        // same settings.
        this.unlockEventScreenDependent = new Paint(Paint.DITHER_FLAG);
        this.unlockEventScreenDependent.setStyle(Paint.Style.FILL);
        this.unlockEventScreenIndependent = new Paint(this.unlockEventScreenDependent);
    }

    public final void setShadowColor(int i) {
        // 68 is 0x44, the strongest of the three alphas.
        this.unlockEventForContactInValidationState = ColorUtils.setAlphaComponent(i, 68);
        this.unlockEventForContactOff = ColorUtils.setAlphaComponent(i, 20);
        // Alpha 0 leaves a fully transparent variant of the same color.
        this.isPinOrPatternUnlocked = ColorUtils.setAlphaComponent(i, 0);
        this.APKPureTimeoutTracker.setColor(this.unlockEventForContactInValidationState);
    }
}
