/*
 * Pairs an arbitrary value with a DataKind label, an optional id and an optional account, with
 * value equality over all four.
 */
package app.contacts;

import runtime.KotlinChecks;

public final class LabeledValue {
  public final Object value;
  public final DataKind label;
  public final Long id;
  public final InternetAccount account;

  public LabeledValue(Object value, DataKind label, Long id, InternetAccount account) {
    this.value = value;
    this.label = label;
    this.id = id;
    this.account = account;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof LabeledValue)) {
      return false;
    }

    LabeledValue other = (LabeledValue) object;

    // All four fields take part, including id and account, so the record's id and account matter
    // as much as its value.
    if (!KotlinChecks.areEqual(value, other.value)) {
      return false;
    }

    if (!KotlinChecks.areEqual(label, other.label)) {
      return false;
    }

    if (!KotlinChecks.areEqual(id, other.id)) {
      return false;
    }

    if (!KotlinChecks.areEqual(account, other.account)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // value and label are dereferenced here, so both must be non-null whenever the record is
    // hashed; id and account are null-checked and add 0 when absent.
    int hash = value.hashCode();

    hash = hash * 31;
    hash += label.hashCode();

    hash = hash * 31;

    Long idRef = id;
    hash += (idRef == null ? 0 : idRef.hashCode());

    hash = hash * 31;

    InternetAccount accountRef = account;
    return hash + (accountRef == null ? 0 : accountRef.hashCode());
  }

  @Override
  public final String toString() {
    return "LabeledValue(value=" + value + ", label=" + label + ", id=" + id + ", account=" + account + ")";
  }
}
