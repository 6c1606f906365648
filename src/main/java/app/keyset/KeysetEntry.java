/*
 * Immutable description of one key in a Tink keyset: its KeyStatus, id, type and prefix. equals
 * and hashCode both cover all four fields.
 */
package app.keyset;

import java.util.Objects;

import com.google.crypto.tink.KeyStatus;

public final class KeysetEntry {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeysetEntry(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof KeysetEntry)) return false;

        KeysetEntry other = (KeysetEntry) o;

        // Status is compared by reference. keyType and keyPrefix are dereferenced, so null values
        // in them make equals throw, while Objects.hash in hashCode accepts nulls.
        return this.status == other.status
                && this.keyId == other.keyId
                && this.keyType.equals(other.keyType)
                && this.keyPrefix.equals(other.keyPrefix);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(status, keyId, keyType, keyPrefix);
    }

    @Override
    public final String toString() {
        // Type and prefix are wrapped in single quotes so the exact bounds of each string show in
        // the output.
        return "(status="
                + status
                + ", keyId="
                + keyId
                + ", keyType='"
                + keyType
                + "', keyPrefix='"
                + keyPrefix
                + "')";
    }
}
