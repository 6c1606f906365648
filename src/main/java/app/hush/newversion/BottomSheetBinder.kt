/*
 * Turns the inflated new-version bottom sheet view into a BottomSheetFragmentNewVersionBinding
 * after checking that its expected children exist. invoke runs fourteen child lookups in a fixed
 * nested order, and each one runs only after the previous one found its view. The id variable
 * always holds the ID of the lookup in progress. When a lookup returns null, control falls out of
 * the nest to the throw, which reports that ID. A binding holding seven of the found views is
 * built only when every lookup succeeds and the root is a ConstraintLayout.
 */
package app.hush.newversion

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.BottomSheetFragmentNewVersionBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** Binds the new version bottom sheet layout, failing on the first missing view. */
class BottomSheetBinder private constructor() : (View) -> BottomSheetFragmentNewVersionBinding {
  override fun invoke(view: View): BottomSheetFragmentNewVersionBinding {
    // Set before each lookup so the error message can name whichever view was missing.
    var id = 2131361984
    ViewBindings.findChildViewById<RecyclerView>(view, id)?.let { appsList ->
      id = 2131361987
      ViewBindings.findChildViewById<LottieAnimationView>(view, id)?.let { animationView ->
        id = 2131362046
        ViewBindings.findChildViewById<RecyclerView>(view, id)?.let { versionList ->
          id = 2131362148
          ViewBindings.findChildViewById<NestedScrollView>(view, id)?.let { mainContainer ->
            id = 2131362247
            ViewBindings.findChildViewById<View>(view, id)?.let { view2 ->
              id = 2131362249
              ViewBindings.findChildViewById<MaterialButton>(view, id)?.let { materialButton ->
                id = 2131362281
                ViewBindings.findChildViewById<Guideline>(view, id)?.let { guideline ->
                  id = 2131362417
                  ViewBindings.findChildViewById<ImageView>(view, id)?.let { imageView ->
                    id = 2131362418
                    ViewBindings.findChildViewById<MaterialCardView>(view, id)?.let { materialCardView ->
                      id = 2131362747
                      ViewBindings.findChildViewById<TextView>(view, id)?.let { textView ->
                        id = 2131362933
                        ViewBindings.findChildViewById<Guideline>(view, id)?.let { guideline2 ->
                          id = 2131362948
                          ViewBindings.findChildViewById<TextView>(view, id)?.let { textView2 ->
                            id = 2131363025
                            ViewBindings.findChildViewById<TextView>(view, id)?.let { textView3 ->
                              id = 2131363110
                              ViewBindings.findChildViewById<ConstraintLayout>(view, id)?.let { container ->
                                view as ConstraintLayout
                                return BottomSheetFragmentNewVersionBinding(appsList, versionList, materialButton, imageView, textView, textView2, textView3)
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
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // readable resource name.
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
  }

  companion object {
    /**
     * The constructor is private, so callers use this shared instance, for example as the
     * viewBinding factory.
     */
    val BINDER = BottomSheetBinder()
  }
}
