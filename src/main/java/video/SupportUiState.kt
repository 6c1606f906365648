/*
 * Owns one ExoPlayer for the life of the view model and turns its callbacks into three state
 * flows. One flow reports whether playback reached its end. The other two hold a buffering note
 * and an error message, each as a string resource or null. prepareVideo loads a raw resource,
 * retry reloads the last one after an error, and onCleared releases the player.
 */
package video

import android.app.Application
import androidx.annotation.RawRes
import androidx.lifecycle.AndroidViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.notification.hush.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Plays one raw video and reports whether it has played to its end, a loading note and a playback error. */
class SupportUiState(application: Application) : AndroidViewModel(application), Player.Listener {

    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(application).build().also { it.addListener(this) }

    private val progressState = MutableStateFlow(false)
    private val infoState = MutableStateFlow<Int?>(null)
    private val errorState = MutableStateFlow<Int?>(null)

    val progress: StateFlow<Boolean> = progressState
    val infoMessage: StateFlow<Int?> = infoState
    val errorMessage: StateFlow<Int?> = errorState

    @RawRes
    private var videoRes = 0

    fun player(): Player = exoPlayer

    fun prepareVideo(@RawRes res: Int, playWhenReady: Boolean) {
        // A repeated call with the same resource keeps the current playback, unless the last
        // attempt failed.
        if (videoRes == res && errorState.value == null) return
        videoRes = res
        errorState.value = null
        exoPlayer.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(res)))
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
    }

    fun retry() {
        val res = videoRes
        errorState.value = null
        // Resetting videoRes lets the guard in prepareVideo pass, so the same resource loads again
        // and plays at once.
        videoRes = 0
        prepareVideo(res, true)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Any state other than buffering clears the note, so it goes away once playback is ready,
        // ended or idle.
        infoState.value = if (playbackState == Player.STATE_BUFFERING) R.string.video_loading else null
        if (playbackState == Player.STATE_ENDED) {
            // Nothing here sets the flag back to false, and prepareVideo does not either, so once
            // true it stays true.
            progressState.value = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Clears the buffering note so only the error is shown.
        infoState.value = null
        errorState.value = R.string.video_error
    }

    override fun onCleared() {
        exoPlayer.release()
    }
}
