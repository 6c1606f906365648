/*
 * Two preference levels, with getEntries returning a list built once from values() at class
 * initialization.
 */
package app.contacts;

import kotlin.enums.EnumEntries;
import runtime.KotlinChecks;

public enum Preference {
  Primary,
  Alternative;

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = KotlinChecks.enumEntriesOf(values());
}
