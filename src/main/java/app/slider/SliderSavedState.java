/*
 * Saved slider state: range ends, thumb values, step size and a focus flag. Reading is purely
 * positional, so writeToParcel and the Parcel constructor must keep the same field order, and a
 * change to one must be made in the other.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import app.connection.ParcelableCreator;

public final class SliderSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SliderSavedState> CREATOR = new ParcelableCreator(14);
    public float maxValue;
    public float minValue;
    public boolean hasFocus;
    public float stepSize;
    public ArrayList values;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.minValue);
        out.writeFloat(this.maxValue);
        out.writeList(this.values);
        out.writeFloat(this.stepSize);
        // The flag is written as a one-element boolean array and read back into one.
        boolean[] array = {this.hasFocus};
        out.writeBooleanArray(array);
    }

    public SliderSavedState(Parcel source) {
        super(source);
        this.minValue = source.readFloat();
        this.maxValue = source.readFloat();
        this.values = new ArrayList();
        // Values are read with Float's class loader, matching the boxed floats that writeList
        // writes.
        source.readList(this.values, Float.class.getClassLoader());
        this.stepSize = source.readFloat();
        boolean[] array = new boolean[1];
        source.readBooleanArray(array);
        this.hasFocus = array[0];
    }

    /**
     * Leaves every field at its default, with values null, until the caller fills them.
     */
    public SliderSavedState(Parcelable superState) {
        super(superState);
    }
}
