package accounts

object AttributeExtensions {
    /** The ContactsDataKind attributes, in ascending id order: icon, MIME type, summary and detail column. */
    @JvmField
    val ATTRIBUTE_IDS = intArrayOf(
        android.R.attr.icon,
        android.R.attr.mimeType,
        android.R.attr.summaryColumn,
        android.R.attr.detailColumn,
    )
}
