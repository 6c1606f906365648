package app.tasks

import android.view.ViewGroup
import app.transitions.TransitionStep

/**
 * Work queued until a transition settles; [variant] 5 runs once the step is back at its start, and
 * releases the step's seek controller.
 */
class PendingRunnable(
    private val variant: Int,
    private val step: TransitionStep,
    private val container: ViewGroup,
) : Runnable {
    override fun run() {
        if (variant == 5) {
            step.controller = null
        }
    }
}
