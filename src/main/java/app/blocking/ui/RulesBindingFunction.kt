/*
 * Builds a FragmentRulesBinding from an inflated rules screen: it finds each required child view
 * by id, binds included layouts, and assembles the overlay's binding from the overlay's own
 * children. The outer and inner lookups each keep the id being tried, so the first lookup that
 * fails becomes a NullPointerException naming that id's resource. The companion exposes one shared
 * instance that reports itself as a one-argument function reference to FragmentRulesBinding.bind.
 */
package app.blocking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import app.binding.FragmentRulesBinding
import app.binding.GuidedLayoutBinding
import com.notification.hush.databinding.LoadingLayoutBinding
import app.binding.SimpleLayoutBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extending FunctionReferenceImpl lets this object carry the name, owner and signature given to
 * its constructor while also being callable as a View-to-binding function.
 */
class RulesBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentRulesBinding {

    // Looks up every required child view; the first one missing is reported by its resource name.
    override fun invoke(p0: View): FragmentRulesBinding {
        // id is set before each lookup, so when a break leaves the block it still holds the id
        // that was not found.
        var id = 2131362150
        // The do-while(false) only provides a block that break can leave. Success returns from
        // inside it, so reaching its end always means a view was missing.
        missingId@ do {
            // Some views, like this one, are only checked for presence and are not passed to the
            // binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(p0, id) == null) break@missingId
            id = 2131362202
            val deleteAllIcon = ViewBindings.findChildViewById<ImageView>(p0, id) ?: break@missingId
            id = 2131362216
            val divider = ViewBindings.findChildViewById<View>(p0, id) ?: break@missingId
            id = 2131362280
            if (ViewBindings.findChildViewById<Guideline>(p0, id) == null) break@missingId
            id = 2131362419
            val emptyImage = ViewBindings.findChildViewById<ImageView>(p0, id) ?: break@missingId
            id = 2131362474
            val importExportButton = ViewBindings.findChildViewById<MaterialCardView>(p0, id) ?: break@missingId
            id = 2131362534
            val loadingView = ViewBindings.findChildViewById<View>(p0, id) ?: break@missingId
            // The found view is wrapped in its own binding and becomes a nested binding of the
            // result, as infoLayout does below.
            val loadingLayout = LoadingLayoutBinding.bind(loadingView)
            id = 2131362539
            if (ViewBindings.findChildViewById<LottieAnimationView>(p0, id) == null) break@missingId
            id = 2131362737
            val infoView = ViewBindings.findChildViewById<View>(p0, id) ?: break@missingId
            val infoLayout = GuidedLayoutBinding.bind(infoView)
            id = 2131362823
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(p0, id) ?: break@missingId
            id = 2131362837
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(p0, id) ?: break@missingId
            id = 2131362910
            val sortIcon = ViewBindings.findChildViewById<ImageView>(p0, id) ?: break@missingId
            id = 2131362932
            if (ViewBindings.findChildViewById<Guideline>(p0, id) == null) break@missingId
            id = 2131362947
            val emptyMessage = ViewBindings.findChildViewById<TextView>(p0, id) ?: break@missingId
            id = 2131363021
            val emptyTitle = ViewBindings.findChildViewById<TextView>(p0, id) ?: break@missingId
            id = 2131363103
            // The overlay is the last outer lookup, so its children are searched only after all
            // outer views were found.
            val overlayView = ViewBindings.findChildViewById<View>(p0, id) ?: break@missingId

            // The overlay layout's own children are looked up inside it.
            var innerId = 2131362280
            // A separate id and block mean that a missing overlay child is reported through
            // overlayView's resources with innerId, not with the outer id.
            innerMissingId@ do {
                // Some ids already checked at the outer level, such as 2131362280, 2131362419 and
                // 2131362932, are looked up again here, this time under overlayView.
                val guideline = ViewBindings.findChildViewById<Guideline>(overlayView, innerId)
                    ?: break@innerMissingId
                innerId = 2131362388
                val includedView = ViewBindings.findChildViewById<View>(overlayView, innerId)
                    ?: break@innerMissingId
                val includedLayout = SimpleLayoutBinding.bind(includedView)
                innerId = 2131362419
                val image = ViewBindings.findChildViewById<ImageView>(overlayView, innerId)
                    ?: break@innerMissingId
                innerId = 2131362536
                val animation = ViewBindings.findChildViewById<LottieAnimationView>(overlayView, innerId)
                    ?: break@innerMissingId
                innerId = 2131362932
                val guideline1 = ViewBindings.findChildViewById<Guideline>(overlayView, innerId)
                    ?: break@innerMissingId
                innerId = 2131362948
                val text = ViewBindings.findChildViewById<TextView>(overlayView, innerId)
                    ?: break@innerMissingId
                innerId = 2131363025
                val text1 = ViewBindings.findChildViewById<TextView>(overlayView, innerId)
                    ?: break@innerMissingId
                // overlayView is cast to ConstraintLayout here, so an overlay of another type
                // fails with a ClassCastException instead of the missing-view message.
                val overlayLayout = GuidedLayoutBinding(
                    overlayView as ConstraintLayout, guideline, includedLayout,
                    image, animation, guideline1, text, text1
                )
                // The root must be a ConstraintLayout.
                p0 as ConstraintLayout
                return FragmentRulesBinding(
                    deleteAllIcon, divider, emptyImage, importExportButton,
                    loadingLayout, infoLayout, recyclerView, scrollView, sortIcon,
                    emptyMessage, emptyTitle, overlayLayout
                )
            } while (false)
            // Reached only by a break from the inner block.
            throw NullPointerException(
                "Missing required view with ID: " + overlayView.resources.getResourceName(innerId)
            )
        } while (false)
        // Reached only by a break from the outer block, because the inner block either returns or
        // throws.
        throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val bindingFunction = RulesBindingFunction(
            1,
            FragmentRulesBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentRulesBinding;",
            0
        )
    }
}
