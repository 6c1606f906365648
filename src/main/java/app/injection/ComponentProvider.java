/*
 * Dagger factory that builds one of two objects, chosen by kind, from four injected providers.
 * Each get() call pulls fresh values from the providers and constructs a new instance; nothing is
 * cached here.
 */
package app.injection;

import android.content.Context;

import app.cache.Cache;
import androidx.datastore.core.DataStore;
import app.settings.Settings;
import app.storage.Config;
import app.storage.Converters;
import app.storage.Database;
import app.storage.SubscriptionRepository;

import java.util.concurrent.Executor;

public final class ComponentProvider implements dagger.internal.Factory {
    public final int kind;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider executorProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 builds Converters from the values of the first three providers: a Context,
            // Settings and Config.
            case 0:
                Context context = (Context) this.contextProvider.get();
                Settings settings = (Settings) this.settingsProvider.get();
                Config config = (Config) this.storeProvider.get();
                Cache appCache = (Cache) this.executorProvider.get();
                return new Converters(context, settings, config);
            // Every other kind builds a SubscriptionRepository; in this branch the four providers
            // supply an Executor, Settings, a Database and a DataStore, in that order.
            default:
                Executor executor = (Executor) this.contextProvider.get();
                Settings settings2 = (Settings) this.settingsProvider.get();
                Database database = (Database) this.storeProvider.get();
                DataStore dataStore = (DataStore) this.executorProvider.get();
                return new SubscriptionRepository(executor, settings2, database, dataStore);
        }
    }

    /**
     * kind is the last argument. The same four provider slots are read as different types
     * depending on kind, so callers must match the order that get() uses.
     */
    public ComponentProvider(javax.inject.Provider contextProvider, javax.inject.Provider settingsProvider, dagger.internal.Factory storeProvider, javax.inject.Provider executorProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }
}
