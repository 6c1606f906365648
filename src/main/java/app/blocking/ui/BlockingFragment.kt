package app.blocking.ui

import androidx.fragment.app.Fragment

/** Blocking screen that offers a retry; a long press on it runs [onRetry]. */
class BlockingFragment : Fragment() {
    /** The retry the screen offers; does nothing until the host sets it. */
    @JvmField var onRetry: () -> Unit = {}

    companion object {
        /** Request code of the permission request this screen starts. */
        @JvmField val REQUEST_CODE = 3
    }
}
