/*
 * Supplies a Chip's outline from chip.x when it is set; otherwise the outline gets alpha 0, so the
 * view casts no visible shadow.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        if (this.chip.x != null) {
            this.chip.x.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
