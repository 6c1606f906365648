/*
 * A group snapshot of id, title, contact count and optional note, with value equality over all
 * four.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class ImmutableContactGroup {
  public final long groupId;
  public final String title;
  public final int contactCount;
  public final String note;

  /**
   * The id comes last in the parameter list but is stored first, so callers must pass it after the
   * note.
   */
  public ImmutableContactGroup(String title, int contactCount, String note, long groupId) {
    this.groupId = groupId;
    this.title = title;
    this.contactCount = contactCount;
    this.note = note;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof ImmutableContactGroup)) {
      return false;
    }

    ImmutableContactGroup other = (ImmutableContactGroup) object;

    // The id is compared first as the cheapest check.
    if (groupId != other.groupId) {
      return false;
    }

    if (!KotlinChecks.areEqual(title, other.title)) {
      return false;
    }

    if (contactCount != other.contactCount) {
      return false;
    }

    if (!KotlinChecks.areEqual(note, other.note)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Long.hashCode(groupId) * 31;

    // contactCount is added after title is mixed in, then the sum is multiplied by 31 before the
    // note is added.
    hash = (f0_2.c(title, hash, 31) + contactCount) * 31;

    // A null note contributes 0.
    return hash + (note == null ? 0 : note.hashCode());
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("ImmutableContactGroup(groupId=").append(groupId).append(", title=").append(title)
        .append(", contactCount=").append(contactCount).append(", note="), note, ')');
  }
}
