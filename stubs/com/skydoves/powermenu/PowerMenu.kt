package com.skydoves.powermenu

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner

class PowerMenu(context: Context, private val builder: Builder) {

    class Binding(val card: CardView, val list: LinearLayout)

    val binding: Binding = Binding(CardView(context), LinearLayout(context))
    private val popupWindow: PopupWindow

    init {
        binding.list.orientation = LinearLayout.VERTICAL
        binding.card.radius = builder.menuRadius.toFloat()
        binding.card.cardElevation = builder.menuShadow
        binding.card.setCardBackgroundColor(builder.menuColor)
        binding.card.preventCornerOverlap = builder.isClipping
        builder.headerView?.let { binding.list.addView(it) }
        builder.items.forEachIndexed { position, item ->
            if (position > 0 && builder.divider != null) {
                val line = View(context)
                line.background = builder.divider
                binding.list.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, builder.dividerHeight)
            }
            binding.list.addView(row(context, position, item))
        }
        binding.card.addView(binding.list)
        popupWindow = PopupWindow(binding.card, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isClippingEnabled = builder.isClipping
    }

    private fun row(context: Context, position: Int, item: PowerMenuItem): TextView {
        val density = context.resources.displayMetrics.density
        val text = TextView(context)
        text.text = item.title
        text.textSize = builder.textSize.toFloat()
        text.typeface = builder.textTypeface
        text.gravity = builder.textGravity or Gravity.CENTER_VERTICAL
        val selected = item.isSelected || position == builder.selectedPosition
        text.setTextColor(if (selected) builder.selectedTextColor else builder.textColor)
        val icon = item.customIcon ?: if (item.resId != 0) context.getDrawable(item.resId) else null
        if (icon != null) {
            val size = (builder.iconSize * density).toInt()
            icon.mutate().setBounds(0, 0, size, size)
            builder.iconColor?.let { icon.setTint(it) }
            text.setCompoundDrawables(icon, null, null, null)
            text.compoundDrawablePadding = (builder.iconPadding * density).toInt()
        }
        val padding = (12 * density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setOnClickListener {
            builder.onMenuItemClickListener?.onItemClick(position, item)
            if (builder.autoDismiss) dismiss()
        }
        return text
    }

    fun showAsAnchorLeftBottom(anchor: View) = popupWindow.showAsDropDown(anchor, 0, 0)

    fun showAsAnchorRightBottom(anchor: View) =
        popupWindow.showAsDropDown(anchor, anchor.width - builder.width, 0)

    fun showAsAnchorRightTop(anchor: View) {
        binding.card.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWindow.showAsDropDown(anchor, anchor.width - builder.width, -(anchor.height + binding.card.measuredHeight))
    }

    fun dismiss() = popupWindow.dismiss()

    class Builder(val context: Context) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val items = mutableListOf<PowerMenuItem>()
        // Never read here, so the popup opens without the animation that PowerMenu plays.
        var animation = MenuAnimation.DROP_DOWN
        var menuRadius = 0
        var menuShadow = 0f
        var textSize = 12
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var textTypeface: Typeface? = null
        var textColor = 0xFF000000.toInt()
        var textGravity = Gravity.START
        var selectedPosition = -1
        var iconSize = 35
        var iconPadding = 7
        var autoDismiss = false
        var headerView: View? = null
        var iconColor: Int? = null
        var divider: Drawable? = null
        var dividerHeight = 0
        var menuColor = 0xFFFFFFFF.toInt()
        var selectedTextColor = 0xFF000000.toInt()
        var onMenuItemClickListener: OnMenuItemClickListener<PowerMenuItem>? = null
        // Never read here, so the popup is not dismissed when the owner is destroyed, as PowerMenu
        // does.
        var lifecycleOwner: LifecycleOwner? = null
        var isClipping = true
        // Never read here, so no dimmed background is drawn behind the popup, although PowerMenu
        // shows one by default.
        var showBackground = true
    }
}
