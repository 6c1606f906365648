package app.contacts;

import enumsupport.EntryList;
import runtime.KotlinChecks;

public enum Preference {
  Primary,
  Alternative;

  public static EntryList getEntries() {
    return entries;
  }

  /**
   * Built once from values() at class load, so entries follow declaration order: Primary, then
   * Alternative.
   */
  private static final EntryList entries = KotlinChecks.enumEntriesOf(values());
}
