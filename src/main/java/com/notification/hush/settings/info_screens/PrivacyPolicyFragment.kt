/*
 * Shows the privacy policy screen: after the base setup it gives the back button a click listener
 * with code 22. It then starts a TaskRunner job that pairs a callback holding this fragment with
 * one holding the view binding, so the job can reach both the screen and its views.
 */
package com.notification.hush.settings.info_screens

import android.os.Bundle
import android.view.View
import app.rules.CallbackAdapter
import app.ui5.ClickListener
import com.notification.hush.databinding.FragmentPrivacyPolicyBinding
import infoui.BasePrivacyPolicyFragment
import infoui.PrivacyPolicyBinder
import lifecycleutils.BindingCallback
import tasks.TaskRunner
import extensions.viewBinding

class PrivacyPolicyFragment : BasePrivacyPolicyFragment() {
    override val screenName: String = "PrivacyPolicyFragment"
    private val binding: FragmentPrivacyPolicyBinding by viewBinding(PrivacyPolicyBinder.binder)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val policyBinding = this.binding
        policyBinding.backButton.setOnClickListener(ClickListener(this, 22))
        TaskRunner.run(CallbackAdapter(this, 24), BindingCallback(policyBinding, 26), 2)
    }
}
