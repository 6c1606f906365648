/*
 * Byte-array value compared by content. Both creation paths copy the input, equals and hashCode
 * work on the copied contents, and toString prints them as hex through ThemeUtils.
 */
package util.bytes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import telecom.ThemeUtils;

public final
class Bytes {

    @NotNull
    public final byte[] data;

    @NotNull
    public static
    Bytes copyOf(@Nullable
    byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }

        // Copies the whole array, so later changes to the caller's array do not affect this value.
        return new Bytes(data, data.length);
    }

    // Keeps its own copy of the first length bytes.
    public Bytes(byte[] data, int length) {
        byte[] bytes = new byte[length];
        // A length larger than data.length makes arraycopy throw IndexOutOfBoundsException, and a
        // negative length already fails when the array is allocated above.
        System.arraycopy(data, 0, bytes, 0, length);
        this.data = bytes;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (!(other instanceof Bytes)) {
            return false;
        } else {
            return Arrays.equals(((Bytes) other).data, this.data);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ThemeUtils.toHex(data) + ")";
    }
}
