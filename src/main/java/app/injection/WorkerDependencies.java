/*
 * Holds the executor, config, database, settings and data store for code that takes a
 * Dependencies; it only stores what it is given.
 */
package app.injection;

import app.backend.SupportFragment;
import androidx.datastore.core.DataStore;
import app.settings.Settings;
import app.storage.Database;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.Transport;

public final class WorkerDependencies implements Dependencies {
    public static final Logger LOGGER = Logger.getLogger(Transport.class.getName());
    public final Executor executor;
    public final SupportFragment config;
    public final DataStore dataStore;
    public final Database database;
    public final Settings settings;

    /**
     * Argument order differs from field order: settings comes before dataStore in this
     * constructor.
     */
    public WorkerDependencies(Executor executor, SupportFragment config, Database database, Settings settings, DataStore dataStore) {
        this.executor = executor;
        this.config = config;
        this.database = database;
        this.settings = settings;
        this.dataStore = dataStore;
    }
}
