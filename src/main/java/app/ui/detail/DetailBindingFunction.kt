/*
 * Binds the notifications-detail layout to a FragmentNotificationsDetailBinding by looking up each
 * required child view by resource id, in a fixed order. The first failed lookup leaves the run
 * block with viewId still holding that id. The code after the block turns that id into a
 * NullPointerException naming the resource. The included detail card is bound in a nested labelled
 * block with its own id counter, and a failure there throws at once in the same way. Some views
 * are only checked for presence and are not passed on. The top and bottom cards are each wrapped
 * in a CardOnlyBinding.
 */
package app.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import app.binding.CardOnlyBinding
import com.notification.hush.databinding.DetailCardBinding
import com.notification.hush.databinding.FragmentNotificationsDetailBinding

/**
 * A singleton function object, so it can be passed wherever a function from View to this binding
 * is expected.
 */
internal object DetailBindingFunction : Function1<View, FragmentNotificationsDetailBinding> {
    override fun invoke(p1: View): FragmentNotificationsDetailBinding {
        val rootView = p1
        // Id of the view being looked up; reported when it is missing
        var viewId = 2131361971
        // Success returns from invoke directly and any missing view leaves through return@run, so
        // reaching the lines after this block always means a lookup failed.
        run {
            // This is a presence-only lookup, like several below: the view must exist, but the
            // result is discarded.
            ViewBindings.findChildViewById<AppBarLayout>(rootView, viewId) ?: return@run
            viewId = 2131362030
            val bottomButtons = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId) ?: return@run
            viewId = 2131362034
            val topCard = ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@run
            // The cast throws ClassCastException rather than the missing-view error if the view is
            // not a MaterialCardView. This card gets 0 as the second argument, and the bottom card
            // gets 1.
            val topCardBinding = CardOnlyBinding(topCard as MaterialCardView, 0)
            viewId = 2131362123
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@run
            viewId = 2131362125
            ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@run
            viewId = 2131362148
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId) ?: return@run
            viewId = 2131362280
            ViewBindings.findChildViewById<Guideline>(rootView, viewId) ?: return@run
            viewId = 2131362409
            val group = ViewBindings.findChildViewById<Group>(rootView, viewId) ?: return@run
            viewId = 2131362524
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, viewId) ?: return@run
            viewId = 2131362680
            val secondImageView = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@run
            viewId = 2131362681
            ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@run
            viewId = 2131362701
            val textView = ViewBindings.findChildViewById<TextView>(rootView, viewId) ?: return@run
            viewId = 2131362839
            ViewBindings.findChildViewById<CoordinatorLayout>(rootView, viewId) ?: return@run
            viewId = 2131362866
            val detailCard = ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@run

            // The included detail card reports its own missing views
            var cardViewId = 2131361972
            // The labelled block returns null on the first missing card view, with cardViewId
            // holding its id. The elvis after it throws at once, so card failures never reach the
            // outer message that uses viewId.
            val detailCardBinding = run card@{
                val cardImage = ViewBindings.findChildViewById<ImageView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131361976
                val cardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131361994
                val innerCard = ViewBindings.findChildViewById<MaterialCardView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131361995
                ViewBindings.findChildViewById<TextView>(detailCard, cardViewId) ?: return@card null
                cardViewId = 2131362018
                val secondInnerCard = ViewBindings.findChildViewById<MaterialCardView>(detailCard, cardViewId)
                    ?: return@card null
                // The card root is cast only after the earlier card lookups succeed, so a missing
                // view is reported before a wrong root type can surface as ClassCastException.
                val cardRoot = detailCard as MaterialCardView
                // This id was already looked up under rootView. Here the search is confined to the
                // detail card's subtree.
                cardViewId = 2131362280
                ViewBindings.findChildViewById<Guideline>(detailCard, cardViewId) ?: return@card null
                cardViewId = 2131362386
                val secondCardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131362468
                val secondCardImage = ViewBindings.findChildViewById<ImageView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131362709
                val cardLayout = ViewBindings.findChildViewById<ConstraintLayout>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131362932
                ViewBindings.findChildViewById<Guideline>(detailCard, cardViewId) ?: return@card null
                cardViewId = 2131362935
                val thirdCardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131362992
                val fourthCardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131363005
                val fifthCardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                cardViewId = 2131363023
                val sixthCardText = ViewBindings.findChildViewById<TextView>(detailCard, cardViewId)
                    ?: return@card null
                // Only the kept views go in, in constructor order. The two guidelines and the
                // unnamed TextView checked above are left out.
                DetailCardBinding(
                    cardRoot,
                    cardImage,
                    cardText,
                    innerCard,
                    secondInnerCard,
                    secondCardText,
                    secondCardImage,
                    cardLayout,
                    thirdCardText,
                    fourthCardText,
                    fifthCardText,
                    sixthCardText
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + detailCard.resources.getResourceName(cardViewId)
            )

            // From here on, failures are again reported through viewId and the throw after the
            // outer block.
            viewId = 2131362879
            val thirdImageView = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@run
            viewId = 2131362932
            ViewBindings.findChildViewById<Guideline>(rootView, viewId) ?: return@run
            viewId = 2131363043
            val fourthImageView = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: return@run
            viewId = 2131363044
            val bottomCard = ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@run
            val bottomCardBinding = CardOnlyBinding(bottomCard as MaterialCardView, 1)
            viewId = 2131363045
            val secondTextView = ViewBindings.findChildViewById<TextView>(rootView, viewId) ?: return@run

            // On success the root itself must be a ConstraintLayout. The thirteen arguments follow
            // constructor order, and swapping same-typed ones, such as the image views, would
            // compile but bind the wrong views.
            return FragmentNotificationsDetailBinding(
                rootView as ConstraintLayout,
                bottomButtons,
                topCardBinding,
                imageView,
                group,
                recyclerView,
                secondImageView,
                textView,
                detailCardBinding,
                thirdImageView,
                fourthImageView,
                bottomCardBinding,
                secondTextView
            )
        }
        // For example, if the RecyclerView lookup returns null, viewId is 2131362524 and that
        // resource's name goes into the message.
        val res = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $res")
    }
}
