/*
 * Turns the inflated new-version fragment view into a FragmentNewVersionBinding after checking its
 * expected children. invoke runs twelve nested child lookups in a fixed order. It also requires
 * the root itself to be a NestedScrollView, and casts it after the third lookup. As in the
 * bottom-sheet binder, id tracks the lookup in progress, so the final throw names the first
 * missing view. A binding of seven views is returned only when every check passes.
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
import app.binding.FragmentNewVersionBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** Binds the new version fragment layout, failing on the first missing view. */
class NewVersionBinder private constructor() : (View) -> FragmentNewVersionBinding {
  override fun invoke(view: View): FragmentNewVersionBinding {
    var id = 2131361984
    ViewBindings.findChildViewById<RecyclerView>(view, id)?.let { appsList ->
      id = 2131361987
      ViewBindings.findChildViewById<LottieAnimationView>(view, id)?.let { animationView ->
        id = 2131362046
        ViewBindings.findChildViewById<RecyclerView>(view, id)?.let { versionList ->
          val mainContainer = view as NestedScrollView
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
                            return FragmentNewVersionBinding(appsList, versionList, materialButton, imageView, textView, textView2, textView3)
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
    // Reachable only after a null lookup; id then holds that lookup's ID, which is resolved here
    // to its resource name.
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
  }

  companion object {
    /**
     * The single instance exposed in place of the private constructor.
     */
    val BINDER = NewVersionBinder()
  }
}
