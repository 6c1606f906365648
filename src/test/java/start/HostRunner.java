package start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, the app's host here, set up as a device starts an app: the in-memory AndroidKeyStore that the device
 * would give, and the manifest's content providers installed before the application is created. Each test is a new
 * process start, so the process-wide instances of WorkManager and the preferences DataStores, and Remote Config's values,
 * from the previous test are dropped.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        HostKeyStore.install();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = workManager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Object remoteConfig = loader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig").getMethod("getInstance").invoke(null);
        for (String name : new String[] {"defaults", "listeners"}) {
            Field field = remoteConfig.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object values = field.get(remoteConfig);
            if (values instanceof java.util.Map) ((java.util.Map<?, ?>) values).clear(); else ((java.util.List<?>) values).clear();
        }
        Class<?> singleton = loader.loadClass("androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate");
        Field store = singleton.getDeclaredField("INSTANCE");
        store.setAccessible(true);
        for (String holder : new String[] {"app.di.DataStoreModule", "app.di.HushSettingsHolder"}) {
            for (Field field : loader.loadClass(holder).getDeclaredFields()) {
                field.setAccessible(true);
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && singleton.isInstance(field.get(null))) store.set(field.get(null), null);
            }
        }
        Field activeFiles = loader.loadClass("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles");
        activeFiles.setAccessible(true);
        ((java.util.Set<?>) activeFiles.get(null)).clear();
        // A new process has no licence yet; the app asks the store as it starts, and the test begins once that answer is in.
        Object license = loader.loadClass("app.di.LicenseStore").getField("licenseFlow").get(null);
        loader.loadClass("kotlinx.coroutines.flow.MutableStateFlow").getMethod("setValue", Object.class).invoke(license, (Object) null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Method value = loader.loadClass("kotlinx.coroutines.flow.StateFlow").getMethod("getValue");
        Method idle = loader.loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper");
        long end = System.currentTimeMillis() + 30_000;
        while (value.invoke(license) == null && System.currentTimeMillis() < end) {
            idle.invoke(null);
            Thread.sleep(20);
        }
    }

    /** The handler a device's process has before the app adds its own: here it prints the throwable. */
    private static final Thread.UncaughtExceptionHandler PROCESS_HANDLER = (thread, throwable) -> throwable.printStackTrace();

    static {
        Thread.setDefaultUncaughtExceptionHandler(PROCESS_HANDLER);
    }

    /** A device sets up the crash handlers once per process; here each test starts the application anew. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        Thread.setDefaultUncaughtExceptionHandler(PROCESS_HANDLER);
    }
}
