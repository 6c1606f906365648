/*
 * Turns the tile info sheet's root view into a binding that keeps only its two buttons. Every
 * listed ID is looked up first, so a layout missing any of them fails at once with a
 * NullPointerException that names the resource. The root must also be a ConstraintLayout, or the
 * cast throws. One shared instance is handed to the fragment's view binding delegate.
 */
package app.blocking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentTileInfoBinding

internal class TileInfoBindingFunction : (View) -> BottomSheetFragmentTileInfoBinding {
    override fun invoke(rootView: View): BottomSheetFragmentTileInfoBinding {
        val firstButton = rootView.requireId<MaterialButton>(R.id.actionButton1)
        // Looked up only to prove the view exists; the result is dropped, like every lookup below
        // except the two kept buttons.
        rootView.requireId<View>(R.id.actionButton1Icon)
        val secondButton = rootView.requireId<MaterialButton>(R.id.actionButton1Text)
        rootView.requireId<View>(R.id.actionButton2)
        rootView.requireId<Guideline>(R.id.actionButton2Frame)
        rootView.requireId<ImageView>(R.id.actionButton2Icon)
        rootView.requireId<TextView>(R.id.contactImage)
        rootView.requireId<TextView>(R.id.contactName)
        rootView.requireId<ShapeableImageView>(R.id.contactPhoto)
        rootView.requireId<Guideline>(R.id.startButtons)
        // The result is unused, so this line only makes a root of any other type fail with
        // ClassCastException.
        rootView as ConstraintLayout
        return BottomSheetFragmentTileInfoBinding(
            firstButton = firstButton,
            secondButton = secondButton,
        )
    }

    /**
     * Searches this view's children. A missing ID throws with the resource name, while a view of
     * the wrong type fails the cast with ClassCastException instead.
     */
    private inline fun <reified T : View> View.requireId(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    companion object {
        internal val BINDER = TileInfoBindingFunction()
    }
}
