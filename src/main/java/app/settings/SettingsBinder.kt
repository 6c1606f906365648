/*
 * Builds the settings screen's view binding from an already inflated root view. Each required
 * child is looked up by ID, and the first missing one aborts with a NullPointerException naming
 * its resource, so a layout that drops a view fails at bind time. Some views are only checked for
 * presence and are not kept. The root itself must be a ConstraintLayout.
 */
package app.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSettingsBinding
import app.binding.GuidedLayoutBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.notification.hush.R

/**
 * A stateless singleton, so it can be passed wherever a View-to-binding function is expected.
 */
object SettingsBinder : Function1<View, FragmentSettingsBinding> {
    override fun invoke(rootView: View): FragmentSettingsBinding {
        // Lookups run in a fixed order, so when several views are missing, only the first in this
        // order is reported.
        val imageView = rootView.findViewById<ImageView>(R.id.image_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.image_view))
        val materialButton = rootView.findViewById<MaterialButton>(R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button))
        val materialButton2 = rootView.findViewById<MaterialButton>(R.id.button1)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button1))
        val materialButton3 = rootView.findViewById<MaterialButton>(R.id.button2)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button2))
        val divider = rootView.findViewById<View>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.divider))
        // Looked up only to require that the layout contains it; the result is discarded and the
        // binding has no field for it.
        rootView.findViewById<View>(R.id.divider1)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.divider1))
        rootView.findViewById<Guideline>(R.id.guideline)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.guideline))
        // The found subview is passed to GuidedLayoutBinding.bind, and that nested binding is
        // stored as guidedLayout.
        val guidedLayout = GuidedLayoutBinding.bind(rootView.findViewById<View>(R.id.guided_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.guided_layout)))
        rootView.findViewById<NestedScrollView>(R.id.nested_scroll_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nested_scroll_view))
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler_view))
        // Exposed as snackbarAnchor; SettingsSetup anchors the refresh snackbar to this guideline.
        val guideline2 = rootView.findViewById<Guideline>(R.id.snackbar_anchor)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.snackbar_anchor))
        rootView.findViewById<Guideline>(R.id.spinner_top)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.spinner_top))
        rootView.findViewById<TextView>(R.id.themes_label)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.themes_label))
        // Stored as toggleGroup; SettingsActionHandler checks button, button1 or button2 in it
        // from a mode value.
        val materialButtonToggleGroup = rootView.findViewById<MaterialButtonToggleGroup>(R.id.theme_toggle)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.theme_toggle))
        rootView.findViewById<View>(R.id.theme_toggle_separator)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.theme_toggle_separator))
        val textView = rootView.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title))
        // An unchecked cast: a root of any other type throws ClassCastException, but only after
        // every child lookup has succeeded.
        val constraintLayout = rootView as ConstraintLayout
        // Only views held in variables become fields; divider1, guideline, nested_scroll_view,
        // spinner_top, themes_label and theme_toggle_separator are checked but dropped.
        return FragmentSettingsBinding(
            root = constraintLayout,
            imageView = imageView,
            button = materialButton,
            button1 = materialButton2,
            button2 = materialButton3,
            divider = divider,
            guidedLayout = guidedLayout,
            recyclerView = recyclerView,
            snackbarAnchor = guideline2,
            toggleGroup = materialButtonToggleGroup,
            title = textView,
        )
    }
}
