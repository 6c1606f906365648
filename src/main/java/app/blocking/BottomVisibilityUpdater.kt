/*
 * Shows the view only while the bottom scroll position moves past the last one in the shared
 * history, is not within two of the end, and the list has more than nine items.
 */
package app.blocking

import android.view.View
import kotlin.jvm.internal.Ref
import logging.ErrorLogger
import stateflows.PositionHistory

class BottomVisibilityUpdater(
    private val positionHistory: PositionHistory,
    private val itemCount: Ref.IntRef,
    private val view: View
) {

    fun update(newBottomPosition: Int) {

        // An empty history counts as position 0.
        val previousBottomPosition = positionHistory.history().lastOrNull() ?: 0
        val logger = ErrorLogger.instance
        logger.tag("~!")
        logger.log("bottom newPosition: $newBottomPosition bottom previousPosition: $previousBottomPosition itemCount: ${itemCount.element}")

        view.visibility = if (newBottomPosition > previousBottomPosition) {
            // Example with 20 items and previous 5: new 17 gives 19 < 20, so VISIBLE; new 18 gives
            // 20 >= 20, so GONE.
            if (newBottomPosition + 2 >= itemCount.element || itemCount.element <= 9) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            View.GONE
        }

    }
}
