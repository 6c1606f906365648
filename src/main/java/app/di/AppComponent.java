/*
 * Activity-level component object that keeps the application component (module) and the
 * activity-retained component (provider) and passes them to what it creates.
 * getHiltInternalFactoryFactory builds the set of ViewModel class names that may be created for
 * this activity and pairs it with a k.h_2 holding both parent components. fragmentComponentBuilder
 * makes MainComponent instances that point back here, so fragments reach the same factory through
 * this object.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

public final class AppComponent implements s5.n_2, ActivityComponent, NavigationComponent, app.hush.tasks.DeeplinkComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent self;
    /**
     * module is the application component and provider the activity-retained one; both go into the
     * ViewModel factory, and module also goes into every fragment component.
     */
    public final AppComponent2 module;
    public final ModuleComponent provider;

    public AppComponent(AppComponent2 module, ModuleComponent provider) {
        this.self = this;
        this.module = module;
        this.provider = provider;
    }

    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The size must match the thirteen names added below; it is checked and then used as the
        // builder's initial size.
        int expectedSize = 13;
        v7.u_2.p(expectedSize, "expectedSize");
        o4.V_2 builder = new o4.V_2(expectedSize);
        builder.b("app.ui.apps.NewVersionViewModel", true);
        builder.b("app.support2.CustomerServiceViewModel", true);
        builder.b("app.hush.transfer.HushViewModel", true);
        builder.b("app.accounts.AccountViewModel", true);
        builder.b("app.license.ui.LicenseViewModel", true);
        builder.b("app.notifications.NotificationsViewModel", true);
        builder.b("com.notification.hush.permissions.PermissionsViewModel", true);
        builder.b("app.callers.ui.ContextStateHolder", true);
        builder.b("app.pollvote.PollVoteViewModel", true);
        builder.b("app.obrefen.ui.ObreFenViewModel", true);
        builder.b("com.notification.hush.start.RuleViewModel", true);
        builder.b("app.settings.SettingsViewModel", true);
        builder.b("app.feature.FeatureViewModel", true);
        // Only the key set is passed on; the true values carry no meaning, so the map serves as a
        // set of names.
        ImmutableMap map = builder.a();
        java.util.Set provider = map.keySet();
        // The t and u fields are filled with the two parent components before the object is handed
        // to the factory.
        k.h_2 registry = new k.h_2();
        registry.t = this.module;
        registry.u = this.provider;
        // A new factory is built on every call; nothing here caches it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(provider, registry);
    }

    /** Builds the fragment component that each fragment asks for, as Hilt's generated activity component does. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        AppComponent activityComponent = this;
        // Each build call makes a new MainComponent that shares this activity component and the
        // application component; the fragment given to fragment() is not stored.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new MainComponent(module, activityComponent);
            }
        };
    }
}
