/*
 * Per-ViewModelComponent table that the Hilt view-model factory reads. The constructor creates
 * thirteen ModuleProviders, one for each index 0 to 12, and getHiltViewModelMap keys each one by
 * the class name of the view model its index builds. No view model is built until a provider's get
 * is called.
 */
package app.di;

/** Holds the providers of the view models. */
public final class ProviderRegistry implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ModuleProvider imageProvider;

  public final ModuleProvider permissionProvider;

  public final ModuleProvider scheduleProvider;

  public final ModuleProvider backupProvider;

  public final ModuleProvider holidayProvider;

  public final ModuleProvider widgetProvider;

  public final ModuleProvider alarmProvider;

  public final ModuleProvider reminderProvider;

  public final ModuleProvider rulesRepositoryProvider;

  public final ModuleProvider systemInfoProvider;

  public final ModuleProvider calendarProvider;

  public final ModuleProvider ruleEngineProvider;

  public final ModuleProvider notificationProvider;

  public ProviderRegistry(
      AppComponent2 component,
      ModuleComponent moduleComponent) {
    // The field names do not describe what the providers build; only the index counts, so
    // systemInfoProvider (0) builds NewVersionViewModel and backupProvider (7) builds
    // ContextStateHolder.
    this.systemInfoProvider = new ModuleProvider(component, 0);
    this.notificationProvider = new ModuleProvider(component, 1);
    this.rulesRepositoryProvider = new ModuleProvider(component, 2);
    this.scheduleProvider = new ModuleProvider(component, 3);
    this.calendarProvider = new ModuleProvider(component, 4);
    this.holidayProvider = new ModuleProvider(component, 5);
    this.ruleEngineProvider = new ModuleProvider(component, 6);
    this.backupProvider = new ModuleProvider(component, 7);
    this.widgetProvider = new ModuleProvider(component, 8);
    this.permissionProvider = new ModuleProvider(component, 9);
    this.reminderProvider = new ModuleProvider(component, 10);
    this.alarmProvider = new ModuleProvider(component, 11);
    this.imageProvider = new ModuleProvider(component, 12);
  }

  /** Each view model's class name to the provider of its index. */
  @Override
  public java.util.Map getHiltViewModelMap() {
    // A new map is returned on each call; capacity 13 matches the entry count, and LinkedHashMap
    // keeps insertion order.
    java.util.Map map = new java.util.LinkedHashMap(13);
    // Each key must be the fully qualified name of the class its provider's index builds, as with
    // NewVersionViewModel here and case 0 in ModuleProvider; a mismatched pair would hand the
    // factory an object of another class.
    map.put("app.ui.apps.NewVersionViewModel", systemInfoProvider);
    map.put("app.support2.CustomerServiceViewModel", notificationProvider);
    map.put("app.hush.transfer.HushViewModel", rulesRepositoryProvider);
    map.put("app.accounts.AccountViewModel", scheduleProvider);
    map.put("app.license.ui.LicenseViewModel", calendarProvider);
    map.put("app.notifications.NotificationsViewModel", holidayProvider);
    map.put("com.notification.hush.permissions.PermissionsViewModel", ruleEngineProvider);
    map.put("app.callers.ui.ContextStateHolder", backupProvider);
    map.put("app.pollvote.PollVoteViewModel", widgetProvider);
    map.put("app.obrefen.ui.ObreFenViewModel", permissionProvider);
    map.put("com.notification.hush.start.RuleViewModel", reminderProvider);
    map.put("app.settings.SettingsViewModel", alarmProvider);
    map.put("app.feature.FeatureViewModel", imageProvider);
    return map;
  }

  @Override
  public java.util.Map getHiltViewModelAssistedMap() {
    // No view model here uses assisted injection, so the assisted map stays empty.
    return java.util.Collections.emptyMap();
  }
}
