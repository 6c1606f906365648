/*
 * Wraps one group id, with equality and hash on the id alone.
 */
package app.contacts;

public final class GroupMembership {
  public final long groupId;

  public GroupMembership(long groupId) {
    this.groupId = groupId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof GroupMembership)) {
      return false;
    }

    GroupMembership other = (GroupMembership) object;

    if (groupId != other.groupId) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode folds the high half into the low, so 1 and 1L << 32 both hash to 1 while
    // equals still tells them apart.
    return Long.hashCode(groupId);
  }

  @Override
  public final String toString() {
    return "GroupMembership(groupId=" + groupId + ")";
  }
}
