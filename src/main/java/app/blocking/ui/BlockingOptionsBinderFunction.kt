/*
 * Builds a BlockingOptionsBinding from an inflated bottom-sheet view by looking up each child view
 * by id. The lookups run one after another in a fixed order. Each one must succeed before the next
 * is tried. Some found views are wrapped in LottieGuidelineBinding or GuidelineLayoutBinding, and
 * those wrappers are passed to the binding instead of the raw view. Other views are only checked
 * for presence and never stored. The first missing view stops the search and is reported by its
 * resource name. The result is either a complete binding or an exception, never a partly filled
 * one.
 */
package app.blocking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.BlockingOptionsBinding
import app.binding.GuidelineLayoutBinding
import app.binding.LottieGuidelineBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.notification.hush.R

object BlockingOptionsBinderFunction : (View) -> BlockingOptionsBinding {
    override fun invoke(v: View): BlockingOptionsBinding {
        // Tracks the view being looked up, so a missing one can be reported by name
        var id = R.id.action_edit
        // Every lookup below sets id to the view it is about to find, so when a lookup fails, id
        // names that view in the exception message.
        val edit1 = v.findViewById<View>(R.id.action_edit)
        if (edit1 != null) {
            // The raw view is wrapped at once so its inner views are resolved by the nested
            // binding, not by this function.
            val ae1 = LottieGuidelineBinding.bind(edit1)
            id = R.id.action_edit_2
            val edit2 = v.findViewById<View>(R.id.action_edit_2)
            if (edit2 != null) {
                val ae2 = LottieGuidelineBinding.bind(edit2)
                id = R.id.aplar_loading
                // Presence-only checks like this one only require the view to exist in the layout;
                // the found view is dropped and never reaches the binding.
                if (v.findViewById<View?>(R.id.aplar_loading) != null) {
                    id = R.id.button
                    // The lookup is typed as MaterialButton, so the returned binding can use
                    // button-specific API on this field without a further cast.
                    val button = v.findViewById<MaterialButton?>(R.id.button)
                    if (button != null) {
                        id = R.id.cancel
                        val cancel = v.findViewById<View>(R.id.cancel)
                        if (cancel != null) {
                            // Cancel, export, profile_type and profile_type_root all use the same
                            // nested LottieGuidelineBinding layout.
                            val cancelBinding = LottieGuidelineBinding.bind(cancel)
                            id = R.id.close_button
                            val close = v.findViewById<View>(R.id.close_button)
                            if (close != null) {
                                id = R.id.default_header
                                // For example, if the layout lacks default_header, id still holds
                                // R.id.default_header here, and the message names that resource.
                                if (v.findViewById<View?>(R.id.default_header) != null) {
                                    id = R.id.divider
                                    // The divider is fetched as a Guideline, but only its presence
                                    // matters; it is not part of the binding.
                                    if (v.findViewById<Guideline?>(R.id.divider) != null) {
                                        id = R.id.export
                                        val export = v.findViewById<View>(R.id.export)
                                        if (export != null) {
                                            val exportBinding = LottieGuidelineBinding.bind(export)
                                            id = R.id.image_default_header
                                            // The header image is checked but not stored, in the
                                            // same way as the default header above.
                                            if (v.findViewById<ImageView?>(R.id.image_default_header) != null) {
                                                id = R.id.info
                                                val info = v.findViewById<TextView?>(R.id.info)
                                                if (info != null) {
                                                    id = R.id.privacy
                                                    val privacy = v.findViewById<TextView?>(R.id.privacy)
                                                    if (privacy != null) {
                                                        id = R.id.privacy_master_switch
                                                        val privacyMasterSwitch = v.findViewById<View?>(R.id.privacy_master_switch)
                                                        if (privacyMasterSwitch != null) {
                                                            // The privacy master switch uses
                                                            // GuidelineLayoutBinding rather than the Lottie
                                                            // variant, as do profile_type_alt_layout and times.
                                                            val privacyMasterSwitchBinding = GuidelineLayoutBinding.bind(privacyMasterSwitch)
                                                            id = R.id.profile_name
                                                            val profile = v.findViewById<TextView?>(R.id.profile_name)
                                                            if (profile != null) {
                                                                id = R.id.profile_slider
                                                                val profileSlider = v.findViewById<Slider?>(R.id.profile_slider)
                                                                if (profileSlider != null) {
                                                                    id = R.id.profile_type
                                                                    val profileType = v.findViewById<View?>(R.id.profile_type)
                                                                    if (profileType != null) {
                                                                        // Bound here, before the alt layout and root
                                                                        // lookups; if either of those is missing, this
                                                                        // binding is discarded along with the rest.
                                                                        val pt = LottieGuidelineBinding.bind(profileType)
                                                                        id = R.id.profile_type_alt_layout
                                                                        val profileTypeAlt = v.findViewById<View?>(R.id.profile_type_alt_layout)
                                                                        if (profileTypeAlt != null) {
                                                                            val profileTypeAltBinding = GuidelineLayoutBinding.bind(profileTypeAlt)
                                                                            id = R.id.profile_type_root
                                                                            val profileTypeRoot = v.findViewById<View?>(R.id.profile_type_root)
                                                                            if (profileTypeRoot != null) {
                                                                                // This is the last Lottie-style nested binding; only
                                                                                // the restore, time and times lookups remain.
                                                                                val profileTypeRootBinding = LottieGuidelineBinding.bind(profileTypeRoot)
                                                                                id = R.id.restore
                                                                                // Restore is another presence-only Guideline check.
                                                                                if (v.findViewById<Guideline?>(R.id.restore) != null) {
                                                                                    id = R.id.time
                                                                                    val time = v.findViewById<TextView?>(R.id.time)
                                                                                    if (time != null) {
                                                                                        id = R.id.times
                                                                                        val times = v.findViewById<View?>(R.id.times)
                                                                                        if (times != null) {
                                                                                            // The times lookup is the final one, so reaching
                                                                                            // this point means every earlier lookup has
                                                                                            // succeeded.
                                                                                            val allTimes = GuidelineLayoutBinding.bind(times)
                                                                                            val cl = v as ConstraintLayout
                                                                                            // The argument order must match the
                                                                                            // BlockingOptionsBinding constructor. Only bound or
                                                                                            // typed views are passed, not the presence-only
                                                                                            // checks.
                                                                                            return BlockingOptionsBinding(
                                                                                                ae1,
                                                                                                ae2,
                                                                                                button,
                                                                                                cancelBinding,
                                                                                                close,
                                                                                                exportBinding,
                                                                                                info,
                                                                                                privacy,
                                                                                                privacyMasterSwitchBinding,
                                                                                                profile,
                                                                                                profileSlider,
                                                                                                pt,
                                                                                                profileTypeAltBinding,
                                                                                                profileTypeRootBinding,
                                                                                                time,
                                                                                                allTimes,
                                                                                            )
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, since a full success returns from inside the nesting.
        // getResourceName turns the last tried id into its full name.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }
}
