/*
 * Builds a FragmentNameSelectionBinding by looking up each required child view in turn, each check
 * nested in the one before. Binding succeeds only when all seven lookups succeed. The two
 * guidelines and the title are checked but not kept. The guided child gets its own nested binding.
 */
package nameselection

import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import app.binding.FragmentNameSelectionBinding
import app.binding.GuidedLayoutBinding

// Binds the fragment layout, failing with the id of the first missing view.
object NameSelectionBindingFunction : (View) -> FragmentNameSelectionBinding {
  override fun invoke(p1: View): FragmentNameSelectionBinding  {
    // id is reassigned before every lookup, so when a check fails it still holds the missing id
    // for the error below.
    var id = R.id.apply_rule_name_button
    val applyRuleNameButton = ViewBindings.findChildViewById<MaterialButton>(p1, id)
    if (applyRuleNameButton != null) {
      id = R.id.bottom_space
      if (ViewBindings.findChildViewById<Guideline>(p1, id) != null) {
        id = R.id.card
        val card = ViewBindings.findChildViewById<MaterialCardView>(p1, id)
        if (card != null) {
          id = R.id.name_edit_text
          val nameEditText = ViewBindings.findChildViewById<EditText>(p1, id)
          if (nameEditText != null) {
            id = R.id.name_title
            if (ViewBindings.findChildViewById<TextView>(p1, id) != null) {
              // This cast sits mid-chain, so a root that is not a ScrollView fails with a cast
              // error, not the missing-view message.
              val root = p1 as ScrollView
              id = R.id.start_guideline
              if (ViewBindings.findChildViewById<Guideline>(p1, id) != null) {
                id = R.id.guided
                val view = ViewBindings.findChildViewById<View>(p1, id)
                if (view != null) {
                  val binding = FragmentNameSelectionBinding(root, applyRuleNameButton, card, nameEditText, GuidedLayoutBinding.bindGuidedLayout(view))
                  return binding
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. getResourceName turns the stored id into its full name for
    // the message.
    val resourceName = p1.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
