/*
 * Supplies values and actions for NavigationActivity, chosen by kind. The binding branch inflates
 * the layout and checks each required child in a fixed order, failing with the resource name of
 * the first one absent. The controller branch reads the nav host fragment's controller, and the
 * review branch builds a review manager. Kinds 3 and up go through perform(), which shows the
 * price change sheet or hides or shows the bottom navigation bar; NavigationResultHandler uses
 * kinds 4 and 5 for the bar.
 */
package app.di

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.review.ReviewManagerFactory
import app.databinding.NavigationActivityBinding
import app.databinding.NavigationIncludeBinding
import pricechange.PriceChangeHostFragment
import app.util.ViewLookup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity

/**
 * kind selects the result. 0 is the layout binding, 1 the nav controller and 2 the in-app
 * review manager. 3 to 5 run perform() and return Unit.
 */
class NavigationLambda(
    val activity: NavigationActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

            // Inflates the activity layout and binds its required child views
            val view = activity.layoutInflater.inflate(2131558430, null, false)
            // missingId is set before each lookup, so when a lookup returns null the exception
            // below names exactly that ID; for example, if the card lookup fails, missingId holds
            // 2131362575.
            var missingId = 2131362033
            val bottomNavBar = ViewLookup.findChildViewById(view, 2131362033) as BottomNavigationView?
            if (bottomNavBar != null) {
                val root = view as ConstraintLayout
                missingId = 2131362216
                val separatorView = ViewLookup.findChildViewById(view, 2131362216)
                if (separatorView != null) {
                    missingId = 2131362575
                    val card = ViewLookup.findChildViewById(view, 2131362575) as MaterialCardView?
                    if (card != null) {
                        missingId = 2131362576
                        if ((ViewLookup.findChildViewById(view, 2131362576) as TextView?) != null) {
                            missingId = R.id.nav_host
                            if ((ViewLookup.findChildViewById(view, R.id.nav_host) as FragmentContainerView?) != null) {
                                missingId = 2131362737
                                val includedView = ViewLookup.findChildViewById(view, 2131362737)
                                if (includedView != null) {
                                    // The included view is bound through its own binding class
                                    // before the last child is checked.
                                    val included = NavigationIncludeBinding.bind(includedView)
                                    missingId = 2131362905
                                    val footerView = ViewLookup.findChildViewById(view, 2131362905)
                                    if (footerView != null) {
                                        // Only here is a binding returned; the TextView and nav
                                        // host are checked for presence but are not passed in.
                                        return NavigationActivityBinding(root, bottomNavBar, separatorView, card, included, footerView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its package:type/name form for the
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

            1 -> {

            // If the nav_host container holds no fragment yet, findFragmentById returns null and
            // this cast throws, so it must run after the activity's fragments exist.
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            navHostFragment.navController
        }

            2 -> {

            val context: Context = activity
            // Falls back to the activity itself when applicationContext is null.
            ReviewManagerFactory.create(context.applicationContext ?: context)
        }

            // Kinds 3, 4 and every other value above 2 delegate to perform(), which branches on
            // kind again.
            3 -> {

            perform()
            Unit
        }

            4 -> {

            perform()
            Unit
        }

            else -> {

            perform()
            Unit
        }
        }
    }

    /**
     * Any kind other than 3 or 4 makes the bar visible, including 0 to 2 if this is called
     * directly.
     */
    fun perform() {
        when (kind) {
            // Shows a new sheet on each call, tagged with the activity's sheetTag.
            3 -> PriceChangeHostFragment().show(activity.supportFragmentManager, activity.sheetTag)
            4 -> {

            // GONE also removes the bar from layout, unlike INVISIBLE.
            activity.binding.bottomNavBar.visibility = View.GONE
        }

            else -> {

            activity.binding.bottomNavBar.visibility = View.VISIBLE
        }
        }
    }
}
