package com.notification.hush.start

/** True while searching with a non-empty query. */
class QueryStateMapper(private val query: String?) : (Boolean) -> Boolean {
    override fun invoke(searching: Boolean): Boolean = searching && !query.isNullOrEmpty()
}
