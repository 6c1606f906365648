/*
 * Shows the user policy screen: once the base setup has run, it styles the toolbar title and gives
 * the back button a click listener with code 23, the same listener type other screens use with
 * their own codes.
 */
package com.notification.hush.settings.info_screens

import android.os.Bundle
import android.view.View
import app.ui5.ClickListener
import com.notification.hush.databinding.FragmentUserPolicyBinding
import infoui.BaseUserPolicyFragment
import infoui.UserPolicyBinder
import extensions.viewBinding
import telecom.setStyledText

class UserPolicyFragment : BaseUserPolicyFragment() {
    override val screenName: String = "UserPolicyFragment"
    private val binding: FragmentUserPolicyBinding by viewBinding(UserPolicyBinder.binder)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.toolbarTitle.setStyledText(2132018099, 2132083218)
        this.binding.backButton.setOnClickListener(ClickListener(this, 23))
    }
}
