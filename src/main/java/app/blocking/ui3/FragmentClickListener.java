/*
 * Maps integer codes to click actions on an AdvancedAppBlockingFragment: turning blocking on or
 * off, choosing BLOCK_SELECTED_CONTACTS or ALLOW_SELECTED_CONTACTS, leaving the screen, opening
 * the contact group filter menu, or handing a ToggleContactsContinuation for the view model to
 * G6.b_2.K0. The code is fixed at construction.
 */
package app.blocking.ui3;

import android.view.View;

import A4.t_2;

import com.notification.hush.start.RuleViewModel;
import app.applist.ToggleContactsContinuation;
import app.hush.state.ContactsFilter;
import telecom.ThemeUtils;

import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AdvancedAppBlockingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AdvancedAppBlockingFragment advancedAppBlockingFragment = this.fragment;
        switch (action) {
            case 0:
                advancedAppBlockingFragment.setBlockingEnabled(true);
                return;
            case 1:
                advancedAppBlockingFragment.setBlockingEnabled(false);
                return;
            case 2:
                advancedAppBlockingFragment.setBlockingType(ContactsFilter.BLOCK_SELECTED_CONTACTS);
                return;
            case 3:
                advancedAppBlockingFragment.setBlockingType(ContactsFilter.ALLOW_SELECTED_CONTACTS);
                return;
            case 4:
                // The keyboard is hidden before r(fragment).navigateUp() runs.
                ThemeUtils.hideKeyboard(advancedAppBlockingFragment.requireView());
                f2.f_2.r(advancedAppBlockingFragment).navigateUp();
                return;
            case 5:
                ThemeUtils.hideKeyboard(advancedAppBlockingFragment.requireView());
                f2.f_2.r(advancedAppBlockingFragment).navigateUp();
                return;
            case 6:
                advancedAppBlockingFragment.showContactGroupFilterMenu();
                return;
            case 7:
                advancedAppBlockingFragment.showContactGroupFilterMenu();
                return;
            default:
                // The default branch builds a ToggleContactsContinuation over the fragment's view
                // model and passes it to G6.b_2.K0, together with t_2.h(viewModel).
                RuleViewModel viewModel = advancedAppBlockingFragment.getViewModel();
                G6.b_2.K0(t_2.h(viewModel), null, null, new ToggleContactsContinuation(viewModel, null), 3);
                return;
        }
    }

    public FragmentClickListener(AdvancedAppBlockingFragment advancedAppBlockingFragment, int i) {
        this.action = i;
        this.fragment = advancedAppBlockingFragment;
    }
}
