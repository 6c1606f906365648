/*
 * Reads the device's contacts through a ContentResolverSource that is created on first use, stored
 * in client and shared by all three fetch methods, each of which first checks READ_CONTACTS. Each
 * method reads only the first emission of the flow that the query helpers return as the second
 * part of a pair. Failures are logged and become an empty list or null. fetchAllContacts maps raw
 * contacts into ContactPlus entries and also stores them in contacts, so other code can read the
 * last successful load without querying again.
 */
package app.blocking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.actions.AnalyticsLogger
import app.actions.GetContactNamePerformance
import app.common.normalizePhoneNumber
import app.common.valueOrFallback
import app.contacts.ContactFields
import app.contacts.ContactsFactory
import app.contacts.ContentResolverSource
import app.contacts.ImmutableContactGroup
import app.contacts.PhoneLookup
import app.contacts.PhoneNumber
import app.contacts.contactsFlow
import app.contacts.groupSummaryFlow
import app.hush.state.ContactPlus
import telecom.getSimInfo
import telecom.hasPermission
import com.notification.hush.models.Contact
import com.notification.hush.models.SelectablePhoneNumber
import kotlinx.coroutines.flow.first
import logging.ErrorLogger

object ContactsRepository {

    /**
     * Whichever fetch method runs first creates it, and later calls reuse it; setting it to null
     * makes the next call build a new source.
     */
    var client: ContentResolverSource? = null

    /**
     * Holds the last list produced by fetchAllContacts; it is replaced only when the contacts
     * query itself succeeded, so a failed query keeps the earlier list.
     */
    @JvmField
    var contacts: List<ContactPlus> = emptyList()

    suspend fun fetchContactGroups(context: Context): List<ImmutableContactGroup> {
        var listOfGroups = listOf<ImmutableContactGroup>()
        if (!hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return listOfGroups
        }
        try {
            if (client == null) {
                client = ContactsFactory.provideContactCursorSource(context)
            }
            // Groups with no contacts are dropped, so a device with only empty groups gives an
            // empty list.
            val groups =
                client?.groupSummaryFlow()?.second?.first()?.filter { it.contactCount > 0 } ?: listOf()

            ErrorLogger.instance.tag("~!")

            ErrorLogger.instance.debug("groups: $groups")

            listOfGroups = groups
        } catch (e: Exception) {
            // Any failure, including creating the source, is logged and the empty starting list is
            // returned.
            ErrorLogger.instance.error("Error getting contact groups", e)
        }

        return listOfGroups
    }

    suspend fun fetchContactName(
        context: Context, phoneNumber: String
    ): String? {

        if (!hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return null
        }

        // Stays -1 when the query fails before the elapsed time is measured, and the analytics
        // event in finally then reports -1 ms.
        var endTimer = -1L

        try {

            if (client == null) {
                client = ContactsFactory.provideContactCursorSource(context)
            }

            val startTimer = System.currentTimeMillis()

            ErrorLogger.instance.tag("%%%")
            ErrorLogger.instance.debug("=========== getContact() CALLED")

            // Looks the number up with only the display name requested and waits for the flow's
            // first emission.
            val listOfContacts = client?.contactsFlow(
                PhoneLookup(phoneNumber), listOf(ContactFields.displayName)
            )?.second?.first()

            ErrorLogger.instance.tag("%%%")
            ErrorLogger.instance.debug("=========== getContact() listOfContacts: $listOfContacts")

            endTimer = System.currentTimeMillis() - startTimer

            ErrorLogger.instance.tag("%%%")
            ErrorLogger.instance.debug("=========== getContact() Performance: $endTimer ms")

            // A missing source, no emission or no match all return null, unlike the fallback
            // below, which returns the number.
            if (listOfContacts.isNullOrEmpty()) return null

            // First contact with a usable name, otherwise the number itself
            return listOfContacts.firstOrNull {
                !it.displayName.isNullOrBlank()
            }?.displayName ?: phoneNumber

        } catch (e: Exception) {
            ErrorLogger.instance.error("Error getting contact", e)

        } finally {

            ErrorLogger.instance.tag("%%%")

            ErrorLogger.instance.debug("=========== getContact() FINAL BLOCK CALLED")

            // Runs on every path past the permission check, including both returns and the
            // exception case, so each lookup sends one timing event.
            AnalyticsLogger.logEvent(GetContactNamePerformance("Getting contact name in -> $endTimer ms"))
        }

        // Reached only after an exception was caught.
        return null
    }

    suspend fun fetchAllContacts(context: Context): List<ContactPlus> {

        var totalContacts: Int = -1
        var mappedContactsSize = -1
        // Returned when permission is missing or the whole mapping step throws; contacts is left
        // unchanged in both cases.
        val result = listOf<ContactPlus>()

        if (!hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return result
        }

        try {

            if (client == null) {
                client = ContactsFactory.provideContactCursorSource(context)
            }

            val fieldset = listOf(ContactFields.displayName, ContactFields.phoneNumbers)

            // A failed query is logged by the helper and yields null, which counts as no contacts
            // here and also stops the cache update further down.
            val queriedContacts = DeviceUtils.runCatchingLoggedSuspend {
                client?.contactsFlow(fieldset = fieldset)?.second?.first()
            }
            val allContacts = queriedContacts ?: emptyList()

            totalContacts = allContacts.size

            // A contact that fails to map is logged and skipped
            val mappedContacts = allContacts.mapIndexedNotNull { index, contact ->
                try {
                    // Numbers that normalize to the same value are kept once, in their first raw
                    // form; a phone value that is not a PhoneNumber throws and drops the whole
                    // contact through the catch below.
                    val phoneNumbers = contact.phones()
                        .distinctBy { normalizePhoneNumber((it.value as PhoneNumber).raw) }
                        .map { SelectablePhoneNumber((it.value as PhoneNumber).raw) }
                    // valueOrFallback gets the display name and, as fallback, the first kept
                    // number, or the string resource if the contact has no number.
                    val name = valueOrFallback(
                        contact.displayName,
                        phoneNumbers.firstOrNull()?.phoneNumber
                            // string resource used when the contact has no phone number
                            ?: context.getString(2132017762)
                    )
                    val contactInfo = Contact(name, phoneNumbers, "")
                    val options = contact.lookupKey?.value ?: ""
                    val id = contact.id
                    val groupIds = contact.groupMemberships().map { it.groupId }
                    ContactPlus(contactInfo, options, id, contact.starred, groupIds, false, "")
                } catch (e: Throwable) {
                    ErrorLogger.instance.error(
                        "Total contacts: $totalContacts, error mapping contact #$index: $contact", e
                    )
                    null
                }
            }

            // Contacts without any phone number are removed and the rest are sorted by name
            // ignoring case, so "bob" comes before "Carol".
            val finalList = mappedContacts.filter { it.contact.phoneNumbers.isNotEmpty() }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contact.name })
            mappedContactsSize = finalList.size
            // An empty result is logged as an error with a new Throwable so telephony and SIM
            // details reach the error log; the empty list is still returned.
            if (mappedContactsSize == 0 || totalContacts == 0) {
                val hasTelephony =
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                ErrorLogger.instance.error(
                    "Contacts are empty.\nTelephony=$hasTelephony\n" + "all contacts size: $totalContacts mapped contacts size: $mappedContactsSize" + "\nsim info=${
                        getSimInfo(context)
                    }", Throwable("getAllContacts")
                )
            }
            if (queriedContacts != null) contacts = finalList

            return finalList

        } catch (e: Throwable) {
            ErrorLogger.instance.error(
                "Error in getting the contacts list for mapping, total contacts: $totalContacts, mapped contacts size: $mappedContactsSize",
                e
            )
        }

        return result
    }
}
