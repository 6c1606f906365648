/*
 * Builds a FragmentSelectWifiNetworkBinding from an inflated root view by looking up each required
 * child id and stopping with an exception if any is absent. The object is itself a function from
 * View to binding, so it can be passed wherever such a factory is expected. The network card's
 * widgets are looked up under localView and wrapped in a NetworkCardBinding. Three other subtrees
 * are handed to LottieCardBinding, SimpleLayoutBinding and GuidedLayoutBinding, and all results go
 * into the fragment binding in constructor order.
 */
package wifi.network.ui

import android.view.View
import androidx.viewbinding.ViewBindings
import com.notification.hush.databinding.FragmentSelectWifiNetworkBinding
import app.binding.GuidedLayoutBinding
import app.binding.LottieCardBinding
import com.notification.hush.databinding.NetworkCardBinding
import app.binding.SimpleLayoutBinding

/**
 * The object holds no state, so one instance can serve every inflation.
 */
public object SelectWifiNetworkBinder : (View) -> FragmentSelectWifiNetworkBinding {

    /**
     * Each lookup pairs the elvis operator with missingView, which returns Nothing, so every val
     * is non-null, and a missing view throws before any binding object is built. Lookups whose
     * result is not kept still count, because they make those views a precondition of the layout.
     * Some ids, such as 2131363013, are looked up both under localView and under rootView, so the
     * two lookups search different scopes.
     */
    override fun invoke(rootView: View): FragmentSelectWifiNetworkBinding {
        // missing: android.widget.ImageView, 2131361937
        ViewBindings.findChildViewById<android.widget.ImageView>(rootView, 2131361937)
            ?: rootView.missingView(2131361937)
        // missing: android.widget.TextView, 2131361938
        ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131361938)
            ?: rootView.missingView(2131361938)
        // missing: android.view.View, 2131361941
        val localView = ViewBindings.findChildViewById<android.view.View>(rootView, 2131361941)
            ?: rootView.missingView(2131361941)
        // missing: com.google.android.material.button.MaterialButton, 2131361935
        val addButton = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(localView, 2131361935)
            ?: localView.missingView(2131361935)
        // missing: com.google.android.material.button.MaterialButton, 2131362080
        val cancelButton = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(localView, 2131362080)
            ?: localView.missingView(2131362080)
        // missing: androidx.constraintlayout.widget.Guideline, 2131362280
        ViewBindings.findChildViewById<androidx.constraintlayout.widget.Guideline>(localView, 2131362280)
            ?: localView.missingView(2131362280)
        // missing: androidx.constraintlayout.widget.Guideline, 2131362932
        ViewBindings.findChildViewById<androidx.constraintlayout.widget.Guideline>(localView, 2131362932)
            ?: localView.missingView(2131362932)
        // missing: android.widget.TextView, 2131363013
        val label = ViewBindings.findChildViewById<android.widget.TextView>(localView, 2131363013)
            ?: localView.missingView(2131363013)
        // missing: com.google.android.material.card.MaterialCardView, 2131363136
        val inputCard = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(localView, 2131363136)
            ?: localView.missingView(2131363136)
        // missing: android.widget.ImageView, 2131363137
        ViewBindings.findChildViewById<android.widget.ImageView>(localView, 2131363137)
            ?: localView.missingView(2131363137)
        // missing: android.widget.EditText, 2131363138
        val input = ViewBindings.findChildViewById<android.widget.EditText>(localView, 2131363138)
            ?: localView.missingView(2131363138)
        // missing: com.google.android.material.button.MaterialButton, 2131363143
        val searchButton = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(localView, 2131363143)
            ?: localView.missingView(2131363143)
        // missing: android.widget.TextView, 2131363144
        val title = ViewBindings.findChildViewById<android.widget.TextView>(localView, 2131363144)
            ?: localView.missingView(2131363144)
        // The card binding is made from the localView subtree, and localView must be a
        // MaterialCardView or this cast throws ClassCastException. The arguments are positional,
        // so their order has to match NetworkCardBinding's constructor.
        val card = NetworkCardBinding(
                localView as com.google.android.material.card.MaterialCardView,
                addButton,
                cancelButton,
                label,
                inputCard,
                input,
                searchButton,
                title
        )
        // missing: androidx.constraintlayout.widget.ConstraintLayout, 2131362117
        val clLayout = ViewBindings.findChildViewById<androidx.constraintlayout.widget.ConstraintLayout>(rootView, 2131362117)
            ?: rootView.missingView(2131362117)
        // missing: android.view.View, 2131362123
        val errorView = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362123)
            ?: rootView.missingView(2131362123)
        // Only the raw error view is checked here; LottieCardBinding.bindMaterialCard turns that
        // subtree into its own nested binding.
        val error = LottieCardBinding.bindMaterialCard(errorView)
        // missing: com.google.android.material.button.MaterialButton, 2131362132
        val confirmButton = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, 2131362132)
            ?: rootView.missingView(2131362132)
        // missing: android.widget.ImageView, 2131362203
        val getPermissionCloseIcon = ViewBindings.findChildViewById<android.widget.ImageView>(rootView, 2131362203)
            ?: rootView.missingView(2131362203)
        // missing: android.view.View, 2131362216
        val getPermissionCover = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362216)
            ?: rootView.missingView(2131362216)
        // missing: android.view.View, 2131362234
        ViewBindings.findChildViewById<android.view.View>(rootView, 2131362234)
            ?: rootView.missingView(2131362234)
        // missing: android.view.View, 2131362247
        ViewBindings.findChildViewById<android.view.View>(rootView, 2131362247)
            ?: rootView.missingView(2131362247)
        // missing: androidx.constraintlayout.widget.Guideline, 2131362280
        ViewBindings.findChildViewById<androidx.constraintlayout.widget.Guideline>(rootView, 2131362280)
            ?: rootView.missingView(2131362280)
        // missing: android.view.View, 2131362534
        val statusView = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362534)
            ?: rootView.missingView(2131362534)
        // The status subtree follows the same pattern, and WifiNetworkUiCallback later reads this
        // nested binding's root and label to show progress.
        val status = SimpleLayoutBinding.bindAnimation(statusView)
        // missing: android.widget.TextView, 2131362649
        val subLabel = ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131362649)
            ?: rootView.missingView(2131362649)
        // missing: android.widget.TextView, 2131362650
        val subText = ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131362650)
            ?: rootView.missingView(2131362650)
        // missing: android.view.View, 2131362737
        val supportView = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362737)
            ?: rootView.missingView(2131362737)
        // GuidedLayoutBinding.bind wraps the support subtree the same way.
        val supportLayout = GuidedLayoutBinding.bind(supportView)
        // missing: android.widget.ImageView, 2131362830
        val icon = ViewBindings.findChildViewById<android.widget.ImageView>(rootView, 2131362830)
            ?: rootView.missingView(2131362830)
        // missing: android.widget.TextView, 2131362831
        val text = ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131362831)
            ?: rootView.missingView(2131362831)
        // missing: androidx.constraintlayout.widget.Guideline, 2131362905
        ViewBindings.findChildViewById<androidx.constraintlayout.widget.Guideline>(rootView, 2131362905)
            ?: rootView.missingView(2131362905)
        // missing: androidx.constraintlayout.widget.Guideline, 2131362932
        ViewBindings.findChildViewById<androidx.constraintlayout.widget.Guideline>(rootView, 2131362932)
            ?: rootView.missingView(2131362932)
        // missing: android.widget.TextView, 2131362944
        ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131362944)
            ?: rootView.missingView(2131362944)
        // missing: android.widget.TextView, 2131363013
        val header = ViewBindings.findChildViewById<android.widget.TextView>(rootView, 2131363013)
            ?: rootView.missingView(2131363013)
        // missing: android.view.View, 2131363049
        val tintOverlay = ViewBindings.findChildViewById<android.view.View>(rootView, 2131363049)
            ?: rootView.missingView(2131363049)
        // missing: androidx.recyclerview.widget.RecyclerView, 2131363139
        val viewRv = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(rootView, 2131363139)
            ?: rootView.missingView(2131363139)
        // The root must be a FrameLayout or this cast throws. Sixteen values are passed
        // positionally in constructor order, and views that were checked but not kept, such as the
        // guidelines, are not stored in the binding.
        return FragmentSelectWifiNetworkBinding(
                rootView as android.widget.FrameLayout,
                card,
                clLayout,
                error,
                confirmButton,
                getPermissionCloseIcon,
                getPermissionCover,
                status,
                subLabel,
                subText,
                supportLayout,
                icon,
                text,
                header,
                tintOverlay,
                viewRv
        )
    }

    // Reports the missing id using the resources of the view that was searched.
    private fun View.missingView(id: Int): Nothing {
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if these resources do not know the id.
        val resourceName = resources.getResourceName(id)
        // Throwing here with return type Nothing is what lets each ?: in invoke yield a non-null
        // view.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
