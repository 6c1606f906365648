package com.notification.hush.start.create_rule_steps.applist.advanced

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdvancedAppBlockingBinding

/** The list of contacts to allow or block. */
val AdvancedAppBlockingBinding.contactsList: RecyclerView get() = contactList

/** The search field above the contact list. */
val AdvancedAppBlockingBinding.searchBoxContacts: EditText get() = searchInput

/** The line under the search field. */
val AdvancedAppBlockingBinding.separator: View get() = divider
