/*
 * Creates WorkManager workers, one worker type per instance chosen by index. create reaches the
 * application component through the SwitchingProvider and passes each worker the repositories and
 * DAO it needs, read from that component's providers at creation time.
 */
package app.di;

public final class CallbackAdapter implements androidx.hilt.work.WorkerAssistedFactory {
    public final int index;
    public final SwitchingProvider listener;

    public CallbackAdapter(SwitchingProvider listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final androidx.work.ListenableWorker create(android.content.Context appContext, androidx.work.WorkerParameters parameters) {
        AppComponent2 component = this.listener.component;
        switch (this.index) {
            case 0:
                return new com.notification.hush.workers.CleanupDatabasesWorker(appContext, parameters, (app.flow.OnboardingPrefs) component.hushRepositoryProvider.get(), (app.database.HushDao) component.hushDaoProvider.get());
            case 1:
                return new com.notification.hush.workers.LicenseWorker(appContext, parameters, (app.flow.SettingsStore) component.encryptedPrefsProvider.get(), (app.flow.OnboardingPrefs) component.hushRepositoryProvider.get());
            case 2:
                return new com.notification.hush.workers.PermissionsWorker(appContext, parameters, (app.flow.OnboardingPrefs) component.hushRepositoryProvider.get(), (app.database.HushDao) component.hushDaoProvider.get(), (app.flow.SettingsStore) component.encryptedPrefsProvider.get());
            default:
                // Any index outside 0 to 2 fails with an AssertionError holding that index; adding
                // a worker means adding a case here.
                throw new AssertionError(this.index);
        }
    }
}
