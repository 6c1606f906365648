/*
 * Builds the unselected support topics, pairing each string resource ID with the SupportOrderType
 * entry at the same index.
 */
package app.support2

import app.hush.state.CustomerServiceTopic
import app.hush.state.SupportOrderType

object SupportOptionsProvider : () -> List<CustomerServiceTopic> {
  override fun invoke(): List<CustomerServiceTopic> = arrayOf(
      2132018074,
      2132018075,
      2132018076,
      2132018077
  ).withIndex().map {
    CustomerServiceTopic (it.value,
    false,
    SupportOrderType.entries.toTypedArray()[it.index])
  }
}
