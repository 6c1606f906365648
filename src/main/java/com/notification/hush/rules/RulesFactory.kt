package com.notification.hush.rules

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.hush.transfer.ImportExportFragment
import com.notification.hush.R

/**
 * Where the rules screen's buttons lead: the import/export sheet, or the rule editor for a
 * scheduled rule.
 */
enum class RulesFactory {
    Silent,
    Scheduled,
    PremiumScheduled;

    /** Opens the destination from [fragment]; [animate] picks the sliding transition. */
    fun navigate(fragment: Fragment, animate: Boolean) {
        when (this) {
            Silent -> {
                ImportExportFragment().show(fragment.childFragmentManager, "ImportExportFragment")
                DeviceUtils.requireValidName("export_import_rules")
            }
            Scheduled, PremiumScheduled -> HushUtils.navigateTo(
                fragment.findNavController(),
                R.id.newEditRuleFragment,
                false,
                if (animate) HushUtils.slideAnimations else HushUtils.dialogAnimations,
                null
            )
        }
    }
}
