package app.blocking.ui

import android.view.View
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding
import com.notification.hush.databinding.RuleOptionRowBinding

/** The row that shows how blocked calls are notified; its title carries the chosen mode. */
val BottomSheetFragmentRuleBlockingOptionsBinding.blockedCallsRow: RuleOptionRowBinding
    get() = notUsingFeature

/** The view the row's mode menu opens from. */
val RuleOptionRowBinding.menuAnchor: View
    get() = infoButton
