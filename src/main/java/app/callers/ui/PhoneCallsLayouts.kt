package app.callers.ui

import android.view.View
import android.widget.TextView
import app.binding.GuidedLayoutBinding
import app.binding.PhoneCallsBinding
import app.binding.ProfileCardBinding

/** The guided card shown while the rule picks callers without typed numbers. */
val PhoneCallsBinding.guidedLayout: GuidedLayoutBinding get() = layout

/** The outer card of a guided layout, shown, dimmed or hidden as a whole. */
val GuidedLayoutBinding.header: View get() = actionButton

/** The inner card of a guided layout, the part that takes clicks. */
val GuidedLayoutBinding.payload: View get() = root

/** The line with the number of picked contacts. */
val ProfileCardBinding.contactsText: TextView get() = subtitleText

/** The line with the number of picked caller groups. */
val ProfileCardBinding.callerGroupText: TextView get() = bodyText

/** The line telling whether callers not in the contacts are picked. */
val ProfileCardBinding.nonContactsText: TextView get() = footerText

/** The line telling whether private numbers are picked. */
val ProfileCardBinding.privateNumbersText: View get() = dividerTop
