package app.binding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.notification.hush.R

/**
 * Binding of the licence restore sheet: the account list, the progress indicator, the restore
 * button (toolbar) and the close, add-account and revoke buttons.
 */
class LicenseRestoreBinding(
    val googleAccountsList: RecyclerView,
    val restoreButton: TextView,
    val progressBar: CircularProgressIndicator,
    val button: MaterialButton,
    val revokeButton: TextView,
    val toolbar: MaterialButton,
    val button2: MaterialButton,
) : ViewBinding {
    /** The sheet's root, found above the account list. */
    override fun getRoot(): View {
        var view: View = googleAccountsList
        while (view.id != R.id.licenseRestoreRoot) {
            view = view.parent as? View ?: break
        }
        return view
    }
}
