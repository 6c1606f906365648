/*
 * Exposes Material's MaterialAlertDialog styleable attribute array to Java callers.
 */
package app.ui.styles;

import com.google.android.material.R;

public final class AlertDialogStyles {

    public static final int[] DIALOG_ATTRS = R.styleable.MaterialAlertDialog;

    private AlertDialogStyles() {
    }
}
