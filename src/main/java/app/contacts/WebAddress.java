/*
 * Wraps a Uri, compared and hashed through the Uri itself.
 */
package app.contacts;

import android.net.Uri;

import runtime.KotlinChecks;

public final class WebAddress {
  public final Uri raw;

  public WebAddress(Uri raw) {
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof WebAddress)) {
      return false;
    }

    WebAddress other = (WebAddress) object;

    if (!KotlinChecks.areEqual(raw, other.raw)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // raw is dereferenced, so it must be non-null when hashed.
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    // Uses the Uri's own toString inside the text.
    return "WebAddress(raw=" + raw + ")";
  }
}
