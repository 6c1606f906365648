/*
 * Builds the advanced app blocking binding from an inflated root view by looking up each required
 * child by resource id. The lookups run in a fixed order inside a run block. The first lookup that
 * returns null leaves the block early, and the id variable, set just before each lookup, then
 * names the missing view in the thrown exception. Some children are only checked for presence and
 * are not passed on, while four children are wrapped in their own nested bindings. The shared
 * INSTANCE is a function reference of arity 1, so callers can use it as a View-to-binding
 * function.
 */
package app.blocking.ui3

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.binding.AdvancedAppBlockingBinding
import app.binding.CardOnlyBinding
import app.binding.LottieCardBinding
import app.binding.SimpleLayoutBinding
import app.views.ViewLookup
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * These arguments go straight to FunctionReferenceImpl to describe the reference. invoke never
 * reads them.
 */
class SelectContactAppBlockingBinder(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a View throws ClassCastException here.
        val view = p1 as View
        // Starting at the first id means a failure on the very first lookup is still reported
        // correctly.
        var id = 2131361954
        // Each required child is looked up in turn; the first missing one is reported below.
        run {
            // The result is not kept; the view only has to exist.
            ViewLookup.findChildViewById(view, 2131361954) as MaterialButtonToggleGroup? ?: return@run
            id = 2131361955
            ViewLookup.findChildViewById(view, 2131361955) as MaterialButtonToggleGroup? ?: return@run
            id = 2131361972
            val headerImage = ViewLookup.findChildViewById(view, 2131361972) as ImageView? ?: return@run
            id = 2131362035
            // The view is looked up as a plain View and cast afterwards, so a view of the wrong
            // type throws ClassCastException rather than the missing-view error.
            val firstCardView = ViewLookup.findChildViewById<View>(view, 2131362035) ?: return@run
            val firstCard = firstCardView as MaterialCardView
            // The second argument is 0 here and 1 for the second card, and it is passed through to
            // CardOnlyBinding unchanged.
            val firstCardBinding = CardOnlyBinding(firstCard, 0)
            id = 2131362050
            val firstButton = ViewLookup.findChildViewById(view, 2131362050) as MaterialButton? ?: return@run
            id = 2131362052
            val secondButton = ViewLookup.findChildViewById(view, 2131362052) as MaterialButton? ?: return@run
            id = 2131362056
            val thirdButton = ViewLookup.findChildViewById(view, 2131362056) as MaterialButton? ?: return@run
            id = 2131362065
            val fourthButton = ViewLookup.findChildViewById(view, 2131362065) as MaterialButton? ?: return@run
            id = 2131362100
            val filterIcon = ViewLookup.findChildViewById(view, 2131362100) as ImageView? ?: return@run
            id = 2131362123
            val lottieView = ViewLookup.findChildViewById<View>(view, 2131362123) ?: return@run
            // The nested layout is bound through its own binding's bind method.
            val lottieCard = LottieCardBinding.bind(lottieView)
            id = 2131362132
            val fifthButton = ViewLookup.findChildViewById(view, 2131362132) as MaterialButton? ?: return@run
            id = 2131362145
            val contactList = ViewLookup.findChildViewById(view, 2131362145) as RecyclerView? ?: return@run
            id = 2131362151
            val contentLayout = ViewLookup.findChildViewById(view, 2131362151) as ConstraintLayout? ?: return@run
            id = 2131362280
            ViewLookup.findChildViewById(view, 2131362280) as Guideline? ?: return@run
            id = 2131362358
            ViewLookup.findChildViewById(view, 2131362358) as ImageView? ?: return@run
            id = 2131362359
            val emptyCard = ViewLookup.findChildViewById(view, 2131362359) as CardView? ?: return@run
            id = 2131362360
            val emptyText = ViewLookup.findChildViewById(view, 2131362360) as TextView? ?: return@run
            id = 2131362412
            val groupsIcon = ViewLookup.findChildViewById(view, 2131362412) as ImageView? ?: return@run
            id = 2131362413
            val groupsIconHolder = ViewLookup.findChildViewById(view, 2131362413) as CardView? ?: return@run
            id = 2131362414
            val groupsText = ViewLookup.findChildViewById(view, 2131362414) as TextView? ?: return@run
            id = 2131362529
            val loadingIndicator =
                ViewLookup.findChildViewById(view, 2131362529) as CircularProgressIndicator? ?: return@run
            id = 2131362534
            val layoutView = ViewLookup.findChildViewById<View>(view, 2131362534) ?: return@run
            val simpleLayout = SimpleLayoutBinding.bind(layoutView)
            id = 2131362646
            val firstText = ViewLookup.findChildViewById(view, 2131362646) as TextView? ?: return@run
            id = 2131362647
            val secondText = ViewLookup.findChildViewById(view, 2131362647) as TextView? ?: return@run
            id = 2131362669
            val thirdText = ViewLookup.findChildViewById(view, 2131362669) as TextView? ?: return@run
            id = 2131362673
            val filterLabel = ViewLookup.findChildViewById(view, 2131362673) as TextView? ?: return@run
            id = 2131362844
            val searchInput = ViewLookup.findChildViewById(view, 2131362844) as EditText? ?: return@run
            id = 2131362847
            val inputCard = ViewLookup.findChildViewById(view, 2131362847) as MaterialCardView? ?: return@run
            id = 2131362855
            val inputCardImage = ViewLookup.findChildViewById(view, 2131362855) as ImageView? ?: return@run
            id = 2131362861
            val inputCardText = ViewLookup.findChildViewById(view, 2131362861) as TextView? ?: return@run
            id = 2131362871
            val divider = ViewLookup.findChildViewById<View>(view, 2131362871) ?: return@run
            id = 2131362905
            ViewLookup.findChildViewById(view, 2131362905) as Guideline? ?: return@run
            id = 2131362932
            ViewLookup.findChildViewById(view, 2131362932) as Guideline? ?: return@run
            id = 2131362944
            ViewLookup.findChildViewById(view, 2131362944) as TextView? ?: return@run
            id = 2131363013
            val titleText = ViewLookup.findChildViewById(view, 2131363013) as TextView? ?: return@run
            id = 2131363044
            val secondCardView = ViewLookup.findChildViewById<View>(view, 2131363044) ?: return@run
            val secondCard = secondCardView as MaterialCardView
            val secondCardBinding = CardOnlyBinding(secondCard, 1)
            id = 2131363052
            val bottomView = ViewLookup.findChildViewById<View>(view, 2131363052) ?: return@run
            id = 2131363152
            ViewLookup.findChildViewById(view, 2131363152) as FrameLayout? ?: return@run
            // This line is reached only when every lookup succeeded. The root itself must be a
            // FrameLayout, or this cast throws.
            view as FrameLayout
            // Arguments are positional, so their order must match the binding's constructor. The
            // presence-only views are left out.
            return AdvancedAppBlockingBinding(
                view, headerImage, firstCardBinding, firstButton, secondButton,
                thirdButton, fourthButton, filterIcon, lottieCard, fifthButton,
                contactList, contentLayout, emptyCard, emptyText, groupsIcon,
                groupsIconHolder, groupsText, loadingIndicator, simpleLayout, firstText,
                secondText, thirdText, filterLabel, searchInput, inputCard,
                inputCardImage, inputCardText, divider, titleText, secondCardBinding,
                bottomView
            )
        }
        // This line is reached only through an early return@run. getResourceName turns the
        // recorded id into its resource name for the message, and it throws its own not-found
        // exception if the id has no resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        /**
         * A single shared instance that describes the binding class's bind method, so it compares
         * and prints like a reference to that method.
         */
        @JvmField
        val INSTANCE = SelectContactAppBlockingBinder(
            1,
            AdvancedAppBlockingBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentSelectContactAppBlockingBinding;",
            0
        )
    }
}
