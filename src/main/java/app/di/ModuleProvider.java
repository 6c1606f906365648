/*
 * Builds view models on demand for ProviderRegistry: get switches on the index fixed at
 * construction and returns a new instance on each call. Every case takes the application Context
 * from the component's module and, as needed, the DAO, OnboardingPrefs, SettingsStore,
 * WifiSsidMonitor or holiday service from AppComponent2's providers. Those shared objects
 * therefore come through SwitchingProvider, while the view model itself is created here. An index
 * outside 0 to 12 throws AssertionError.
 */
package app.di;

import android.content.Context;

import app.accounts.AccountViewModel;
import app.callers.ui.ContextStateHolder;
import app.database.HushDao;
import app.feature.FeatureViewModel;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;
import app.hush.transfer.HushViewModel;
import app.license.ui.LicenseViewModel;
import app.notifications.NotificationsViewModel;
import com.notification.hush.permissions.PermissionsViewModel;
import app.pollvote.PollVoteViewModel;
import com.notification.hush.start.RuleViewModel;
import app.obrefen.ui.ObreFenViewModel;
import app.settings.SettingsViewModel;
import app.support2.CustomerServiceViewModel;
import app.ui.apps.NewVersionViewModel;

/** Provider for the view models, dispatching on the binding index. */
public final class ModuleProvider implements dagger.internal.Provider {
  /**
   * Shared graph whose provider fields supply every dependency besides the Context.
   */
  public final AppComponent2 component;

  /**
   * Index 0 to 12 picked by ProviderRegistry; it selects the view model class and never changes.
   */
  public final int providerIndex;

  public ModuleProvider(AppComponent2 component, int providerIndex) {
    this.component = component;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    AppComponent2 component = this.component;
    int providerIndex = this.providerIndex;
    switch (providerIndex) {
        // Index 0 builds NewVersionViewModel from the Context alone, as indexes 1, 7 and 12 do for
        // their classes.
        case 0:
          {
            // Every case uses this same Context lookup, and passes the result to u6.c_2.Z before
            // use.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new NewVersionViewModel(context);
          }
        case 1:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new CustomerServiceViewModel(context);
          }
        case 2:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            // hushDaoProvider is SwitchingProvider index 0, which first obtains the database
            // through databaseProvider.
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            return new HushViewModel(context, hushDao);
          }
        case 3:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            // hushRepositoryProvider yields OnboardingPrefs (index 2) and encryptedPrefsProvider
            // yields SettingsStore (index 3), whose construction creates the Keystore master key
            // if it is absent.
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            SettingsStore settingsStore = (SettingsStore) component.encryptedPrefsProvider.get();
            return new AccountViewModel(context, onboardingPrefs, settingsStore);
          }
        case 4:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            SettingsStore settingsStore = (SettingsStore) component.encryptedPrefsProvider.get();
            return new LicenseViewModel(context, onboardingPrefs, settingsStore);
          }
        case 5:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            return new NotificationsViewModel(context, hushDao);
          }
        case 6:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            SettingsStore settingsStore = (SettingsStore) component.encryptedPrefsProvider.get();
            // PermissionsViewModel is the one model that takes all three shared stores plus the
            // Context.
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            return new PermissionsViewModel(context, onboardingPrefs, settingsStore, hushDao);
          }
        case 7:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new ContextStateHolder(context);
          }
        case 8:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            return new PollVoteViewModel(context, onboardingPrefs, hushDao);
          }
        case 9:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            return new ObreFenViewModel(context, hushDao);
          }
        case 10:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            // contextBoundProvider is cast to WifiSsidMonitor and holidayApiProvider to
            // HolidayApi, matching SwitchingProvider indexes 7 and 8; RuleViewModel is the only
            // model that needs them.
            WifiSsidMonitor wifiSsidMonitor = (WifiSsidMonitor) component.contextBoundProvider.get();
            HolidayApi holidayApi = (HolidayApi) component.holidayApiProvider.get();
            return new RuleViewModel(context, hushDao, onboardingPrefs, wifiSsidMonitor, holidayApi);
          }
        case 11:
          {
            // Here the stores are fetched before the Context; this changes only which provider
            // runs first, not the constructor's argument order.
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) component.hushRepositoryProvider.get();
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new SettingsViewModel(context, onboardingPrefs, hushDao);
          }
        case 12:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new FeatureViewModel(context);
          }
      // ProviderRegistry creates only indexes 0 to 12, so this is reached only if a new index is
      // added there without a case here.
      default: throw new AssertionError(providerIndex);
    }
  }
}
