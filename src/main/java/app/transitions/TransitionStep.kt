package app.transitions

import androidx.fragment.app.FragmentTransitionImpl

/**
 * A fragment transition in progress: the transition support that runs it and, once it can be
 * seeked, its seek controller.
 */
class TransitionStep(
    val transitionHandler: FragmentTransitionImpl,
    var controller: Any? = null,
)
