/*
 * Holds a mime type with its icon, detail and summary column names and a package name, with value
 * equality over all five fields.
 */
package app.contacts;

import android.graphics.drawable.Drawable;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

/**
 * The fields carry the same names as the attributes listed in ContactAttributes, plus the package
 * name.
 */
public final class LinkedAccountMimeType {
  public final String mimetype;
  public final Drawable icon;
  public final String detailColumn;
  public final String summaryColumn;
  public final String packageName;

  public LinkedAccountMimeType(String mimetype, Drawable icon, String detailColumn, String summaryColumn, String packageName) {
    this.mimetype = mimetype;
    this.icon = icon;
    this.detailColumn = detailColumn;
    this.summaryColumn = summaryColumn;
    this.packageName = packageName;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof LinkedAccountMimeType)) {
      return false;
    }

    LinkedAccountMimeType other = (LinkedAccountMimeType) object;

    if (!KotlinChecks.areEqual(mimetype, other.mimetype)) {
      return false;
    }

    if (!KotlinChecks.areEqual(icon, other.icon)) {
      return false;
    }

    if (!KotlinChecks.areEqual(detailColumn, other.detailColumn)) {
      return false;
    }

    if (!KotlinChecks.areEqual(summaryColumn, other.summaryColumn)) {
      return false;
    }

    if (!KotlinChecks.areEqual(packageName, other.packageName)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // mimetype, icon and packageName are dereferenced, so they must be non-null for hashing;
    // detailColumn and summaryColumn go through f0_2.c instead.
    int hash = mimetype.hashCode();

    // Each step multiplies by 31 before adding the next field, so the field order changes the
    // hash, and equals must keep the same set of fields.
    hash = hash * 31;
    hash += icon.hashCode();

    hash = hash * 31;

    hash = f0_2.c(detailColumn, hash, 31);
    hash = f0_2.c(summaryColumn, hash, 31);

    // packageName is added last without a final multiply.
    return packageName.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("LinkedAccountMimeType(mimetype=").append(mimetype).append(", icon=").append(icon)
        .append(", detailColumn=").append(detailColumn).append(", summaryColumn=").append(summaryColumn)
        .append(", packageName="), packageName, ')');
  }
}
