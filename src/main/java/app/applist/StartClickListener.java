/*
 * Click handler shared by two start-screen views, with switching choosing the behaviour. Case 0
 * logs an analytics event and runs a DeferredAction when the GET_ACCOUNTS permission is granted,
 * otherwise it shows a ContactsPermissionFragment dialog; any other value logs a different event
 * and launches ShowRuleContinuation on the fragment.
 */
package app.applist;

import android.view.View;

import com.notification.hush.start.StartFragment;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import androidx.fragment.app.FragmentManager;
import app.http.Intrinsics;
import kotlinresults.AppUtils;
import app.permissions.ContactsPermissionFragment;
import app.hush.state.LicenseState;
import app.support.DeferredAction;
import telecom.ThemeUtils;

public final class StartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the account-info action, any other value for the
     * license-info action.
     */
    public final int switching;
    public final StartFragment this$1;
    public final LicenseState this$0;

    public StartClickListener(StartFragment startFragment, LicenseState licenseState, int i) {
        this.switching = i;
        this.this$1 = startFragment;
        this.this$0 = licenseState;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching;
        LicenseState licenseState = this.this$0;
        StartFragment startFragment = this.this$1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                AnalyticsLogger companion = AnalyticsLogger.Companion;
                AnalyticsLogger.logEvent(new LogMessage("open account info start screen"));
                // The action is built before the permission check but invoked only when the
                // permission is already granted; without it, this click shows the dialog and does
                // not run the action.
                DeferredAction deferredAction = new DeferredAction(20, licenseState, startFragment);
                FragmentManager childFragmentManager = startFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                if (ThemeUtils.hasPermission(startFragment.requireContext(), "android.permission.GET_ACCOUNTS")) {
                    deferredAction.invoke();
                    return;
                }
                ContactsPermissionFragment contactsPermissionFragment = new ContactsPermissionFragment();
                // The simple class name serves as the fragment tag, and the child fragment manager
                // makes the dialog belong to this fragment.
                contactsPermissionFragment.show(childFragmentManager, ContactsPermissionFragment.class.getSimpleName());
                return;
            default:
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                AnalyticsLogger companion2 = AnalyticsLogger.Companion;
                AnalyticsLogger.logEvent(new LogMessage("license info card start screen"));
                AppUtils.launchCoroutine(startFragment, new ShowRuleContinuation(licenseState, startFragment, null));
                return;
        }
    }
}
