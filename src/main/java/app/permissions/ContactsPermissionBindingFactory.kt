/*
 * Binds a contacts-permission layout by looking up ten child views in a fixed order. Once every
 * view is present, it returns a ButtonTextBinding holding the button, two text views and the
 * footer text. As a function reference object, BINDING_FACTORY can go wherever a one-argument
 * view-to-binding function is expected, as in ContactsPermissionFragment. The first view that is
 * missing stops the lookup with a NullPointerException naming that view's resource.
 */
package app.permissions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ButtonTextBinding
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl
import viewfinder.ViewFinder

class ContactsPermissionBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val view = p1 as View
        // Id of the view that is checked next, reported when it is missing
        var missingId = 2131362247
        // Each level sets the next id before testing it, so on failure missingId holds exactly the
        // first id not found; if this lookup succeeds and the next returns null, the message names
        // 2131362280.
        if ((ViewFinder.findChildViewById(view, 2131362247) as View?) != null) {
            missingId = 2131362280
            if ((ViewFinder.findChildViewById(view, 2131362280) as Guideline?) != null) {
                missingId = 2131362392
                val button = ViewFinder.findChildViewById(view, 2131362392) as MaterialButton?
                if (button != null) {
                    missingId = 2131362444
                    if ((ViewFinder.findChildViewById(view, 2131362444) as ImageView?) != null) {
                        missingId = 2131362479
                        val firstText = ViewFinder.findChildViewById(view, 2131362479) as TextView?
                        if (firstText != null) {
                            missingId = 2131362480
                            if ((ViewFinder.findChildViewById(view, 2131362480) as TextView?) != null) {
                                missingId = 2131362481
                                if ((ViewFinder.findChildViewById(view, 2131362481) as TextView?) != null) {
                                    missingId = 2131362761
                                    val secondText = ViewFinder.findChildViewById(view, 2131362761) as TextView?
                                    if (secondText != null) {
                                        missingId = 2131362932
                                        if ((ViewFinder.findChildViewById(view, 2131362932) as Guideline?) != null) {
                                            missingId = 2131363117
                                            val footerText = ViewFinder.findChildViewById(view, 2131363117) as TextView?
                                            if (footerText != null) {
                                                // This cast only checks the root type: a root that
                                                // is not a ConstraintLayout throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                view as ConstraintLayout
                                                // Only four of the ten views are kept; the rest are
                                                // checked for presence and then dropped.
                                                return ButtonTextBinding(button, firstText, secondText, footerText)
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
        // getResourceName turns the numeric id back into its resource name, so the message names
        // the missing view rather than giving a bare number.
        val message = "Missing required view with ID: " + view.getResources().getResourceName(missingId)
        throw NullPointerException(message)
    }

    companion object {
        /**
         * The owner, name and signature only describe the referenced bind function as metadata;
         * invoke never reads them and builds the binding itself.
         */
        val BINDING_FACTORY = ContactsPermissionBindingFactory(
            1,
            ButtonTextBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/notification/hush/databinding/BottomSheetFragmentContactsPermissionBinding;",
            0
        )
    }
}
