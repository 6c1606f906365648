/*
 * Builds a FragmentStartBinding from the start fragment's root view. Each required child is looked
 * up by resource ID, in a fixed order, and then the children of the included card-info view are
 * looked up to build a CardInfoBinding. `id` and `cardId` always hold the ID currently being
 * looked up. A null lookup therefore leaves its labelled block, and the exception after that block
 * names that ID through getResourceName. Views that are found but not kept are still required. The
 * root must be a ConstraintLayout and the card-info view a MaterialCardView, or the casts throw
 * ClassCastException.
 */
package app.applist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.binding.CardInfoBinding
import com.notification.hush.databinding.FragmentStartBinding

class StartFragmentBinder() : (View) -> FragmentStartBinding {
    override fun invoke(view: View): FragmentStartBinding {
        var id: Int = 2131361908
        // Any `return@missingId` leaves this block and goes to the exception at its end, reporting
        // the root-level ID held in `id`.
        run missingId@{
            val card = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missingId
            id = 2131361965
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@missingId
            id = 2131362280
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missingId
            id = 2131362419
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = 2131362444
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = 2131362450
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@missingId
            id = 2131362510
            val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missingId
            id = 2131362529
            val progressIndicator =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, id) ?: return@missingId
            id = 2131362536
            ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@missingId
            id = 2131362932
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missingId
            id = 2131362934
            val cardInfo = ViewBindings.findChildViewById<View>(view, id) ?: return@missingId

            // views of the included card are looked up inside the card itself
            var cardId: Int = 2131362280
            // A `return@missingCardId` goes to the exception that names `cardId` through
            // cardInfo's resources; lookups on the root inside this block still leave through
            // `missingId`.
            run missingCardId@{
                ViewBindings.findChildViewById<Guideline>(cardInfo, cardId) ?: return@missingCardId
                cardId = 2131362730
                val appIconIv = ViewBindings.findChildViewById<ImageView>(cardInfo, cardId) ?: return@missingCardId
                cardId = 2131362731
                val appDescriptionTv =
                    ViewBindings.findChildViewById<TextView>(cardInfo, cardId) ?: return@missingCardId
                cardId = 2131362732
                val appLabelTv = ViewBindings.findChildViewById<TextView>(cardInfo, cardId) ?: return@missingCardId
                cardId = 2131362932
                ViewBindings.findChildViewById<Guideline>(cardInfo, cardId) ?: return@missingCardId
                // The cast requires the included card-info view to be a MaterialCardView.
                var ciBindingVal: CardInfoBinding =
                    CardInfoBinding(cardInfo as MaterialCardView, appIconIv, appDescriptionTv, appLabelTv, 0)

                // These remaining root lookups run only after the card binding is built, and they
                // set `id` so that a failure names the right view.
                id = 2131362948
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
                id = 2131362990
                var appInfoCl: TextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
                id = 2131363025
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
                // The cast does nothing but check the type; a root that is not a ConstraintLayout
                // throws ClassCastException here.
                view as ConstraintLayout
                return FragmentStartBinding(
                    card,
                    animationView,
                    imageView,
                    secondCard,
                    progressIndicator,
                    ciBindingVal,
                    appInfoCl
                )
            }
            // Reached only when a card-info child is missing; the name is resolved through
            // cardInfo's resources.
            throw NullPointerException("Missing required view with ID: " + cardInfo.resources.getResourceName(cardId))
        }
        // Reached when a root-level view is missing; `id` still holds the ID that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        /**
         * One shared instance, usable as the (View) -> FragmentStartBinding function.
         */
        val BIND_FUNCTION: StartFragmentBinder = StartFragmentBinder()
    }
}
