package app.ui.colors;

import graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public abstract class ColorStateLists {

    public static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = new int[]{android.R.attr.state_selected};

    /** Builds a {@link ColorStateList} for the selected, focused and default states. */
    public static ColorStateList buildColorStateList(ColorStateList tint) {
        // The array sizes must match the three entries filled below. A ColorStateList picks the
        // first entry whose state matches, so StateSet.NOTHING must stay last: it matches every
        // state and would hide any entry placed after it.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int i = 0;

        // Selected state, colored like selected + pressed.
        states[i] = SELECTED_STATE;
        colors[i] = getStateColor(tint, SELECTED_PRESSED_STATE);
        i++;

        // Focused state.
        states[i] = FOCUSED_STATE;
        colors[i] = getStateColor(tint, FOCUSED_STATE);
        i++;

        // Default state, colored like pressed.
        states[i] = StateSet.NOTHING;
        colors[i] = getStateColor(tint, PRESSED_STATE);

        return new ColorStateList(states, colors);
    }

    /** Returns the tint's color for the given state with its alpha doubled, capped at 255. */
    public static int getStateColor(ColorStateList tint, int[] state) {
        // A null tint gives color 0, whose alpha is 0, so doubling still gives a fully transparent
        // color.
        final int tintDefaultColor = (tint != null) ? tint.getColorForState(state, tint.getDefaultColor()) : 0;
        // For example, alpha 100 becomes 200, and alpha 200 becomes 400, which is capped to 255.
        final int tintAlpha = Math.min(Color.alpha(tintDefaultColor) * 2, 255);
        return ColorUtils.e(tintDefaultColor, tintAlpha);
    }

    /**
     * Callers always get a non-null list, and a null input becomes a single transparent color.
     */
    public static ColorStateList nonNullColors(ColorStateList colors) {
        if (colors == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        } else {
            return colors;
        }
    }

    /**
     * Returns whether the state set is enabled and also focused, pressed or hovered.
     */
    public static boolean isInteractiveEnabled(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasInteractive = true;
            }
        }
        // Both kinds of state must be present, in any order. Enabled alone, or pressed while not
        // enabled, returns false.
        return hasEnabled && hasInteractive;
    }
}
