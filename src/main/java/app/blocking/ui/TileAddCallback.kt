package app.blocking.ui

import android.app.StatusBarManager
import java.util.function.Consumer

/** Gets the answer to the add-tile request; the sheet closes once the tile is in the panel. */
class TileAddCallback(private val sheet: TileInfoFragment) : Consumer<Int> {
    override fun accept(result: Int) {
        if (result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED ||
            result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED
        ) {
            sheet.dismiss()
        }
    }
}
