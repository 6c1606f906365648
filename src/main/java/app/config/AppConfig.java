package app.config;

import java.util.Collections;
import java.util.Set;

/**
 * Fixed settings of the app.
 */
public final class AppConfig {
    /**
     * Packages never offered in the app list: the app itself, which cannot block its own
     * notifications.
     */
    public static final Set<String> excludedPackages = Collections.singleton("com.notification.hush");

    private AppConfig() {
    }
}
