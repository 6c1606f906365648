/*
 * Builds a BottomSheetFragmentCustomerServiceBinding from an inflated root by looking up each
 * child view by integer resource ID, failing fast when one is absent. As a function object of type
 * (View) -> binding, it can be handed straight to a binder, as CustomerServiceFragment does
 * through viewBinding. Every lookup goes through the private reified helper, so a missing view
 * surfaces as a NullPointerException naming the resource. Some lookups only check presence and
 * drop the result, and the root must be a ConstraintLayout.
 */
package app.support2

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetFragmentCustomerServiceBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

internal object CustomerServiceBindingFactory : (View) -> BottomSheetFragmentCustomerServiceBinding {
  /**
   * Lookups run in the written order, so when several views are absent the error names the first
   * one reached.
   */
  public override fun invoke(rootView: View): BottomSheetFragmentCustomerServiceBinding {
    // Views that are only checked for presence are not kept in the binding
    rootView.requireViewById<View>(2131362001)
    val minLengthIcon = rootView.requireViewById<ImageView>(2131362103)
    val continueButton = rootView.requireViewById<MaterialButton>(2131362123)
    val deleteTextIcon = rootView.requireViewById<ImageView>(2131362206)
    rootView.requireViewById<Guideline>(2131362280)
    val finishSendingCustomerServiceText = rootView.requireViewById<TextView>(2131362361)
    val finishedSuccesImg = rootView.requireViewById<ImageView>(2131362362)
    rootView.requireViewById<TextView>(2131362378)
    rootView.requireViewById<MaterialCardView>(2131362379)
    rootView.requireViewById<MaterialCardView>(2131362380)
    val conditionLabel = rootView.requireViewById<TextView>(2131362381)
    val googlePlayOrderNumb = rootView.requireViewById<EditText>(2131362400)
    val googlePlayOrderNumbCard = rootView.requireViewById<MaterialCardView>(2131362401)
    // This TextView differs from the googlePlayOrderNumb EditText above; the fragment shows or
    // hides it together with googlePlayOrderNumbCard.
    val googlePlayOrderNumber = rootView.requireViewById<TextView>(2131362402)
    rootView.requireViewById<ImageView>(2131362444)
    rootView.requireViewById<TextView>(2131362481)
    val loadingLottieAnim = rootView.requireViewById<LottieAnimationView>(2131362528)
    val loadingText = rootView.requireViewById<TextView>(2131362532)
    val copyImage = rootView.requireViewById<MaterialCardView>(2131362715)
    val scroller = rootView.requireViewById<ScrollView>(2131362839)
    val masterButton = rootView.requireViewById<MaterialButton>(2131362869)
    rootView.requireViewById<View>(2131362912)
    val spacerKeyboard = rootView.requireViewById<View>(2131362913)
    rootView.requireViewById<Guideline>(2131362932)
    val userTextCard = rootView.requireViewById<MaterialCardView>(2131362985)
    rootView.requireViewById<TextView>(2131363027)
    rootView.requireViewById<MaterialCardView>(2131363028)
    rootView.requireViewById<MaterialCardView>(2131363029)
    rootView.requireViewById<TextView>(2131363030)
    val multiSelectRecyclerView = rootView.requireViewById<RecyclerView>(2131363047)
    val actionCard = rootView.requireViewById<MaterialCardView>(2131363076)
    rootView.requireViewById<TextView>(2131363092)
    val userText = rootView.requireViewById<EditText>(2131363093)
    rootView.requireViewById<TextView>(2131363155)
    // The cast's result is unused, so it serves only as a check: a root of any other type throws
    // ClassCastException here, before the binding is built.
    rootView as ConstraintLayout
    // Arguments are positional, so their order must match the binding's constructor; swapping two
    // views of the same type, such as the ImageViews, would still compile.
    return BottomSheetFragmentCustomerServiceBinding(
        minLengthIcon,
        continueButton,
        deleteTextIcon,
        finishSendingCustomerServiceText,
        finishedSuccesImg,
        conditionLabel,
        googlePlayOrderNumb,
        googlePlayOrderNumbCard,
        googlePlayOrderNumber,
        loadingLottieAnim,
        loadingText,
        copyImage,
        scroller,
        masterButton,
        spacerKeyboard,
        userTextCard,
        multiSelectRecyclerView,
        actionCard,
        userText
    )
  }

  private inline fun <reified T : View> View.requireViewById(id: Int): T {
    val view = findViewById<T>(id)
    if (view == null) {
      // getResourceName turns the ID into its full package:type/entry name for the message; an ID
      // unknown to the resources throws Resources.NotFoundException instead.
      val name = resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    return view
  }
}
