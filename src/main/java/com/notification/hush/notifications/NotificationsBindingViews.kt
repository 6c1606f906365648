package com.notification.hush.notifications

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.binding.CardOnlyBinding
import app.binding.NotificationsBinding
import com.notification.hush.R

/** The search box. */
val NotificationsBinding.searchInput: EditText get() = searchEditText

/** The search bar's icon, which clears the query. */
val NotificationsBinding.clearButton: ImageView get() = searchbarIcon

/** The button that opens the date range picker. */
val NotificationsBinding.menuButton: ImageView get() = root.findViewById<ImageView>(R.id.dateButton)!!

/** The day of month shown on the date button. */
val NotificationsBinding.calendarDay: TextView get() = dateText

/** The button that opens the filter sheet. */
val NotificationsBinding.calendarButton: ImageView get() = filterIcon

/** The card that jumps back to the top of the list. */
val NotificationsBinding.topCard: CardOnlyBinding get() = autoSmsBanner

/** The card that jumps to the end of the list. */
val NotificationsBinding.bottomCard: CardOnlyBinding get() = todaysDateIndicator
