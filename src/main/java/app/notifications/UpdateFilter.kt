package app.notifications

import app.hush.state.BlockedFilter

/**
 * Pairs the chosen filter with the list it applies to.
 */
internal fun updateFilter(
    notifications: Any?,
    listFilter: BlockedFilter,
    viewModel: NotificationsViewModel
): Pair<BlockedFilter, Any?> = listFilter to notifications
