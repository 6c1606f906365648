package app.ui2

import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 adds the watcher to the text view; any other kind removes it.
 */
class TextWatcherAction(val view: TextView, val watcher: TextWatcher, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = when (kind) {
        // Both branches use the same watcher. Removing a watcher that was never added leaves the
        // view unchanged.
        0 -> view.addTextChangedListener(watcher)
        else -> view.removeTextChangedListener(watcher)
    }
}
