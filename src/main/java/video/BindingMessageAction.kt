package video

import android.view.View
import com.notification.hush.databinding.FragmentVideoBinding

/** Shows a message of the video screen: kind 0 the loading note, kind 1 the error with its retry button. */
class BindingMessageAction(private val binding: FragmentVideoBinding, private val kind: Int) : (Int?) -> Unit {
    override fun invoke(message: Int?) {
        val text = if (kind == 0) binding.info else binding.error
        text.visibility = if (message != null) View.VISIBLE else View.GONE
        if (message != null) {
            text.setText(message)
        }
        if (kind == 1) {
            binding.retry.visibility = if (message != null) View.VISIBLE else View.GONE
        }
    }
}
