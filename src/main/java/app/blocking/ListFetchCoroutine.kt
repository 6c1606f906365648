package app.blocking

import app.contacts.ContactsQueries
import kotlinx.coroutines.flow.first

/**
 * Returns the contacts query's first emission for these ids, or empty when no repository exists or
 * it emits null.
 */
class ListFetchCoroutine(private val ids: List<String>) { suspend fun fetch(): List<*> { val repository = ContactsStore.repository ?: return emptyList<Any?>(); val query = ContactsQueries.observeContacts(repository, null, ids); return query.flow.first() ?: emptyList<Any?>() } }
