/*
 * Builds a LicenseRestoreBinding from an inflated root view by looking up every expected child ID
 * and throwing as soon as one is absent. Some views are only checked for presence and not kept.
 * Seven views are passed into the binding, with the circular progress indicator exposed as
 * progressBar. The root itself must be a ConstraintLayout.
 */
package app.accounts

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.notification.hush.R
import app.binding.LicenseRestoreBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

class LicenseRestoreBinder : Function1<View, LicenseRestoreBinding> {
    public override fun invoke(rootView: View): LicenseRestoreBinding {
        val button: MaterialButton =
            rootView.findViewById<MaterialButton>(R.id.button) ?: missing(rootView, R.id.button)
        val button2: MaterialButton =
            rootView.findViewById<MaterialButton>(R.id.button2) ?: missing(rootView, R.id.button2)
        // Looked up only to check that the layout contains it; the result is discarded. The same
        // holds for the guidelines, the Lottie view and the two text views below.
        rootView.findViewById<View>(R.id.contentRoot) ?: missing(rootView, R.id.contentRoot)
        rootView.findViewById<Guideline>(R.id.endApprovalGuidelineLarge)
            ?: missing(rootView, R.id.endApprovalGuidelineLarge)
        val googleAccountsList: RecyclerView = rootView.findViewById<RecyclerView>(
            R.id.googleAccountsList
        ) ?: missing(rootView, R.id.googleAccountsList)
        rootView.findViewById<LottieAnimationView>(R.id.lottieError)
            ?: missing(rootView, R.id.lottieError)
        rootView.findViewById<TextView>(R.id.not_logged_tx)
            ?: missing(rootView, R.id.not_logged_tx)
        rootView.findViewById<TextView>(R.id.rtl_lang_help_text)
            ?: missing(rootView, R.id.rtl_lang_help_text)
        // The CircularProgressIndicator becomes the binding's progressBar, which the fragment
        // shows or hides from the account load state.
        val progressIndicator: CircularProgressIndicator = rootView.findViewById<CircularProgressIndicator>(
            R.id.progressIndicator
        ) ?: missing(rootView, R.id.progressIndicator)
        val restoreButton: TextView = rootView.findViewById<TextView>(R.id.restoreButton)
            ?: missing(rootView, R.id.restoreButton)
        val revokeButton: TextView = rootView.findViewById<TextView>(R.id.revokeButton)
            ?: missing(rootView, R.id.revokeButton)
        val toolbar: MaterialButton = rootView.findViewById<MaterialButton>(R.id.toolbar)
            ?: missing(rootView, R.id.toolbar)
        rootView.findViewById<Guideline>(R.id.topApprovalGuidelineLarge)
            ?: missing(rootView, R.id.topApprovalGuidelineLarge)

        // The root view must be the layout's ConstraintLayout
        rootView as ConstraintLayout

        // Only the views held in named vals above reach the binding; the presence-only lookups
        // have no effect beyond possibly throwing.
        return LicenseRestoreBinding(
            googleAccountsList = googleAccountsList,
            restoreButton = restoreButton,
            progressBar = progressIndicator,
            button = button,
            revokeButton = revokeButton,
            toolbar = toolbar,
            button2 = button2
        )


    }

    /**
     * Returns Nothing because it always throws, which lets each lookup use ?: and keep a non-null
     * type. The message carries the resource name from getResourceName instead of the raw integer
     * ID.
     */
    private fun missing(rootView: View, id: Int): Nothing {
        val name = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
