package app.pollvote

import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import app.hush.state.AgendaRulesOption
import app.hush.state.BluetoothRulesOption
import app.hush.state.UserInputOption
import com.notification.hush.poll_vote.PollVoteFragment
import telecom.ThemeUtils

class ImeDoneHandler(
    private val fragment: PollVoteFragment, private val variant: Int,
) : (TextView, Int?, KeyEvent?) -> Boolean, Observer<Any?> {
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

    /**
     * Variants 2 to 4 follow the view model: 2 the feedback marks the card that opens its editor,
     * 3 the chosen option marks its card, 4 the vote button is enabled once an option is chosen.
     */
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (variant) {
            2 -> binding.otherOptionCard.isChecked = !(value as String?).isNullOrBlank()
            3 -> {
                binding.optionOneCard.getCardView().isChecked = value is AgendaRulesOption
                binding.optionTwoCard.getCardView().isChecked = value is BluetoothRulesOption
                binding.optionThreeCard.getCardView().isChecked = value is UserInputOption
            }
            else -> binding.voteButton.isEnabled = value == true
        }
    }
}
