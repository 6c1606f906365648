/*
 * Builds a NotificationsBinding from an inflated notifications layout by looking up each required
 * child view by id. A missing view fails fast with a NullPointerException that names the missing
 * resource. Some views are only checked for presence and then dropped, while others are wrapped in
 * CardOnlyBinding or SimpleLayoutBinding before being passed, in constructor order, to the
 * binding. The root itself must be a CoordinatorLayout, and a single shared instance is exposed
 * through the companion object so callers can pass it as a View-to-binding function.
 */
package app.notifications

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardOnlyBinding
import app.binding.NotificationsBinding
import app.binding.SimpleLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.notification.hush.R

internal class NotificationsBindingFunction : Function1<View, NotificationsBinding> {
  /**
   * Lookups run in a fixed order and stop at the first missing id, so the error names only that
   * one even when several are absent.
   */
  override fun invoke(root: View): NotificationsBinding {
    val id = R.id.collapsingToolbarLayout
    // Presence-only check, since the collapsing toolbar must exist in the layout but is not kept
    // in the binding.
    root.findViewById<CollapsingToolbarLayout?>(id) ?: run {
      // getResourceName turns the numeric id into its package:type/entry name for the message, and
      // it throws Resources.NotFoundException itself if the id is unknown.
      val idName = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_1 = R.id.appBarLayout
    val appBarLayout = root.findViewById<AppBarLayout?>(id_1) ?: run {
      val idName = root.resources.getResourceName(id_1)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_2 = R.id.autoSmsBanner
    val autoSmsBanner = (root.findViewById<MaterialCardView?>(id_2) ?: run {
      val idName = root.resources.getResourceName(id_2)
      throw NullPointerException("Missing required view with ID: $idName")
    }).let { CardOnlyBinding(it, 0) }
    val id_3 = R.id.autoSmsBannerDismissButton
    val autoSmsBannerDismissButton = root.findViewById<CardView?>(id_3) ?: run {
      val idName = root.resources.getResourceName(id_3)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_4 = R.id.autoSmsBannerParent
    val autoSmsBannerParent = root.findViewById<CardView?>(id_4) ?: run {
      val idName = root.resources.getResourceName(id_4)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    // Unchecked cast, so a root of any other type throws ClassCastException here after the earlier
    // lookups have already succeeded. From here on, root is smart-cast to CoordinatorLayout for
    // the constructor.
    root as CoordinatorLayout
    val id_6 = R.id.dateButton
    // Like dateRangeText, emptyStateImage, filterText and noNotificationsFoundImage below, this
    // view is only checked for existence and is not stored.
    root.findViewById<ImageView?>(id_6) ?: run {
      val idName = root.resources.getResourceName(id_6)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_7 = R.id.dateText
    val dateText = root.findViewById<TextView?>(id_7) ?: run {
      val idName = root.resources.getResourceName(id_7)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_8 = R.id.dateRangeText
    root.findViewById<TextView?>(id_8) ?: run {
      val idName = root.resources.getResourceName(id_8)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_9 = R.id.emptyStateImage
    root.findViewById<View?>(id_9) ?: run {
      val idName = root.resources.getResourceName(id_9)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_10 = R.id.filterText
    root.findViewById<TextView?>(id_10) ?: run {
      val idName = root.resources.getResourceName(id_10)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_11 = R.id.toolbarImage
    val toolbarImage = root.findViewById<ImageView?>(id_11) ?: run {
      val idName = root.resources.getResourceName(id_11)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_12 = R.id.listAndTitle
    val listAndTitle = root.findViewById<ConstraintLayout?>(id_12) ?: run {
      val idName = root.resources.getResourceName(id_12)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_13 = R.id.loadingSpinner
    val loadingSpinner = root.findViewById<CircularProgressIndicator?>(id_13) ?: run {
      val idName = root.resources.getResourceName(id_13)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_14 = R.id.noNotificationsFound
    val emptyState = (root.findViewById<View?>(id_14) ?: run {
      val idName = root.resources.getResourceName(id_14)
      throw NullPointerException("Missing required view with ID: $idName")
    }).let { SimpleLayoutBinding.bind(it) }
    val id_15 = R.id.noNotificationsFoundImage
    root.findViewById<LottieAnimationView?>(id_15) ?: run {
      val idName = root.resources.getResourceName(id_15)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_16 = R.id.noNotificationsFoundSubtitle
    val noNotificationsFoundSubtitle = root.findViewById<TextView?>(id_16) ?: run {
      val idName = root.resources.getResourceName(id_16)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_17 = R.id.noNotificationsFoundTitle
    val noNotificationsFoundTitle = root.findViewById<TextView?>(id_17) ?: run {
      val idName = root.resources.getResourceName(id_17)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_18 = R.id.filterIcon
    val filterIcon = root.findViewById<ImageView?>(id_18) ?: run {
      val idName = root.resources.getResourceName(id_18)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_19 = R.id.notificationList
    val notificationList = root.findViewById<RecyclerView?>(id_19) ?: run {
      val idName = root.resources.getResourceName(id_19)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_20 = R.id.searchEditText
    val searchEditText = root.findViewById<EditText?>(id_20) ?: run {
      val idName = root.resources.getResourceName(id_20)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_21 = R.id.searchCard
    val searchCard = root.findViewById<MaterialCardView?>(id_21) ?: run {
      val idName = root.resources.getResourceName(id_21)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_22 = R.id.searchbarIcon
    val searchbarIcon = root.findViewById<ImageView?>(id_22) ?: run {
      val idName = root.resources.getResourceName(id_22)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_23 = R.id.subtitleText
    val subtitleText = root.findViewById<TextView?>(id_23) ?: run {
      val idName = root.resources.getResourceName(id_23)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_24 = R.id.titleText
    val titleText = root.findViewById<TextView?>(id_24) ?: run {
      val idName = root.resources.getResourceName(id_24)
      throw NullPointerException("Missing required view with ID: $idName")
    }
    val id_26 = R.id.todaysDateIndicator
    // Second CardOnlyBinding wrapper, built with 1 instead of the 0 used for the auto-SMS banner.
    val todaysDateIndicator = (root.findViewById<MaterialCardView?>(id_26) ?: run {
      val idName = root.resources.getResourceName(id_26)
      throw NullPointerException("Missing required view with ID: $idName")
    }).let { CardOnlyBinding(it, 1) }
    // Argument order must match the NotificationsBinding constructor exactly. Adjacent parameters
    // share types, such as the two CardViews and the run of TextViews, so a swap would still
    // compile but wire the wrong views.
    return NotificationsBinding(root,
      appBarLayout,
      autoSmsBanner,
      autoSmsBannerDismissButton,
      autoSmsBannerParent,
      dateText,
      toolbarImage,
      listAndTitle,
      loadingSpinner,
      emptyState,
      noNotificationsFoundSubtitle,
      noNotificationsFoundTitle,
      filterIcon,
      notificationList,
      searchEditText,
      searchCard,
      searchbarIcon,
      subtitleText,
      titleText,
      todaysDateIndicator,
    )
  }

  companion object {
    /**
     * The function holds no state, so one shared instance can serve every call.
     */
    val bindFunction: NotificationsBindingFunction = NotificationsBindingFunction()
  }
}
