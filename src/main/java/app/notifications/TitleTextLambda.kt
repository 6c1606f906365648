/*
 * Writes a string into the title text when textModifyEffect is 0, and into the subtitle text for
 * any other value.
 */
package app.notifications

import app.binding.NotificationsBinding

internal class TitleTextLambda(
  private val _binding: NotificationsBinding,
  private val textModifyEffect: Int,
) : Function1<Any, Unit> {
  override operator fun invoke(p0: Any) {
    val text = p0 as String
    when (textModifyEffect) {
      0 -> _binding.titleText.text = text
      else -> _binding.subtitleText.text = text
    }
  }
}
