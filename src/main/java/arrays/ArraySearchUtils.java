/*
 * Binary search over the first toIndex elements of an ascending int or long array, returning a
 * match's index or ~insertionPoint when the value is absent.
 */
package arrays;

import app.http.Intrinsics;

public abstract class ArraySearchUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * With duplicates, any matching index may be returned. Example: array {1,3,5}, toIndex 3,
     * value 4: mid 1 sets low to 2, mid 2 sets high to 1, so ~2 = -3 is returned.
     */
    public static final int binarySearchInt(int toIndex, int value, int[] array) {
        Intrinsics.F(array, "array");
        int high = toIndex - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, which stays correct even if
            // the int sum overflows.
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
                continue;
            }
            if (midVal <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same algorithm for long values, though the parameter order differs from binarySearchInt.
     */
    public static final int binarySearchLong(long[] array, int toIndex, long value) {
        Intrinsics.F(array, "array");
        int high = toIndex - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
                continue;
            }
            if (midVal <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }
}
