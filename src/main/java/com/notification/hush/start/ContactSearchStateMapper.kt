package com.notification.hush.start

import app.hush.state.SearchState2

/** Before the contacts have loaded, the search bar shows as empty and not searching. */
class ContactSearchStateMapper(private val contactsLoading: Boolean) : (SearchState2) -> SearchState2 {
    override fun invoke(state: SearchState2): SearchState2 =
        if (contactsLoading) SearchState2.NotSearchingAndEmptySearchbar else state
}
