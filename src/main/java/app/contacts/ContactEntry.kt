package app.contacts

/**
 * One contact row, with the phone numbers and group memberships read for it. A fetch that did not
 * ask for phone numbers leaves them empty.
 */
class ContactEntry(
    @JvmField val id: Long,
    @JvmField val lookupKey: LookupKey?,
    @JvmField val starred: Boolean,
    @JvmField val displayName: String,
    @JvmField val phoneNumbers: List<LabeledValue> = emptyList(),
    @JvmField val groups: List<GroupMembership> = emptyList()
) {
    fun phones(): List<LabeledValue> = phoneNumbers

    fun groupMemberships(): List<GroupMembership> = groups

    fun withData(phoneNumbers: List<LabeledValue>, groups: List<GroupMembership>) =
        ContactEntry(id, lookupKey, starred, displayName, phoneNumbers, groups)

    override fun toString(): String =
        "ContactEntry(id=$id, lookupKey=$lookupKey, starred=$starred, displayName=$displayName, phones=$phoneNumbers, groups=$groups)"
}
