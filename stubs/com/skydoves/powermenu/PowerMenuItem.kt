/*
 * Stand-in for the PowerMenu library, which no registry here serves: a plain PopupWindow with an
 * optional header and one row per item.
 */
package com.skydoves.powermenu

import android.graphics.drawable.Drawable

class PowerMenuItem(
    val title: CharSequence,
    val isSelected: Boolean = false,
    val resId: Int = 0,
    val customIcon: Drawable? = null
)

enum class MenuAnimation { DROP_DOWN }

fun interface OnMenuItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
