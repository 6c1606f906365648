/*
 * Builds a PhoneCallsBinding from an inflated root view by looking up each child id with
 * ViewBindings.findChildViewById, in a fixed order. Four included layouts are handled by first
 * finding their root inside the main view, then finding their children inside that root and
 * wrapping them in CardPanelBinding, SelectionCardBinding, GuidedLayoutBinding and
 * ProfileCardBinding. A fifth include is passed whole to GuidedLayoutBinding.bindGuidedLayout.
 * Some lookups keep no result and act only as presence checks, and the companion INSTANCE exposes
 * invoke as a (View) -> Any? function reference.
 */
package app.callers.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.CardPanelBinding
import app.binding.GuidedLayoutBinding
import app.binding.PhoneCallsBinding
import app.binding.ProfileCardBinding
import app.binding.SelectionCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds the phone calls screen; every required child view must be present,
 * otherwise a [NullPointerException] names the missing id.
 */
public class PhoneCallsBinder(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

  /**
   * Each lookup either yields a non-null view or throws through missingView, so the first absent
   * id in this order stops the whole bind and no partial binding is returned; the result is typed
   * Any? only to fit the function interface.
   */
  public override fun invoke(p0: View): Any? {
    val view = p0
    // Presence check only: the Barrier is not kept, but a layout without it still fails here.
    ViewBindings.findChildViewById<Barrier>(view, 2131362012) ?: missingView(view, 2131362012)
    val toggleGroup = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(view, 2131362020)
      ?: missingView(view, 2131362020)
    ViewBindings.findChildViewById<TextView>(view, 2131362022) ?: missingView(view, 2131362022)
    val firstButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362049)
      ?: missingView(view, 2131362049)
    val secondButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362057)
      ?: missingView(view, 2131362057)
    val thirdButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362062)
      ?: missingView(view, 2131362062)
    val fourthButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362064)
      ?: missingView(view, 2131362064)
    val fifthButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362066)
      ?: missingView(view, 2131362066)
    val sixthButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362067)
      ?: missingView(view, 2131362067)
    // Presence checks for this ConstraintLayout and for the later plain Views, Group, Guideline
    // and ImageView are interleaved with the kept lookups; none of them reaches PhoneCallsBinding.
    ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362117) ?: missingView(view, 2131362117)
    // Looked up as a plain View, so any view type with this id satisfies the check.
    val firstView = ViewBindings.findChildViewById<View>(view, 2131362216)
      ?: missingView(view, 2131362216)
    ViewBindings.findChildViewById<View>(view, 2131362240) ?: missingView(view, 2131362240)
    val secondView = ViewBindings.findChildViewById<View>(view, 2131362245)
      ?: missingView(view, 2131362245)
    ViewBindings.findChildViewById<Group>(view, 2131362260) ?: missingView(view, 2131362260)
    ViewBindings.findChildViewById<Guideline>(view, 2131362280) ?: missingView(view, 2131362280)
    val contentGroup = ViewBindings.findChildViewById<Group>(view, 2131362416)
      ?: missingView(view, 2131362416)
    val cardView = ViewBindings.findChildViewById<CardView>(view, 2131362428)
      ?: missingView(view, 2131362428)
    ViewBindings.findChildViewById<ImageView>(view, 2131362453) ?: missingView(view, 2131362453)

    // Included card panel layout
    val cardPanelView = ViewBindings.findChildViewById<View>(view, 2131362654)
      ?: missingView(view, 2131362654)
    // Lookups from here on search inside cardPanelView, not the root, so ids such as 2131362280
    // and 2131362932 can recur in each include and still resolve to the include's own guideline;
    // the error message is built from cardPanelView's resources.
    val cardPanelFirstGuideline = ViewBindings.findChildViewById<Guideline>(cardPanelView, 2131362280)
      ?: missingView(cardPanelView, 2131362280)
    val cardPanelTitle = ViewBindings.findChildViewById<TextView>(cardPanelView, 2131362508)
      ?: missingView(cardPanelView, 2131362508)
    val cardPanelSubtitle = ViewBindings.findChildViewById<TextView>(cardPanelView, 2131362509)
      ?: missingView(cardPanelView, 2131362509)
    val cardPanelIcon = ViewBindings.findChildViewById<ImageView>(cardPanelView, 2131362513)
      ?: missingView(cardPanelView, 2131362513)
    val cardPanelSecondGuideline = ViewBindings.findChildViewById<Guideline>(cardPanelView, 2131362932)
      ?: missingView(cardPanelView, 2131362932)
    // The included root is cast to ConstraintLayout; if the layout's root is another type this
    // throws ClassCastException instead of the missing-view error. The trailing 5 is passed
    // through unchanged.
    val cardPanel = CardPanelBinding(
      cardPanelView as ConstraintLayout
  , cardPanelFirstGuideline
  , cardPanelTitle
  , cardPanelSubtitle
  , cardPanelIcon
  , cardPanelSecondGuideline
  , 5
      )

    // Included selection card layout
    val selectionCardView = ViewBindings.findChildViewById<View>(view, 2131362737)
      ?: missingView(view, 2131362737)
    // Presence-only check within the selection card, like the two guidelines after the button.
    ViewBindings.findChildViewById<View>(selectionCardView, 2131362001)
      ?: missingView(selectionCardView, 2131362001)
    val selectionCardTitle = ViewBindings.findChildViewById<TextView>(selectionCardView, 2131362027)
      ?: missingView(selectionCardView, 2131362027)
    val selectionCardButton = ViewBindings.findChildViewById<MaterialButton>(selectionCardView, 2131362123)
      ?: missingView(selectionCardView, 2131362123)
    ViewBindings.findChildViewById<Guideline>(selectionCardView, 2131362280)
      ?: missingView(selectionCardView, 2131362280)
    ViewBindings.findChildViewById<Guideline>(selectionCardView, 2131362932)
      ?: missingView(selectionCardView, 2131362932)
    val selectionCardText = ViewBindings.findChildViewById<TextView>(selectionCardView, 2131363025)
      ?: missingView(selectionCardView, 2131363025)
    // Only the title, button and text children reach the binding; the root must be a
    // MaterialCardView or the cast throws. The trailing 0 is passed through unchanged.
    val selectionCard = SelectionCardBinding(
      selectionCardView as MaterialCardView
  , selectionCardTitle
  , selectionCardButton
  , selectionCardText
  , 0
      )

    val scrollView = ViewBindings.findChildViewById<ScrollView>(view, 2131362837)
      ?: missingView(view, 2131362837)

    // Included guided layout
    val guidedLayoutView = ViewBindings.findChildViewById<View>(view, 2131362860)
      ?: missingView(view, 2131362860)
    val guidedLayoutFirstGuideline = ViewBindings.findChildViewById<Guideline>(guidedLayoutView, 2131362280)
      ?: missingView(guidedLayoutView, 2131362280)
    val guidedLayoutCard = ViewBindings.findChildViewById<MaterialCardView>(guidedLayoutView, 2131362426)
      ?: missingView(guidedLayoutView, 2131362426)
    val guidedLayoutIcon = ViewBindings.findChildViewById<ImageView>(guidedLayoutView, 2131362444)
      ?: missingView(guidedLayoutView, 2131362444)
    val guidedLayoutSecondGuideline = ViewBindings.findChildViewById<Guideline>(guidedLayoutView, 2131362932)
      ?: missingView(guidedLayoutView, 2131362932)
    val guidedLayoutTitle = ViewBindings.findChildViewById<TextView>(guidedLayoutView, 2131362944)
      ?: missingView(guidedLayoutView, 2131362944)
    val guidedLayoutText = ViewBindings.findChildViewById<TextView>(guidedLayoutView, 2131363013)
      ?: missingView(guidedLayoutView, 2131363013)
    val guidedLayoutExtraView = ViewBindings.findChildViewById<View>(guidedLayoutView, 2131363057)
      ?: missingView(guidedLayoutView, 2131363057)
    // As in the card panel, every child looked up here is kept; the root must be a CardView or the
    // cast throws ClassCastException.
    val guidedLayout = GuidedLayoutBinding(
      guidedLayoutView as CardView
  , guidedLayoutFirstGuideline
  , guidedLayoutCard
  , guidedLayoutIcon
  , guidedLayoutSecondGuideline
  , guidedLayoutTitle
  , guidedLayoutText
  , guidedLayoutExtraView
      )

    // Included profile card layout
    val profileCardView = ViewBindings.findChildViewById<View>(view, 2131362867)
      ?: missingView(view, 2131362867)
    // Fifteen ids are checked inside the profile card; the two guidelines and the view 2131363018
    // are presence checks only, leaving twelve children for ProfileCardBinding.
    val profileCardFirstText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362078)
      ?: missingView(profileCardView, 2131362078)
    val profileCardFirstIcon = ViewBindings.findChildViewById<ImageView>(profileCardView, 2131362144)
      ?: missingView(profileCardView, 2131362144)
    val profileCardSecondText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362146)
      ?: missingView(profileCardView, 2131362146)
    val profileCardThirdText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362175)
      ?: missingView(profileCardView, 2131362175)
    ViewBindings.findChildViewById<Guideline>(profileCardView, 2131362280)
      ?: missingView(profileCardView, 2131362280)
    val profileCardInnerCard = ViewBindings.findChildViewById<MaterialCardView>(profileCardView, 2131362427)
      ?: missingView(profileCardView, 2131362427)
    val profileCardSecondIcon = ViewBindings.findChildViewById<ImageView>(profileCardView, 2131362452)
      ?: missingView(profileCardView, 2131362452)
    val profileCardFourthText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362655)
      ?: missingView(profileCardView, 2131362655)
    val profileCardFifthText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362656)
      ?: missingView(profileCardView, 2131362656)
    val profileCardSixthText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362671)
      ?: missingView(profileCardView, 2131362671)
    val profileCardSeventhText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362762)
      ?: missingView(profileCardView, 2131362762)
    val profileCardEighthText = ViewBindings.findChildViewById<TextView>(profileCardView, 2131362763)
      ?: missingView(profileCardView, 2131362763)
    ViewBindings.findChildViewById<Guideline>(profileCardView, 2131362932)
      ?: missingView(profileCardView, 2131362932)
    ViewBindings.findChildViewById<View>(profileCardView, 2131363018)
      ?: missingView(profileCardView, 2131363018)
    val profileCardExtraView = ViewBindings.findChildViewById<View>(profileCardView, 2131363063)
      ?: missingView(profileCardView, 2131363063)
    // The root is cast to MaterialCardView; the twelve kept children follow in the order of their
    // lookups above.
    val profileCard = ProfileCardBinding(
      profileCardView as MaterialCardView
  , profileCardFirstText
  , profileCardFirstIcon
  , profileCardSecondText
  , profileCardThirdText
  , profileCardInnerCard
  , profileCardSecondIcon
  , profileCardFourthText
  , profileCardFifthText
  , profileCardSixthText
  , profileCardSeventhText
  , profileCardEighthText
  , profileCardExtraView
      )

    val secondToggleGroup = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(view, 2131362892)
      ?: missingView(view, 2131362892)
    val headerText = ViewBindings.findChildViewById<TextView>(view, 2131362894)
      ?: missingView(view, 2131362894)
    // Same guideline id as inside the includes, but looked up from the root; presence check only.
    ViewBindings.findChildViewById<Guideline>(view, 2131362932) ?: missingView(view, 2131362932)
    val secondGuidedLayoutView = ViewBindings.findChildViewById<View>(view, 2131362939)
      ?: missingView(view, 2131362939)
    // This include is handed whole to GuidedLayoutBinding.bindGuidedLayout instead of being
    // unpacked inline like guidedLayout above, so its child checks live in that method.
    val secondGuidedLayout = GuidedLayoutBinding.bindGuidedLayout(
      secondGuidedLayoutView
      )
    val bottomView = ViewBindings.findChildViewById<View>(view, 2131363056)
      ?: missingView(view, 2131363056)
    // Checks the root type: a root that is not a FrameLayout throws ClassCastException after all
    // lookups have passed. The cast value itself is not passed on.
    view as FrameLayout
    // Twenty arguments in constructor order: the toggle group, six buttons, two views, the content
    // group, the card view, the card panel and selection card bindings, the scroll view, the
    // guided layout and profile card bindings, then the second toggle group, header text, second
    // guided layout and bottom view; the root itself is not among them.
    return PhoneCallsBinding(
      toggleGroup
  , firstButton
  , secondButton
  , thirdButton
  , fourthButton
  , fifthButton
  , sixthButton
  , firstView
  , secondView
  , contentGroup
  , cardView
  , cardPanel
  , selectionCard
  , scrollView
  , guidedLayout
  , profileCard
  , secondToggleGroup
  , headerText
  , secondGuidedLayout
  , bottomView
      )
  }

  /**
   * Returns Nothing, so each elvis expression above stays non-null without a cast. The id's full
   * resource name is resolved through parent's resources for the message; getResourceName throws
   * Resources.NotFoundException if the id is unknown there.
   */
  private fun missingView(parent: View, id: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
  }

  public companion object {
    /**
     * Shared reference with arity 1 to match invoke(View); the owner class, the name bind and the
     * signature string identify the reference for equality and reflection, and flags 0 is passed
     * unchanged.
     */
    @JvmField
    public val INSTANCE: PhoneCallsBinder = PhoneCallsBinder(
      1
  , PhoneCallsBinding::class.java
  , "bind"
  , "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentPhoneCallsBinding;"
  , 0
      )
  }
}
