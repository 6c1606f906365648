package app.callers.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.ProfileCardBinding

/** The contact's name in a caller row. */
val ProfileCardBinding.contactName: TextView get() = bodyText

/** The check mark shown while the contact is selected. */
val ProfileCardBinding.checkboxChecked: ImageView get() = imageStart

/** The empty box shown while the contact is not selected. */
val ProfileCardBinding.checkboxUnchecked: ImageView get() = imageEnd

/** The chevron that opens the choice among a contact's numbers. */
val ProfileCardBinding.multipleNumbersChevron: View get() = dividerBottom
