package app.pollvote

import com.notification.hush.poll_vote.PollVoteFragment

/**
 * Follows the text of a poll editor: 0 the second editor (a feature of the user's own), 1 the first
 * (feedback). The button that keeps the text is enabled only while there is text to keep.
 */
class TextChangeHandler(private val fragment: PollVoteFragment, private val variant: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val editor = if (variant == 0) fragment.binding.secondEditor else fragment.binding.firstEditor
        editor.dismissButton.isEnabled = text.isNotBlank()
    }
}
