package app.common

import android.content.ContentResolver
import android.content.res.Resources
import app.contacts.ContactsDataSource

/** The contact data source together with the resolver and resources it reads with. */
class ContactsApi(
    @JvmField val contentResolver: ContentResolver,
    @JvmField val resources: Resources,
    @JvmField val dataSource: ContactsDataSource
)
