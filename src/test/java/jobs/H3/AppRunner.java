package jobs.H3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.Sandbox;
import start.HostRunner;

/**
 * The test host, for test classes that share one JVM: each test's application starts on a fresh process, so the
 * WorkManager that an earlier test's application set up in the shared sandbox is forgotten before the next one starts.
 */
public class AppRunner extends HostRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> workManager = sandbox.bootstrappedClass(Class.forName("androidx.work.impl.WorkManagerImpl"));
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = workManager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
