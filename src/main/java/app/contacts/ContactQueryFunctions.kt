package app.contacts

import data.DeferredResult

/** The contact groups that are neither deleted nor read-only, with their phone counts. */
@Suppress("UNCHECKED_CAST")
fun ContactSource.groupSummaryFlow(): DeferredResult<List<ImmutableContactGroup>> =
    ContactsQueries.groupSummaryFlow(this) as DeferredResult<List<ImmutableContactGroup>>

/**
 * The contacts sorted by name, or those matching [lookup]'s number, each with the data of
 * [fieldset].
 */
@Suppress("UNCHECKED_CAST")
fun ContactSource.contactsFlow(lookup: PhoneLookup? = null, fieldset: List<Category>): DeferredResult<List<ContactEntry>> =
    ContactsQueries.contactsFlow(this, lookup, fieldset, 0) as DeferredResult<List<ContactEntry>>
