/*
 * Wraps an action. Kind 0 runs it, drops its result, passes a fixed name to
 * DeviceUtils.requireValidName and returns Unit; other kinds return the action's result.
 */
package app.license.ui

import app.blocking.DeviceUtils

internal class PlayLicenseFixHandler(
    private val kind: Int,
    private val action: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                action()
                DeviceUtils.requireValidName("fix_google_play licenses")
            }
            else -> {
                return action()
            }
        }

        return Unit
    }
}
