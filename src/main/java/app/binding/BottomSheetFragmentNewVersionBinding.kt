package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding of the what's-new sheet: the premium apps list with its heading, the version list, the
 * button, the image and the title and message texts.
 */
class BottomSheetFragmentNewVersionBinding(
    @JvmField val appsList: RecyclerView,
    @JvmField val versionList: RecyclerView,
    @JvmField val button: MaterialButton,
    @JvmField val image: ImageView,
    @JvmField val premiumApps: TextView,
    @JvmField val titleText: TextView,
    @JvmField val messageText: TextView,
) : ViewBinding {
    /** The sheet's root, which holds the NestedScrollView around the apps list. */
    override fun getRoot(): View {
        var view: View = appsList
        while (view !is NestedScrollView) {
            view = view.parent as? View ?: return view
        }
        return view.parent as? View ?: view
    }
}
