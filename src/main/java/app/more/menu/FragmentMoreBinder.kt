/*
 * Builds a FragmentMoreBinding from the more screen's root view. It checks that required children
 * with fixed resource IDs exist and throws NullPointerException naming the first absent one. One
 * child, found as a plain view, is searched again for its own children and wrapped in a
 * CardPanelBinding. The result combines that panel with three views found under the root, after
 * the root passes a NestedScrollView cast.
 */
package app.more.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardPanelBinding
import app.binding.FragmentMoreBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

public class FragmentMoreBinder : (View) -> FragmentMoreBinding {
  override fun invoke(p1: View): FragmentMoreBinding {
    val id: Int = 2131362137
    // This check is for presence only; the found view is discarded.
    if (ViewBindings.findChildViewById<MotionLayout>(p1, 2131362137) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id)))
    }
    val id1: Int = 2131362280
    // The same ID is searched again inside the card child below, and only that inner result is
    // kept.
    if (ViewBindings.findChildViewById<Guideline>(p1, 2131362280) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id1)))
    }
    val id2: Int = 2131362389
    // This child is the root for the card lookups that follow, and their error messages use its
    // resources.
    val unwrapped: View? = ViewBindings.findChildViewById<View>(p1, 2131362389)
    if (unwrapped == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id2)))
    }
    val id3: Int = 2131362280
    val guideline: Guideline? = ViewBindings.findChildViewById<Guideline>(unwrapped, 2131362280)
    if (guideline == null) {
      throw NullPointerException("Missing required view with ID: ".plus(unwrapped.getResources().getResourceName(id3)))
    }
    val id4: Int = 2131362508
    val mORE: TextView? = ViewBindings.findChildViewById<TextView>(unwrapped, 2131362508)
    if (mORE == null) {
      throw NullPointerException("Missing required view with ID: ".plus(unwrapped.getResources().getResourceName(id4)))
    }
    val id5: Int = 2131362509
    val nativeAdBody: TextView? = ViewBindings.findChildViewById<TextView>(unwrapped, 2131362509)
    if (nativeAdBody == null) {
      throw NullPointerException("Missing required view with ID: ".plus(unwrapped.getResources().getResourceName(id5)))
    }
    val id6: Int = 2131362513
    val nativeAdIcon: LottieAnimationView? =
        ViewBindings.findChildViewById<LottieAnimationView>(unwrapped, 2131362513)
    if (nativeAdIcon == null) {
      throw NullPointerException("Missing required view with ID: ".plus(unwrapped.getResources().getResourceName(id6)))
    }
    val id7: Int = 2131362932
    val guideline1: Guideline? = ViewBindings.findChildViewById<Guideline>(unwrapped, 2131362932)
    if (guideline1 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(unwrapped.getResources().getResourceName(2131362932)))
    }
    val bindingPanel: CardPanelBinding =
        CardPanelBinding(unwrapped as MaterialCardView, guideline, mORE, nativeAdBody, nativeAdIcon,
        guideline1, 3)
    // id8 is reused for each later lookup so the error message names the ID being checked.
    var id8: Int = 2131362419
    val viewAll: ImageView? = ViewBindings.findChildViewById<ImageView>(p1, 2131362419)
    if (viewAll == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id8)))
    }
    id8 = 2131362420
    val callExit: ImageView? = ViewBindings.findChildViewById<ImageView>(p1, 2131362420)
    if (callExit == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id8)))
    }
    id8 = 2131362590
    val menuList: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(p1, 2131362590)
    if (menuList == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id8)))
    }
    id8 = 2131362871
    val scrollingHeader: View? = ViewBindings.findChildViewById<View>(p1, 2131362871)
    if (scrollingHeader == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id8)))
    }
    id8 = 2131362932
    // This check is for presence only, at root level; the card child's match for this ID is the
    // one kept.
    if (ViewBindings.findChildViewById<Guideline>(p1, 2131362932) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(2131362932)))
    }
    id8 = 2131363025
    val versionName: TextView? = ViewBindings.findChildViewById<TextView>(p1, 2131363025)
    if (versionName == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id8)))
    }
    // The cast's result is unused; it only rejects a root that is not a NestedScrollView.
    p1 as NestedScrollView
    return FragmentMoreBinding(bindingPanel, viewAll, menuList, versionName)
  }
}
