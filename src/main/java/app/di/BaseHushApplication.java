/*
 * Application base that injects its HushApp subclass once, during the first onCreate and before
 * Application.onCreate runs. The graph comes from componentManager.b(), which is cast to
 * AppInjector and then to AppComponent2, and three HushApp fields are filled from its providers.
 * It then pairs each worker class name with its provider and wraps the three pairs in a
 * HiltWorkerFactory stored on the app.
 */
package app.di;

import android.app.Application;

import app.button.ButtonComponentFactory;
import app.database.HushDao;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;
import com.notification.hush.global.HushApp;
import com.google.common.collect.ImmutableMap;

public abstract class BaseHushApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Set before injection starts, so a repeated onCreate on the same instance skips it.
   */
  public boolean injected = false;

  public final r6.g_2 componentManager = new r6.g_2(new ButtonComponentFactory(this, 26));

  @Override
  public final Object generatedComponent() {
    return this.componentManager.b();
  }

  @Override
  public void onCreate() {
    if (!this.injected) {
      this.injected = true;
      // Worker class names paired with their providers.
      Object[] workerEntries = new Object[6];
      workerEntries[0] = "com.notification.hush.workers.CleanupDatabasesWorker";
      AppInjector injectorEntryPoint = (AppInjector) this.componentManager.b();
      // The cast fails with ClassCastException unless the concrete application is HushApp.
      HushApp hushApp = (HushApp) this;
      AppComponent2 component = (AppComponent2) injectorEntryPoint;
      hushApp.notificationSettings = (HushDao) component.hushDaoProvider.get();
      hushApp.dataStoreManager = (OnboardingPrefs) component.hushRepositoryProvider.get();
      hushApp.preferencesStore = (SettingsStore) component.encryptedPrefsProvider.get();
      // workerEntries alternates names and providers: even slots hold class names and odd slots
      // the matching provider, the key-value order ImmutableMap.of expects below.
      dagger.internal.Provider cleanupProvider = (dagger.internal.Provider) (workerEntries[1] = component.cleanupWorkerProvider);
      workerEntries[2] = "com.notification.hush.workers.LicenseWorker";
      dagger.internal.Provider licenseProvider = (dagger.internal.Provider) (workerEntries[3] = component.licenseWorkerProvider);
      workerEntries[4] = "com.notification.hush.workers.PermissionsWorker";
      dagger.internal.Provider permissionsProvider = (dagger.internal.Provider) (workerEntries[5] = component.permissionsWorkerProvider);
      v7.u_2.o("com.notification.hush.workers.CleanupDatabasesWorker", cleanupProvider);
      v7.u_2.o("com.notification.hush.workers.LicenseWorker", licenseProvider);
      v7.u_2.o("com.notification.hush.workers.PermissionsWorker", permissionsProvider);
      // ImmutableMap.of rejects duplicate keys, so the three worker class names must stay
      // distinct.
      ImmutableMap workerMap = ImmutableMap.of(workerEntries[0], workerEntries[1], workerEntries[2], workerEntries[3], workerEntries[4], workerEntries[5]);
      hushApp.analyticsTracker = new androidx.hilt.work.HiltWorkerFactory(workerMap);
    }
    // Injection runs first, so the HushApp fields are already set when Application.onCreate is
    // called.
    super.onCreate();
  }
}
