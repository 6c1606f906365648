/*
 * Internal accessors that expose the notifications fragment's binding and view model to this
 * package.
 */
package app.notifications

import app.binding.NotificationsBinding
import com.notification.hush.notifications.NotificationsFragment

internal fun NotificationsFragment.getBinding(): NotificationsBinding = binding

internal fun NotificationsFragment.getViewModel(): NotificationsViewModel = viewModel
