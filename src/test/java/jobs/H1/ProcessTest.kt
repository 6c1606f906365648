package jobs.H1

import androidx.work.impl.WorkManagerImpl
import org.junit.After

/** Each test is a fresh process start, while the application starts WorkManager once per process. */
abstract class ProcessTest {
    @After
    fun endProcess() {
        for (name in arrayOf("sDelegatedInstance", "sDefaultInstance")) {
            val field = WorkManagerImpl::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.set(null, null)
        }
    }
}
