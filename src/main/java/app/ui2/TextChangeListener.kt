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
        jobRef.element?.cancel()
        // A new text cancels the pending job and restarts the 500 ms wait with the latest text.
        jobRef.element = store.lifecycleScope.launch(Dispatchers.Main.immediate) {
            DelayedTextUpdate(debounceMillis, text, jobRef, onText).invoke(this)
        };
    }
}
