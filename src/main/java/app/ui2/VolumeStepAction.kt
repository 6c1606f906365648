/*
 * Sets the music stream volume to a quarter of its maximum, rounded down. It reports whether the
 * call succeeded, and failures are logged and return false instead of propagating.
 */
package app.ui2

import android.content.Context
import android.media.AudioManager
import app.blocking.ErrorLogger
import telecom.ThemeUtils

internal class VolumeStepAction(private val context: Context) : Function0<Boolean> {

    private val volumeFraction = 0.25f
    override fun invoke(): Boolean {
        val audioManager: AudioManager = ThemeUtils.getAudioManager(context)
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Example: a maximum of 15 gives 15 × 0.25 = 3.75, which truncates to 3; any maximum below
        // 4 gives 0.
        val percentageInSteps =
            (maxVolume * volumeFraction).toInt()
        ErrorLogger.logger.tag("~!")
        ErrorLogger.logger.debug("percentageInSteps: " + percentageInSteps);
        // setStreamVolume can throw SecurityException, and any exception here is logged with the
        // intended level and turned into a false result.
        try {
            // Flags of 0 mean the change happens without showing the system volume UI.
            ThemeUtils.getAudioManager(context).setStreamVolume(
                AudioManager.STREAM_MUSIC,
                percentageInSteps,
                0
            )
            return true
        } catch (ex: Exception) {
            ErrorLogger.logger.error(
                "Error setting volume to " + percentageInSteps,
                arrayOf<Any>(),
                ex
            )
        }
        return false
    }
}
