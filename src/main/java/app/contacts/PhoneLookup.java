/*
 * Value type carrying the phone number that contactsFlow appends to the phone-lookup filter URI;
 * equality, the hash and the string form all come from that one number.
 */
package app.contacts;

import app.http.Intrinsics;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class PhoneLookup extends ContactsQueries {
    public final String phoneNumber;

    public PhoneLookup(String str) {
        // Rejecting null here lets hashCode and equals skip null handling.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        this.phoneNumber = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneLookup)) {
            return false;
        }
        PhoneLookup phoneLookup = (PhoneLookup) obj;
        // Numbers compare as exact strings, so two spellings of the same number are unequal
        // lookups.
        return Intrinsics.areEqual(this.phoneNumber, phoneLookup.phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("PhoneLookup(phoneNumber="), this.phoneNumber, ')');
    }
}
