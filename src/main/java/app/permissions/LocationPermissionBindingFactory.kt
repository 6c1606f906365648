/*
 * Binds a location-permission layout by checking eight child views in a fixed order. It then
 * returns a LocationPermissionBinding that keeps only the button and the footer text.
 * BINDING_FACTORY exposes this as a one-argument function value. The first missing view ends the
 * lookup with a NullPointerException whose message gives that view's resource name.
 */
package app.permissions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.LocationPermissionBinding
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl
import viewfinder.ViewFinder

class LocationPermissionBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val view = p1 as View
        // Id of the view that is checked next, reported when it is missing
        var missingId = 2131362247
        // missingId moves forward before each lookup, so a null at any level leaves it on that
        // view; if the image lookup fails, the message names 2131362444.
        if ((ViewFinder.findChildViewById(view, 2131362247) as View?) != null) {
            missingId = 2131362280
            if ((ViewFinder.findChildViewById(view, 2131362280) as Guideline?) != null) {
                missingId = 2131362444
                if ((ViewFinder.findChildViewById(view, 2131362444) as ImageView?) != null) {
                    missingId = 2131362478
                    if ((ViewFinder.findChildViewById(view, 2131362478) as TextView?) != null) {
                        missingId = 2131362481
                        if ((ViewFinder.findChildViewById(view, 2131362481) as TextView?) != null) {
                            missingId = 2131362684
                            val button = ViewFinder.findChildViewById(view, 2131362684) as MaterialButton?
                            if (button != null) {
                                missingId = 2131362932
                                if ((ViewFinder.findChildViewById(view, 2131362932) as Guideline?) != null) {
                                    missingId = 2131363117
                                    val footerText = ViewFinder.findChildViewById(view, 2131363117) as TextView?
                                    if (footerText != null) {
                                        // Only a ConstraintLayout root gets past this cast; any
                                        // other root type fails with ClassCastException.
                                        view as ConstraintLayout
                                        return LocationPermissionBinding(button, footerText)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned back into its resource name for the message.
        val message = "Missing required view with ID: " + view.getResources().getResourceName(missingId)
        throw NullPointerException(message)
    }

    companion object {
        /**
         * The arguments only describe the referenced bind function; invoke ignores them and builds
         * the binding directly.
         */
        val BINDING_FACTORY = LocationPermissionBindingFactory(
            1,
            LocationPermissionBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/FragmentLocationPermissionBinding;",
            0
        )
    }
}
