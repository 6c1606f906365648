package app.contacts

/** The contact data a contacts fetch can ask for besides the name, which every fetch reads. */
object ContactFields {
    @JvmField val displayName: Category = DataCategory.dataCategory1
    @JvmField val phoneNumbers: Category = DataCategory.dataCategory2
}
