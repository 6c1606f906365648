/*
 * Parcelable creator that rebuilds a BundleParcelable from a SafeParcel-encoded parcel.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.connection.BundleParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class I_2 implements Parcelable.Creator<BundleParcelable> {
    public final int a;

    public I_2(int kind) {
        this.a = kind;
    }

    /**
     * Reads fields up to the object's end position. Field 1 becomes the bundle and every other
     * field is skipped, so fields it doesn't know don't stop reading. If field 1 is absent, the
     * result wraps null. ensureAtEnd throws when the position doesn't land exactly on end.
     */
    @Override
    public BundleParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcelable(bundle);
    }

    @Override
    public BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
