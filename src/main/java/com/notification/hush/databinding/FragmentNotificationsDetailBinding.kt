package com.notification.hush.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.CardOnlyBinding

/**
 * Binding of the notification detail screen: the selected notification's card with its app title,
 * icons and count, the list of other notifications of the same group and the two action buttons.
 */
class FragmentNotificationsDetailBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bottomButtons: LinearLayout,
    @JvmField val placeholderCard: CardOnlyBinding,
    @JvmField val primaryButton: ImageView,
    @JvmField val groupOtherNoti: Group,
    @JvmField val listOfGroupNoti: RecyclerView,
    @JvmField val appIcon: ImageView,
    @JvmField val count: TextView,
    @JvmField val notificationCard: DetailCardBinding,
    @JvmField val smallIcon: ImageView,
    @JvmField val secondaryButton: ImageView,
    @JvmField val infoCard: CardOnlyBinding,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
