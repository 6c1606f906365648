/*
 * Immutable summary of a keyset: its Annotations, a list of entries and an optional primary key
 * id. Equality checks all three fields, and Objects.equals allows a null primaryKeyId.
 */
package app.keyset;

import java.util.List;
import java.util.Objects;

public final class KeysetInfo {
    public final Annotations annotations;
    public final List entries;
    public final Integer primaryKeyId;

    public KeysetInfo(Annotations annotations, List entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof KeysetInfo)) return false;

        final KeysetInfo that = (KeysetInfo) o;

        return this.annotations.equals(that.annotations)
                && this.entries.equals(that.entries)
                && Objects.equals(this.primaryKeyId, that.primaryKeyId);
    }

    @Override
    public final int hashCode() {
        // Only annotations and entries are hashed, so equal infos still hash alike. Infos that
        // differ only in primaryKeyId share a hash, and equals tells them apart.
        return Objects.hash(annotations, entries);
    }

    @Override
    public final String toString() {
        return String.format(
                "(annotations=%s, entries=%s, primaryKeyId=%s)", annotations, entries, primaryKeyId);
    }
}
