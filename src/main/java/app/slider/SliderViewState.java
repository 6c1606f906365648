/*
 * Saved view state that holds a progress value and a focused index on top of a wrapped super
 * state, which may be a SliderSavedState.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.connection.ParcelableCreator;

public final class SliderViewState extends AbsSavedState {
    public static final Parcelable.Creator<SliderViewState> CREATOR = new ParcelableCreator(15);
    public float progress;
    public int focusedIndex;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.progress);
        out.writeInt(this.focusedIndex);
    }

    public SliderViewState(SliderSavedState parcelable) {
        super(parcelable);
    }

    public SliderViewState(Parcel source) {
        // Reads the wrapped super state first, because AbsSavedState writes it first, then reads
        // the two fields in the order writeToParcel writes them.
        super(source.readParcelable(SliderViewState.class.getClassLoader()));
        this.progress = source.readFloat();
        this.focusedIndex = source.readInt();
    }
}
