package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a save and a cancel button. Each button closes the dialog only while state allows
 * that action.
 */
public class ConfirmDialog extends DialogFragment {
    public State state = new State(true, true);

    /** Which of the two buttons may close the dialog. */
    public static final class State {
        public final boolean canSave;
        public final boolean canCancel;

        public State(boolean canSave, boolean canCancel) {
            this.canSave = canSave;
            this.canCancel = canCancel;
        }
    }
}
