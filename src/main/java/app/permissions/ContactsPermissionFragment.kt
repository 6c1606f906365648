/*
 * Sets up the contacts permission screen once its view exists. It hands a description message,
 * then an analytics event, to DeviceUtils.runCatchingLogged. It then wires the binding's button to
 * a ClickListener and sets the footer text. The binding comes from a delegate built on
 * ContactsPermissionBindingFactory.
 */
package app.permissions

import android.os.Bundle
import android.view.View
import app.binding.ButtonTextBinding
import app.blocking.DeviceUtils
import app.dispatch2.ActionDispatcher
import app.dispatch2.DeferredAction
import app.ui.FragmentViewBindingDelegate
import app.ui5.ClickListener
import com.notification.hush.R
import kotlinresults.AppUtils

class ContactsPermissionFragment : InjectableFragment() {

    val bindingDelegate: FragmentViewBindingDelegate = AppUtils.viewBindingDelegate(this) { view: View -> ContactsPermissionBindingFactory.BINDING_FACTORY(view) as ButtonTextBinding }

    /**
     * Every read goes back through bindingDelegate rather than a stored field.
     */
    val binding: ButtonTextBinding get() = bindingDelegate.getValue(this, ::binding) as ButtonTextBinding
 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = requireContext().getString(R.string.decision_page_featured_description_contact)
        DeviceUtils.runCatchingLogged(null,
            ActionDispatcher(message, this, requireContext(), 2),
            3
        )
        val analyticFeatureName = requireContext().getString(R.string.analytics_contact)
        // The analytics message is the permission-shown template with the contact feature name
        // filled in; that same name is also passed on to DeferredAction.
        val analyticMessage = requireContext().getString(
            R.string.analytics_permission_shown,
            analyticFeatureName
        )

        DeviceUtils.runCatchingLogged(null,
            DeferredAction(analyticMessage,analyticFeatureName,this,requireContext(),3),
            3
        )

        binding.button.setOnClickListener(ClickListener(this, 13))

        // getText keeps any styling in the string resource, which getString would drop.
        binding.footerText.setText(resources.getText(R.string.decision_page_bottom_sheet_ingestion_text))
    }

    private val tag = ContactsPermissionFragment::class.java.getSimpleName()

    override fun getScreenName(): String = tag


}
