package app.settings;

/**
 * Implemented by the component that injects the settings screen.
 */
public interface SettingsFragmentInjector {
}
