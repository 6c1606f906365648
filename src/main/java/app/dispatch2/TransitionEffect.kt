package app.dispatch2

import android.view.ViewGroup
import androidx.transition.TransitionSeekController

/**
 * A transition run between the operation leaving first and the one entering last; [controller]
 * seeks it once started.
 */
internal class TransitionEffect(val firstOut: Any?, val lastIn: Any?) {
    var controller: TransitionSeekController? = null

    /** Returns the action that plays the started transition back to its start in [container]. */
    fun seekCancel(container: ViewGroup): () -> Unit = {
        controller?.animateToStart { }
    }
}
