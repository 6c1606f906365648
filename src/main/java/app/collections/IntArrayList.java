/*
 * Presents the slice values[start, end) of a shared int array as a List of Integer, boxing each
 * value on read and unboxing it on write. Lookup, equality, hashing and text output all walk the
 * same range by adding start to each list position. subList returns another view over the same
 * array, so a set through any view is visible to every other view over that slot and to the
 * array's owner.
 */
package app.collections;

import app.scheduling.AppUtilsKt;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Takes the array without copying it; start is inclusive and end is exclusive, and the methods
     * rely on 0 <= start <= end <= values.length.
     */
    public IntArrayList(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        // An argument that is not an Integer, including null, is never found.
        if (o instanceof Integer) {
            int needle = (Integer) o;
            for (int i = this.start; i < this.end; i++) {
                if (this.values[i] == needle) {
                    return i != -1;
                }
            }
        }
        return false;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }
        IntArrayList other = (IntArrayList) o;
        int len = size();
        int otherLen = other.size();
        if (otherLen != len) {
            return false;
        }
        // The sizes match, so position i maps to start + i in each list's own array.
        for (int i = 0; i < len; i++) {
            int a = this.values[this.start + i];
            int b = other.values[other.start + i];
            if (a != b) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against the view's size, not the array's length, so an index past end
        // is refused even if the array has a slot there. For example, with start 2 and end 5,
        // get(1) reads values[3].
        int sz = size();
        AppUtilsKt.checkElementIndex(i, sz);
        int actual = this.start + i;
        Integer boxed = this.values[actual];
        return boxed;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int i = this.start;
        while (i < this.end) {
            // Uses the same 31-based fold as ImmutableIntArray.hashCode, applied only to the
            // viewed range.
            result = result * 31 + this.values[i++];
        }
        return result;
    }

    public final int indexOf(Object obj) {
        int standardIndex = -1;
        if (!(obj instanceof Integer)) return -1;
        int needle = (Integer) obj;
        int i = this.start;
        while (i < this.end) {
            if (this.values[i] == needle) {
                standardIndex = i;
                break;
            }
            i++;
        }
        if (standardIndex < 0) return -1;
        // Converts the array index back to a list position: with start 2 and the first match at
        // values[4], the result is 2.
        return standardIndex - this.start;
    }


    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int standardIndex = -1;
        if (!(obj instanceof Integer)) return -1;
        int needle = (Integer) obj;
        // The scan runs from the end, so the last match is the one returned.
        int i = this.end - 1;
        while (i >= this.start) {
            if (this.values[i] == needle) {
                standardIndex = i;
                break;
            }
            i--;
        }
        if (standardIndex < 0) return -1;
        return standardIndex - this.start;
    }


    public final Object set(int i, Object obj) {
        Integer newValue = (Integer) obj;
        int sz = size();
        AppUtilsKt.checkElementIndex(i, sz);
        int actual = this.start + i;
        int old = this.values[actual];
        // Writes into the shared array, so every other view covering this slot sees the new value.
        this.values[actual] = newValue;
        Integer boxed = old;
        return boxed;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int sz = size();
        AppUtilsKt.checkPositionIndexes(fromIndex, toIndex, sz);
        List result;
        // An empty range yields Collections.emptyList() instead of a new view.
        if (fromIndex == toIndex) {
            result = Collections.emptyList();
        } else {
            // The new offsets are relative to this view: with start 3, subList(1, 4) covers
            // values[4, 7).
            int base = this.start + fromIndex;
            result = new IntArrayList(base, this.start + toIndex, this.values);
        }
        return result;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        int cap = size() * 5;
        StringBuilder builder = new StringBuilder(cap);
        builder.append('[');
        // The first element is appended before the loop, so ", " goes only between elements.
        int first = this.values[this.start];
        builder.append(first);
        for (int i = this.start + 1; i < this.end; i++) {
            builder.append(", ");
            builder.append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
