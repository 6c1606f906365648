/*
 * Builds an AppListBinding from an inflated root view by finding each required child by resource
 * id, in ascending id order. Before every lookup the id is stored in i, so the first null result
 * leaves the run block with i naming the missing view, and the method throws instead of returning.
 * Some ids are only checked for presence and never stored, and the nested guided layout is bound
 * through GuidedLayoutBinding. The companion's FACTORY is one shared instance that can be passed
 * wherever a function from View to binding is expected.
 */
package app.blocking.ui2

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.binding.AppListBinding
import app.binding.GuidedLayoutBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Constructor arguments go straight to FunctionReferenceImpl; the companion supplies arity 1, the
 * AppListBinding class, the name bind and a JVM signature.
 */
internal class AppListBindingFactory(p0: Int, p1: Class<*>, p2: String, p3: String, p4: Int) : FunctionReferenceImpl(p0, p1, p2, p3, p4), Function1<View, Any?> {
    override fun invoke(p1: View): AppListBinding {
        // Required views are looked up in layout order; i holds the id reported when one is missing
        var i: Int = 2131361945
        // return@run leaves only this block, so every missing view falls through to the throw
        // below, while the complete path returns from invoke directly.
        run {
            // Presence-only check: a missing Group still fails the bind, though the found view is
            // not kept.
            if (ViewBindings.findChildViewById<Group>(p1, i) == null) return@run
            i = 2131361984
            val appsList = ViewBindings.findChildViewById<RecyclerView>(p1, i) ?: return@run
            i = 2131362034
            val firstCardView = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            // A view found at this id that is not a MaterialCardView ends in ClassCastException,
            // not in the missing-view exception.
            val firstCard = firstCardView as MaterialCardView
            i = 2131362101
            val searchIcon = ViewBindings.findChildViewById<ImageView>(p1, i) ?: return@run
            i = 2131362280
            if (ViewBindings.findChildViewById<Guideline>(p1, i) == null) return@run
            i = 2131362358
            if (ViewBindings.findChildViewById<ImageView>(p1, i) == null) return@run
            i = 2131362359
            val searchCard = ViewBindings.findChildViewById<CardView>(p1, i) ?: return@run
            i = 2131362360
            val titleText = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362530
            val loadingSpinnerForApps = ViewBindings.findChildViewById<CircularProgressIndicator>(p1, i) ?: return@run
            i = 2131362531
            val loadingSpinnerForAppsText = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362593
            val motionLayout = ViewBindings.findChildViewById<MotionLayout>(p1, i) ?: return@run
            i = 2131362644
            val emptyBackdrop = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362645
            val noAppsFoundTitle = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362668
            val resultCountText = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362672
            val queryText = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362843
            val searchBar = ViewBindings.findChildViewById<EditText>(p1, i) ?: return@run
            i = 2131362847
            val cancelCard = ViewBindings.findChildViewById<MaterialCardView>(p1, i) ?: return@run
            i = 2131362850
            val searchLoadingSpinner = ViewBindings.findChildViewById<CircularProgressIndicator>(p1, i) ?: return@run
            i = 2131362855
            val searchButton = ViewBindings.findChildViewById<ImageView>(p1, i) ?: return@run
            i = 2131362861
            val emptyText = ViewBindings.findChildViewById<TextView>(p1, i) ?: return@run
            i = 2131362871
            val divider = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            i = 2131362932
            if (ViewBindings.findChildViewById<Guideline>(p1, i) == null) return@run
            i = 2131362939
            val guidedLayoutView = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            // The included layout gets its own binding object from GuidedLayoutBinding.bind, and
            // that object is passed to the constructor as guidedLayout.
            val guidedLayout = GuidedLayoutBinding.bind(guidedLayoutView)
            i = 2131363044
            val secondCardView = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            val secondCard = secondCardView as MaterialCardView
            i = 2131363055
            val trailingView = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            i = 2131363062
            val lastView = ViewBindings.findChildViewById<View>(p1, i) ?: return@run
            i = 2131363152
            if (ViewBindings.findChildViewById<FrameLayout>(p1, i) == null) return@run
            // The root itself becomes the binding's root, so the layout must have a FrameLayout at
            // the top; any other root type throws ClassCastException.
            val rootLayout = p1 as FrameLayout
            // Arguments are positional and must follow the parameter order of AppListBinding's
            // constructor; swapping two TextViews would still compile but bind the wrong views.
            return AppListBinding(
                rootLayout, appsList, searchIcon, searchCard, titleText,
                loadingSpinnerForApps, loadingSpinnerForAppsText, motionLayout, emptyBackdrop,
                noAppsFoundTitle, resultCountText, queryText, searchBar, cancelCard,
                searchLoadingSpinner, searchButton, emptyText, divider, guidedLayout,
                trailingView, lastView
            )
        }
        // Reached only when a lookup returned null; getResourceName turns the last attempted id
        // into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + p1.getResources().getResourceName(i))
    }

    companion object {
        /**
         * One shared reference, so callers need not create a new factory for each bind.
         */
        val FACTORY: AppListBindingFactory = AppListBindingFactory(
            1,
            AppListBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentAppListBinding;",
            0
        )
    }
}
