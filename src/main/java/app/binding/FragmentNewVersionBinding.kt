package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding of the what's-new screen: the premium apps list with its heading, the list of new
 * features, the continue and close buttons and the title texts.
 */
class FragmentNewVersionBinding(
    @JvmField val featureList: RecyclerView,
    @JvmField val itemList: RecyclerView,
    @JvmField val continueButton: MaterialButton,
    @JvmField val closeButton: ImageView,
    @JvmField val premiumApps: TextView,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
) : ViewBinding {
    /** The screen's scrolling root, the nearest NestedScrollView above the feature list. */
    override fun getRoot(): View {
        var view: View = featureList
        while (view !is NestedScrollView) {
            view = view.parent as? View ?: break
        }
        return view
    }
}
