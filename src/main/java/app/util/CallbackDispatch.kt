package app.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs the callback on the main thread: at once when already there, otherwise posted. */
fun Fragment.dispatchCallback(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        callback()
    } else {
        Handler(Looper.getMainLooper()).post(callback)
    }
}
