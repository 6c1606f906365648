package app.binding

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding of the location permission sheet: its action button and the message text below it.
 */
class LocationPermissionBinding(
    @JvmField val button: MaterialButton,
    @JvmField val messageView: TextView,
) : ViewBinding {
    override fun getRoot(): MaterialButton = button
}
