/*
 * Gives NotificationBinding a second name; both names refer to the same type.
 */
package app.hush.databinding

import app.binding.NotificationBinding

typealias ItemNotificationBinding = NotificationBinding
