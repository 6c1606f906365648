/*
 * Returns a new list of four destination IDs: the inbox, menu, notifications and dispatch
 * fragments.
 */
package app.di

import com.notification.hush.R

object NavTabIds : () -> List<Int> {
    override fun invoke(): List<Int> = listOf(
        R.id.inboxFragment,
        R.id.menuFragment,
        R.id.notificationsFragment,
        R.id.dispatchFragment)
}
