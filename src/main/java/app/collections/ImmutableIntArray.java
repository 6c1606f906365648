/*
 * Wraps an int array as a value type with element-wise equality, a hash computed like
 * java.util.Arrays.hashCode, and a bracketed text form such as "[1, 2]". The size field is fixed
 * when the object is built, and equals, hashCode and toString all read that many elements from
 * values.
 */
package app.collections;

import app.scheduling.AppUtilsKt;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {

    /**
     * Shared zero-length instance, which is equal to any other ImmutableIntArray of size 0.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

    public final int[] values;

    /**
     * Keeps the passed array itself rather than a copy, so size records that array's length at
     * construction.
     */
    public ImmutableIntArray(int[] array) {
        size = array.length;
        values = array;
    }

    public final int size;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }

        ImmutableIntArray other = (ImmutableIntArray) obj;
        int n = other.size;
        int i = this.size;
        if (i != n) {
            return false;
        }

        // The sizes already match at this point, so every index j is within the range of both
        // arrays.
        for (int j = 0; j < i; j++) {
            AppUtilsKt.checkElementIndex(j, i);
            int left = this.values[j];
            AppUtilsKt.checkElementIndex(j, n);
            int right = other.values[j];
            if (left != right) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        int i = this.size;
        for (int j = 0; j < i; j++) {
            int value = this.values[j];
            // This is the same fold as Arrays.hashCode; for [1, 2] the result goes from 1 to 1 *
            // 31 + 1 = 32, then to 32 * 31 + 2 = 994.
            result = value + result * 31;
        }
        return result;
    }


    public String toString() {
        int count = this.size;
        if (count == 0) {
            return "[]";
        }
        // Five characters per element is only a starting capacity, and the builder grows as
        // needed.
        StringBuilder builder = new StringBuilder(count * 5);
        builder.append('[');
        builder.append(this.values[0]);

        for (int i = 1; i < count; i++) {
            builder.append(", ");
            builder.append(this.values[i]);
        }

        builder.append(']');
        String result = builder.toString();
        return result;
    }
}
