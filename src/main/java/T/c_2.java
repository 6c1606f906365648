/*
 * Keeps the standard click and set-progress accessibility actions in static fields for reuse.
 */
package T;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class c_2 {
    public static final AccessibilityActionCompat e = AccessibilityActionCompat.ACTION_CLICK;
    public static final AccessibilityActionCompat m = AccessibilityActionCompat.ACTION_SET_PROGRESS;

    private c_2() {
    }
}
