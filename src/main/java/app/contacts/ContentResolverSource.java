package app.contacts;

import android.content.ContentResolver;

/**
 * A ContactSource whose only state is the dependencies object held in repository.
 */
public final class ContentResolverSource implements ContactSource {
  public final deps.ViewModelFactoryDeps repository;

  public ContentResolverSource(deps.ViewModelFactoryDeps viewModelFactoryDeps, ContentResolver resolver, PostedRunnable runnable, formatting.PhoneNumberFormatter phoneNumberFormatter, functions.FunctionWrapper functionWrapper) {
    repository = viewModelFactoryDeps;
  }
}
