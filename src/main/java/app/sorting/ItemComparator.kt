package app.sorting

import app.hush.state.AppWithUserPlus

/** Orders the app list of the rule editor: kind 13 by app name, kind 14 by the order the apps were stored in. */
class ItemComparator(private val kind: Int) : Comparator<AppWithUserPlus> {
    override fun compare(a: AppWithUserPlus, b: AppWithUserPlus): Int =
        if (kind == 13) a.appWithUser.appName.compareTo(b.appWithUser.appName, ignoreCase = true)
        else a.appWithUser.id.compareTo(b.appWithUser.id)
}
