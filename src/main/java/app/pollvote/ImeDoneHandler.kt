package app.pollvote

import android.view.KeyEvent
import android.widget.TextView
import com.notification.hush.poll_vote.PollVoteFragment
import telecom.ThemeUtils

class ImeDoneHandler(
    private val fragment: PollVoteFragment, private val variant: Int,
) : (TextView, Int?, KeyEvent?) -> Boolean {
    // 6 is the IME "done" action; it hides the keyboard and consumes the event
    override operator fun invoke(textView: TextView, oneText: Int?, e: KeyEvent?) =
        when(variant) {
            0 -> {
                // Any other action code, including null, returns false so default handling still
                // runs.
                if(oneText == 0x6){
                    // requireNotNull throws IllegalArgumentException if the fragment currently has
                    // no view.
                    ThemeUtils.hideKeyboard(requireNotNull(fragment.view))
                    true
                }else false

            }
            else -> {
                if(oneText == 0x6) {
                    ThemeUtils.hideKeyboard(requireNotNull(fragment.view))
                    true
                }else false
            }
        }
}
