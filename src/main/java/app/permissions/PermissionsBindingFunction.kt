/*
 * Builds a PermissionsBinding from an inflated root by looking up each required child id in a
 * fixed order. Each lookup is nested inside the previous success, so the first missing view ends
 * the search. r always holds the id last tried, so the thrown error names exactly that view. The
 * top_center and permissions_list_view guidelines and the permissions_rv view must be present even
 * though they are not passed to the binding.
 */
package app.permissions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LottieCardBinding
import app.binding.PermissionsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.notification.hush.R

object PermissionsBindingFunction : (View) -> PermissionsBinding {
    override fun invoke(root: View): PermissionsBinding {
        // Id of the view currently being looked up, reported if it is missing
        var r = R.id.permissions
        val permissionsView = ViewBindings.findChildViewById<View>(root, r)
        if (permissionsView != null) {
            // The permissions child is bound as a card through LottieCardBinding, and exceptions
            // from that call are not caught here.
            val permissions = LottieCardBinding.bindMaterialCard(permissionsView)
            r = R.id.start_icon
            val startIcon = ViewBindings.findChildViewById<MaterialButton>(root, r)
            if (startIcon != null) {
                r = R.id.top_center
                val topCenter = ViewBindings.findChildViewById<Guideline>(root, r)
                if (topCenter != null) {
                    r = R.id.permissions_list
                    val permissionsList = ViewBindings.findChildViewById<ImageView>(root, r)
                    if (permissionsList != null) {
                        r = R.id.permissions_rv
                        val permissionsRv = ViewBindings.findChildViewById<LottieAnimationView>(root, r)
                        if (permissionsRv != null) {
                            // The root itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException instead of the missing-view error.
                            val constraintsRv = root as ConstraintLayout
                            r = R.id.rv
                            val rv = ViewBindings.findChildViewById<RecyclerView>(root, r)
                            if (rv != null) {
                                r = R.id.permissions_list_view
                                val permissionsListView = ViewBindings.findChildViewById<Guideline>(root, r)
                                if (permissionsListView != null) {
                                    r = R.id.next_cta
                                    val nextCta = ViewBindings.findChildViewById<TextView>(root, r)
                                    if (nextCta != null) {
                                        r = R.id.permissions_title
                                        val permissionsTitle = ViewBindings.findChildViewById<TextView>(root, r)
                                        if (permissionsTitle != null) {
                                            return PermissionsBinding(
                                                permissions,
                                                startIcon,
                                                permissionsList,
                                                rv,
                                                nextCta,
                                                permissionsTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if next_cta is absent, r is
        // R.id.next_cta and the message ends with its full resource name.
        val resourceName = root.getResources().getResourceName(r)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
