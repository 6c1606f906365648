/*
 * An immutable record of one custom data row: id, mime type, optional summary and detail, an icon
 * and an optional account, with value equality over all six.
 */
package app.contacts;

import android.graphics.drawable.Drawable;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class CustomDataItem {
  public final long id;
  public final String mimeType;
  public final String summary;
  public final String detail;
  public final Drawable icon;
  public final InternetAccount account;

  /**
   * mimeType and icon are checked against null here; summary, detail and account may be null.
   */
  public CustomDataItem(long id, String mimeType, String summary, String detail, Drawable icon, InternetAccount account) {
    KotlinChecks.checkParameterNotNull(mimeType, "mimeType");
    KotlinChecks.checkParameterNotNull(icon, "icon");

    this.id = id;
    this.mimeType = mimeType;
    this.summary = summary;
    this.detail = detail;
    this.icon = icon;
    this.account = account;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof CustomDataItem)) {
      return false;
    }

    CustomDataItem other = (CustomDataItem) object;

    // The id alone does not decide equality: two items with the same id but a different summary
    // are unequal.
    if (id != other.id) {
      return false;
    }

    if (!KotlinChecks.areEqual(mimeType, other.mimeType)) {
      return false;
    }

    if (!KotlinChecks.areEqual(summary, other.summary)) {
      return false;
    }

    if (!KotlinChecks.areEqual(detail, other.detail)) {
      return false;
    }

    if (!KotlinChecks.areEqual(icon, other.icon)) {
      return false;
    }

    if (!KotlinChecks.areEqual(account, other.account)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Long.hashCode(id) * 31;

    hash = f0_2.c(mimeType, hash, 31);
    hash = f0_2.c(summary, hash, 31);
    hash = f0_2.c(detail, hash, 31);

    // icon is hashed without a null branch, relying on the constructor check; e.g. a running hash
    // of 10 and an icon hash of 5 give (5 + 10) * 31 = 465.
    hash = (icon.hashCode() + hash) * 31;

    // A null account adds 0.
    return (account == null ? 0 : account.hashCode()) + hash;
  }

  @Override
  public final String toString() {
    return "CustomDataItem(id=" + id + ", mimeType=" + mimeType + ", summary=" + summary + ", detail=" + detail + ", icon=" + icon + ", account=" + account + ")";
  }
}
