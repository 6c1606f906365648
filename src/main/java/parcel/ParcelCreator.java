/*
 * Rebuilds objects from a parcel according to kind. Only kind 19 is handled, and any other kind
 * throws IllegalStateException from both methods.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;

import com.notification.hush.models.SIMAccount;

/**
 * Parcelable.Creator shared by several classes; kind names the class. Kind 19 is SIMAccount, read in
 * the order SIMAccount.writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 19:
                // Reads an int, four strings, a phone account handle and a last string. The reads
                // must match the write order exactly, or every later field is shifted and misread.
                return new SIMAccount(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (PhoneAccountHandle) parcel.readParcelable(SIMAccount.class.getClassLoader()), parcel.readString());
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 19:
                // A typed array, so the platform can store results as SIMAccount.
                return new SIMAccount[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
