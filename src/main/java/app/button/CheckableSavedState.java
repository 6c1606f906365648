/*
 * Saves a view's checked flag together with its parent saved state. writeToParcel writes the flag
 * after the superclass data as an int (1 or 0), and the parcel constructor reads it back in that
 * same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import m.c1_2;

public final class CheckableSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new c1_2(7);
    public boolean checked;

    public CheckableSavedState(Parcelable source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public CheckableSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        if (classLoader == null) {
            classLoader = CheckableSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false, so the read must stay after the
        // superclass constructor has consumed its own data.
        this.checked = in.readInt() == 1;
    }
}
