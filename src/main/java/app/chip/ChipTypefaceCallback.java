/*
 * Reacts to the E0 and F0 callbacks of J_2 for a target chosen by kind, either a Chip or a
 * TextDrawableHelper. For the helper, both paths mark the text size dirty and notify its delegate
 * if one is present. For a Chip, only F0 acts: it resets the text and forces a new layout and
 * redraw.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.internal.TextDrawableHelper;

import X1.J_2;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 expects a Chip as target and any other kind a TextDrawableHelper. A mismatch fails the cast.
 */
public final class ChipTypefaceCallback extends J_2 {
    public final int kind;

    public final Object target;

    public ChipTypefaceCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void E0(int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores E0 entirely.
                break;
            default:
                // Marks the request done, then notifies the TextDrawableDelegate from f only if one is returned.
                TextDrawableHelper pendingFontRequest = (TextDrawableHelper) this.target;
                pendingFontRequest.setTextSizeDirty(true);
                TextDrawableDelegate fontReadyListener = (TextDrawableDelegate) pendingFontRequest.f.get();
                if (fontReadyListener != null) {
                    fontReadyListener.onTextSizeChange();
                }
                break;
        }
    }

    @Override
    public final void F0(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                // Uses chip.x.Y as the text when chip.x.X0 is true and otherwise keeps the current
                // text. requestLayout and invalidate follow so size and drawing update.
                chip.setText(chip.x.X0 ? chip.x.Y : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When z is true the helper is left untouched and no delegate is notified.
                if (z) {
                    return;
                }
                TextDrawableHelper pendingFontRequest = (TextDrawableHelper) obj;
                pendingFontRequest.setTextSizeDirty(true);
                TextDrawableDelegate fontReadyListener = (TextDrawableDelegate) pendingFontRequest.f.get();
                if (fontReadyListener != null) {
                    fontReadyListener.onTextSizeChange();
                    return;
                }
                return;
        }
    }
}
