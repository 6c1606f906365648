/*
 * Holds the settings screen's views as passed to the constructor; nothing is looked up here, so
 * the caller must supply every view, including the nested GuidedLayoutBinding.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/** Views of the settings screen: back, the theme buttons, the dimmer, the action card and the rows. */
class FragmentSettingsBinding(
    private val root: ConstraintLayout,
    val imageView: ImageView,
    val button: MaterialButton,
    val button1: MaterialButton,
    val button2: MaterialButton,
    val divider: View,
    val guidedLayout: GuidedLayoutBinding,
    val recyclerView: RecyclerView,
    val snackbarAnchor: Guideline,
    val toggleGroup: MaterialButtonToggleGroup,
    val title: TextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout given at construction, typed narrowly so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = root
}
