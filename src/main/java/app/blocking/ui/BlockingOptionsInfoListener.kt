package app.blocking.ui

import android.view.View
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding

/** Kind 16 shows or hides the sheet's more-info tile from the warning's info button. */
class BlockingOptionsInfoListener(
    private val kind: Int,
    private val sheet: BlockingOptionsSheet,
    private val binding: BottomSheetFragmentRuleBlockingOptionsBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 16 && sheet.view != null) {
            val tile = binding.moreInfoTile.root
            tile.visibility = if (tile.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
