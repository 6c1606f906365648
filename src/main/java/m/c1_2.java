/*
 * Rebuilds CheckableSavedState objects from a parcel. Android calls the loader-taking overload for
 * a ClassLoaderCreator, so nested state can load app classes; the plain overload passes null.
 */
package m;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.CheckableSavedState;

/**
 * Creator of the saved states that are read back from a parcel.
 */
public final class c1_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public c1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new CheckableSavedState(in, loader);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new CheckableSavedState(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array, so results can be stored as CheckableSavedState.
        return new CheckableSavedState[size];
    }
}
