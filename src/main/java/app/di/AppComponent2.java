package app.di;

import app.obrefen.ui.ObreFenInjector;
import app.widget.rules.WidgetInjector;

/** Root component holding the application-wide providers. */
public final class AppComponent2 implements
    AppInjector,
    ObreFenInjector,
    WidgetInjector,
    ViewModelComponentSource,
    o6.a_2,
    r6.c_2,
    r6.j_2,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

  public final AppComponent2 self = this;

  public final dagger.internal.Provider hushDaoProvider;

  public final dagger.internal.Provider databaseProvider;

  public final dagger.internal.Provider hushRepositoryProvider;

  public final dagger.internal.Provider encryptedPrefsProvider;

  public final dagger.internal.Provider cleanupWorkerProvider;

  public final dagger.internal.Provider licenseWorkerProvider;

  public final dagger.internal.Provider permissionsWorkerProvider;

  public final dagger.internal.Provider contextBoundProvider;

  public final dagger.internal.Provider holidayApiProvider;

  public AppComponent2(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
    this.appModule = appModule;
    // Each index must match its case in SwitchingProvider.get(): 1 database, 0 DAO, 2 onboarding
    // preferences, 3 settings, 4 to 6 worker factories, 7 Wi-Fi monitor, 8 holiday API. Providers
    // 4 to 6 are wrapped by a different call than the others.
    this.databaseProvider = u6.a_2.a(new SwitchingProvider(this, 1));
    this.hushDaoProvider = u6.a_2.a(new SwitchingProvider(this, 0));
    this.hushRepositoryProvider = u6.a_2.a(new SwitchingProvider(this, 2));
    this.encryptedPrefsProvider = u6.a_2.a(new SwitchingProvider(this, 3));
    this.cleanupWorkerProvider = u6.f_2.a(new SwitchingProvider(this, 4));
    this.licenseWorkerProvider = u6.f_2.a(new SwitchingProvider(this, 5));
    this.permissionsWorkerProvider = u6.f_2.a(new SwitchingProvider(this, 6));
    this.contextBoundProvider = u6.a_2.a(new SwitchingProvider(this, 7));
    this.holidayApiProvider = u6.a_2.a(new SwitchingProvider(this, 8));
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedComponentBuilder(this);
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent viewModelComponent(Object retainedComponent) {
    return new ProviderRegistry(this, (ModuleComponent) retainedComponent);
  }

  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }
}
