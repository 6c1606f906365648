/*
 * Builds the import/export sheet's view binding from an inflated root view. It looks up thirteen
 * child views by resource id in a fixed order and stops at the first one that is missing. Eight of
 * them go into the binding; the other five are only checked for presence. The root must be a
 * ConstraintLayout.
 */
package app.hush.transfer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.BottomSheetFragmentImportExportBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

object ImportExportBinder : (View) -> BottomSheetFragmentImportExportBinding {
    override fun invoke(view: View): BottomSheetFragmentImportExportBinding {
        // Tracks the id of the view currently being looked up, for the error message.
        var id = 2131361978;
        // First of the nested lookups; each later lookup runs only if every earlier one found its
        // view.
        val versionText = ViewBindings.findChildViewById<TextView>(view, 2131361978);
        if (versionText != null) {
            id = 2131362001;
            val dividerView = ViewBindings.findChildViewById<View>(view, 2131362001);
            if (dividerView != null) {
                id = 2131362123;
                val firstActionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362123);
                if (firstActionButton != null) {
                    id = 2131362247;
                    // This view, and likewise the guidelines, the image view and the text view
                    // checked further down, must exist but is not kept in the binding.
                    if (ViewBindings.findChildViewById<View>(view, 2131362247) != null) {
                        id = 2131362280;
                        if (ViewBindings.findChildViewById<Guideline>(view, 2131362280) != null) {
                            id = 2131362341;
                            val secondActionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362341);
                            if (secondActionButton != null) {
                                id = 2131362444;
                                if (ViewBindings.findChildViewById<ImageView>(view, 2131362444) != null) {
                                    id = 2131362473;
                                    val thirdActionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362473);
                                    if (thirdActionButton != null) {
                                        id = 2131362481;
                                        if (ViewBindings.findChildViewById<TextView>(view, 2131362481) != null) {
                                            id = 2131362528;
                                            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362528);
                                            if (animationView != null) {
                                                id = 2131362532;
                                                val infoText = ViewBindings.findChildViewById<TextView>(view, 2131362532);
                                                if (infoText != null) {
                                                    id = 2131362932;
                                                    if (ViewBindings.findChildViewById<Guideline>(view, 2131362932) != null) {
                                                        id = 2131363013;
                                                        val messageText = ViewBindings.findChildViewById<TextView>(view, 2131363013);
                                                        if (messageText != null) {
                                                            // Checks the root's type: a root that is not a
                                                            // ConstraintLayout throws ClassCastException here,
                                                            // after all child views were found.
                                                            view as ConstraintLayout;
                                                            // Only the views held in locals are passed, in the
                                                            // order their ids were looked up.
                                                            return BottomSheetFragmentImportExportBinding(versionText, dividerView, firstActionButton, secondActionButton, thirdActionButton, animationView, infoText, messageText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id then holds the id of the first missing view, so
        // the message names that view. getResourceName throws Resources.NotFoundException if the
        // id is unknown.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id));
    }
}
