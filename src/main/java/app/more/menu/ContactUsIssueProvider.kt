/*
 * Returns three fixed contact-us entries, for technical, license and other issues, each with
 * resource IDs and its issue type. The order is kept when the handler filters out the license
 * entry.
 */
package app.more.menu

import app.hush.state.ContactUsItem
import app.hush.state.SupportIssueType
import app.scheduling.toListOf

public class ContactUsIssueProvider : () -> List<ContactUsItem> {
  override fun invoke(): List<ContactUsItem> = arrayOf(
      ContactUsItem(2131231498, 2132018029, 2132018028,
      SupportIssueType.TECHNICAL_ISSUE),
      ContactUsItem(2131231492, 2132017887, 2132017888,
      SupportIssueType.LICENSE_ISSUE),
      ContactUsItem(2131231484, 2132017853, 2132017852,
      SupportIssueType.OTHER)).toListOf()
}
