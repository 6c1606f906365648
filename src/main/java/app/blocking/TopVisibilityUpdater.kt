/*
 * Shows the view only while the top scroll position moves back above the last recorded one, stays
 * past position 2, and the list has more than nine items.
 */
package app.blocking

import android.view.View
import kotlin.jvm.internal.Ref
import logging.ErrorLogger
import stateflows.PositionHistory

class TopVisibilityUpdater(
    private val positionHistory: PositionHistory,
    private val itemCount: Ref.IntRef,
    private val view: View
) {

    fun update(newTopPosition: Int) {
        val previousTopPosition = positionHistory.history().lastOrNull() ?: 0
        val logger = ErrorLogger.instance
        logger.tag("~!")
        logger.log("top newPosition: $newTopPosition top previousPosition: $previousTopPosition itemCount: ${itemCount.element}")

        // Example with 20 items and previous 8: new 5 gives VISIBLE, while new 2 or new 8 gives
        // GONE.
        view.visibility = if (newTopPosition >= previousTopPosition || newTopPosition <= 2 || itemCount.element <= 9) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }
}
