package com.notification.hush.global

import android.view.Window
import telecom.setLightStatusBar

/** Sets whether the status bar draws dark icons for a light screen behind it. */
fun configureWindow(window: Window, lightStatusBar: Boolean) = setLightStatusBar(window, lightStatusBar)
