package com.notification.hush.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Binding of the card that shows one notification in full: icon, title, sub text, body, time,
 * date, big picture and the blocked-by-Hush and auto-SMS cards.
 */
class DetailCardBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val icon: ImageView,
    @JvmField val autoSmsText: TextView,
    @JvmField val autoSmsCard: MaterialCardView,
    @JvmField val blockByHushCard: MaterialCardView,
    @JvmField val body: TextView,
    @JvmField val image: ImageView,
    @JvmField val content: ConstraintLayout,
    @JvmField val subText: TextView,
    @JvmField val time: TextView,
    @JvmField val title: TextView,
    @JvmField val date: TextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = root
}
