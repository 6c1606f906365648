package holidays

import android.view.View

/** Removes the card from the layout once its fade out has run. */
class HideCardCoroutine(private val card: View) : suspend () -> Unit {
    override suspend fun invoke() {
        card.visibility = View.GONE
    }
}
