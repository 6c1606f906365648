/*
 * Base activity that wires three activity kinds into Hilt: a lazily created
 * ActivityComponentManager supplies the generated component, onCreate binds a saved-state handle
 * holder that onDestroy clears, and injectIfNeeded copies dependencies from that component into
 * the concrete subclass once. The kind given to the constructor picks the subclass injectIfNeeded
 * expects and the value passed to the context-available listener; every other method behaves the
 * same for all kinds. componentManager is the only place that caches the manager, so other code
 * reaches it through that method.
 */
package app.hush.tasks;

import android.os.Bundle;

import app.database.HushDao;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.NavigationComponent;
import app.di.WifiSsidMonitor;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;

import com.notification.hush.blocking_service.DeeplinkActivity;
import com.notification.hush.global.LaunchActivity;
import com.notification.hush.global.NavigationActivity;

import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class InjectedActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * injectIfNeeded treats 0 as DeeplinkActivity, 1 as LaunchActivity and any other value as
     * NavigationActivity, casting this to that type, so a mismatched subclass fails there with
     * ClassCastException.
     */
    public final int activityKind;
    /**
     * Volatile so the unlocked first check in componentManager sees a manager fully published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    /**
     * Final monitor so every thread locks the same object while creating the manager.
     */
    public final Object componentLock = new Object();
    /**
     * Once true, every later injectIfNeeded call does nothing.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate runs with an Application that is a GeneratedComponentManager.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;

    /**
     * injected starts false for every kind: kind 1 relies on the field initializer, the other
     * branches assign it again. The listener receives 2 for kind 1, 3 for kind 2 and 1 for any
     * other kind.
     */
    public InjectedActivity(int kind) {
        this.activityKind = kind;
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new h.n_2(this, 2));
                break;
            case 2:
                this.injected = false;
                addOnContextAvailableListener(new h.n_2(this, 3));
                break;
            default:
                this.injected = false;
                addOnContextAvailableListener(new h.n_2(this, 1));
                break;
        }
    }

    /**
     * All kinds build the same ActivityComponentManager for this activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Each call builds a new manager; componentManager calls this under the lock so that a
        // single instance is kept.
        switch (this.activityKind) {
            case 1:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 2:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
    }

    /**
     * Reads the component from the cached manager, creating the manager on first use through
     * componentManager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.activityKind) {
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * super.onCreate runs before the component lookup. The holder is only fetched when the
     * Application implements GeneratedComponentManager, so otherwise componentHolder stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.activityKind) {
            case 1:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    componentHolder = componentManager().getSavedStateHandleHolder();
                    // An invalid holder is given this activity's default view model creation
                    // extras.
                    if (componentHolder.isInvalid()) {
                        componentHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    componentHolder = componentManager().getSavedStateHandleHolder();
                    if (componentHolder.isInvalid()) {
                        componentHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    componentHolder = componentManager().getSavedStateHandleHolder();
                    if (componentHolder.isInvalid()) {
                        componentHolder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
        }
    }

    /**
     * Fills subclass fields from the generated component on the first call only. The component
     * comes from generatedComponent, so this also creates the manager if it does not yet exist.
     */
    public final void injectIfNeeded() {
        switch (this.activityKind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // Kind 0 assigns no fields; the cast checks the component type, and getClass
                    // throws NullPointerException if the component is null.
                    DeeplinkComponent deeplinkComponent = (DeeplinkComponent) this.generatedComponent();
                    DeeplinkActivity deeplinkActivity = (DeeplinkActivity) this;
                    deeplinkComponent.getClass();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    LaunchActivity launchActivity = (LaunchActivity) this;
                    // The component is cast to ActivityComponent and then to AppComponent, whose
                    // module field holds the providers.
                    AppComponent modData = (AppComponent) ((ActivityComponent) this.generatedComponent());
                    AppComponent2 injector = modData.module;
                    // Each provider's get result is cast and assigned to the matching field of the
                    // activity.
                    launchActivity.dataStoreManager = (OnboardingPrefs) injector.hushRepositoryProvider.get();
                    launchActivity.lifecycleHandler = (HushDao) injector.hushDaoProvider.get();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    // Kind 2 and any unknown kind both land here, so both expect this to be a
                    // NavigationActivity.
                    NavigationActivity navigationActivity = (NavigationActivity) this;
                    AppComponent modData2 = (AppComponent) ((NavigationComponent) this.generatedComponent());
                    AppComponent2 injector2 = modData2.module;
                    navigationActivity.dataStoreManager = (OnboardingPrefs) injector2.hushRepositoryProvider.get();
                    SettingsStore settingsStore = (SettingsStore) injector2.encryptedPrefsProvider.get();
                    WifiSsidMonitor wifiSsidMonitor = (WifiSsidMonitor) injector2.contextBoundProvider.get();
                    navigationActivity.hostStore = (HushDao) injector2.hushDaoProvider.get();
                }
                break;
        }
    }

    /**
     * Clears the holder's value after super.onDestroy. The null check covers applications that are
     * not a GeneratedComponentManager, where onCreate never set the holder.
     */
    @Override
    public final void onDestroy() {
        switch (this.activityKind) {
            case 1:
                super.onDestroy();
                if (componentHolder != null) {
                    componentHolder.clear();
                }
                break;
            case 2:
                super.onDestroy();
                if (componentHolder != null) {
                    componentHolder.clear();
                }
                break;
            default:
                super.onDestroy();
                if (componentHolder != null) {
                    componentHolder.clear();
                }
                break;
        }
    }

    /**
     * Double-checked locking: the first null test skips the lock once a manager exists, and the
     * second test under componentLock keeps two racing threads from both creating one, so every
     * caller gets the same instance.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        switch (this.activityKind) {
            case 1:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                return componentManagerInstance;
            case 2:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                return componentManagerInstance;
            default:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                return componentManagerInstance;
        }
    }

    /**
     * Wraps the default factory in the Hilt view model factory of this activity.
     * requireNonNull throws NullPointerException if the default factory is null.
     */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        switch (this.activityKind) {
            case 1:
                Factory defaultFactory = super.getDefaultViewModelProviderFactory();
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
            case 2:
                Factory defaultFactory2 = super.getDefaultViewModelProviderFactory();
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory2));
            default:
                Factory defaultFactory3 = super.getDefaultViewModelProviderFactory();
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory3));
        }
    }
}
