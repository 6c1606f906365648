package app.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TextChangeListener(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val store: LifecycleOwner,
    private val onText: String.() -> Unit,
) : Function1<String, Unit> {
    private val debounceMillis = 500L

    override fun invoke(text: String) {
        // Only one pending update at a time; the job clears the reference when done
        if (jobRef.element == null) {
            // The job keeps the text from the first call; texts arriving within the 500 ms wait
            // are dropped, not queued.
            jobRef.element = store.lifecycleScope.launch(Dispatchers.Main.immediate) {
                DelayedTextUpdate(debounceMillis, text, jobRef, onText).invoke(this)
            };
        }
    }
}
