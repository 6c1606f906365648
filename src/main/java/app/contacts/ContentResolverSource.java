/*
 * A ContactSource whose only state is the ViewModelFactoryDeps passed in at construction.
 */
package app.contacts;

import android.content.ContentResolver;

public final class ContentResolverSource implements ContactSource {
  public final data.ViewModelFactoryDeps deps;

  public ContentResolverSource(data.ViewModelFactoryDeps viewModelFactoryDeps, ContentResolver resolver, ContactsFactory runnable, app.retry.RetryPolicy phoneNumberFormatter, app.common.ContactsApi functionWrapper) {
    deps = viewModelFactoryDeps;
  }
}
