package video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Clicks of the video screen: kind 0 goes back, kind 1 plays the video again after an error. */
class VideoClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> ViewModelProvider(fragment)[SupportUiState::class.java].retry()
        }
    }
}
