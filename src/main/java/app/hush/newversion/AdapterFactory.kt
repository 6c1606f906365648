/*
 * Wraps AppListAdapter creation as a function object for lazy; FIRST and SECOND both build a new,
 * identical AppListAdapter on each call.
 */
package app.hush.newversion

import app.ui.apps.AppListAdapter

class AdapterFactory private constructor(private val kind: Int) :
    () -> AppListAdapter {
  override fun invoke(): AppListAdapter {
    return when (kind) {
      0 -> AppListAdapter()
      else -> AppListAdapter()
    }
  }

  companion object {
    val FIRST = AdapterFactory(0)
    val SECOND = AdapterFactory(1)
  }
}
