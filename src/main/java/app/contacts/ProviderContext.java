/*
 * Bundles a Context with account and package managers; only the context is required to be
 * non-null.
 */
package app.contacts;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import collectionsupport.ListFactory;
import runtime.KotlinChecks;

public final class ProviderContext {
  public final Context context;
  public final AccountManager accountManager;
  public final PackageManager packageManager;

  /**
   * Two intent action strings, with the alternate one listed first, shared by every instance as a
   * static list.
   */
  public static final List structureIntents = ListFactory.listOf(new String[]{
      "android.provider.ALTERNATE_CONTACTS_STRUCTURE",
      "android.provider.CONTACTS_STRUCTURE"
  });

  /**
   * accountManager and packageManager may be null.
   */
  public ProviderContext(Context context, AccountManager accountManager, PackageManager packageManager) {
    KotlinChecks.checkParameterNotNull(context, "context");

    this.context = context;
    this.accountManager = accountManager;
    this.packageManager = packageManager;
  }
}
