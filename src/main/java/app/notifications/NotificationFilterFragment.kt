/*
 * Bottom sheet for choosing between all, hushed and redirected notifications. Each option row gets
 * a FilterOptionClickListener that holds all three radio buttons and its own index, so one click
 * can update the whole group. The radio states are redrawn by updateFilterIcons from
 * filterModeLive, observed on viewLifecycleOwner so observation ends with the view. The view model
 * is scoped to the activity, so the filter chosen here is shared with other components of that
 * activity.
 */
package app.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.di.BottomSheetFragment
import app.ui.apps.ActionClickListener
import com.google.android.material.radiobutton.MaterialRadioButton
import com.notification.hush.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFilterFragment : BottomSheetFragment(R.layout.fragment_notifications_filter, false, false, true) {

    private val viewModel: NotificationsViewModel by activityViewModels()

    private val tag = NotificationFilterFragment::class.java.simpleName

    override fun getScreenName(): String = tag

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws if a row is missing, while the radio lookups below use
        // findViewById, which yields null instead.
        val all = view.requireViewById<View>(R.id.all)
        val hushed = view.requireViewById<View>(R.id.notification_filter_hushed)
        val redirected = view.requireViewById<View>(R.id.notification_filter_redirected)

        val radioAll = view.findViewById<MaterialRadioButton>(R.id.radio_all)
        val radioRedirected = view.findViewById<MaterialRadioButton>(R.id.radio_redirected)
        val radioHushed = view.findViewById<MaterialRadioButton>(R.id.radio_hushed)

        val cancel = view.requireViewById<View>(R.id.close_button)

        // Indexes follow the rows: 0 for all, 1 for hushed, 2 for redirected.
        val t0 = FilterOptionClickListener(radioAll, radioHushed, radioRedirected, 0)
        all.setOnClickListener(t0)
        val t1 = FilterOptionClickListener(radioAll, radioHushed, radioRedirected, 1)
        hushed.setOnClickListener(t1)
        val t2 = FilterOptionClickListener(radioAll, radioHushed, radioRedirected, 2)
        redirected.setOnClickListener(t2)

        val filterMode = viewModel.filterModeLive
        filterMode.observe(viewLifecycleOwner) { updateFilterIcons(it, radioAll, radioHushed, radioRedirected) }

        // The close button gets the shared ActionClickListener with action code 2, given two of
        // the radio buttons and this fragment.
        val t3 = ActionClickListener(radioAll, radioHushed, this, 2)
        cancel.setOnClickListener(t3)
    }

    /**
     * Resolves the same activity-scoped view model as [viewModel], for listeners that read it on
     * click.
     */
    val viewModelLazy: androidx.lifecycle.ViewModelLazy<NotificationsViewModel> =
        activityViewModels<NotificationsViewModel>() as androidx.lifecycle.ViewModelLazy<NotificationsViewModel>

    companion object {
        /** The filter flags the sheet starts from: none. */
        const val DEFAULT_FLAG = 0
    }
}
