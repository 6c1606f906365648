/*
 * Builds a ButtonRecyclerBinding from an inflated view. It checks, in a fixed order, that eight
 * child views with fixed resource IDs exist. At the first absent one it throws
 * NullPointerException carrying that ID's resource name. It then cast-checks the root type and
 * keeps only the button and the recycler view.
 */
package app.more.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ButtonRecyclerBinding
import com.google.android.material.button.MaterialButton

public class ContactUsBinder : (View) -> ButtonRecyclerBinding {
  override fun invoke(p1: View): ButtonRecyclerBinding {
    val id: Int = 2131362001
    // Only presence matters here; the found view is discarded, as in most checks below.
    if (ViewBindings.findChildViewById<View>(p1, 2131362001) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id)))
    }
    val id1: Int = 2131362123
    // This result is kept and passed into the binding.
    val button: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(p1, 2131362123)
    if (button == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id1)))
    }
    if (ViewBindings.findChildViewById<View>(p1, 2131362247) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(2131362247)))
    }
    val id2: Int = 2131362280
    if (ViewBindings.findChildViewById<Guideline>(p1, 2131362280) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id2)))
    }
    val id3: Int = 2131362444
    if (ViewBindings.findChildViewById<ImageView>(p1, 2131362444) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id3)))
    }
    val id4: Int = 2131362481
    if (ViewBindings.findChildViewById<TextView>(p1, 2131362481) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id4)))
    }
    val id5: Int = 2131362496
    // This result is kept as the binding's recycler.
    val recycler: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(p1, 2131362496)
    if (recycler == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(id5)))
    }
    val id6: Int = 2131362932
    if (ViewBindings.findChildViewById<Guideline>(p1, 2131362932) == null) {
      throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(2131362932)))
    }
    // The cast's result is unused; it only makes a non-ConstraintLayout root fail with
    // ClassCastException.
    p1 as ConstraintLayout
    return ButtonRecyclerBinding(button, recycler)
  }
}
