/*
 * Routes a long click to one of several screens chosen by kind, and casts target to the screen
 * type that kind expects: 0 the crash screen, 1 the More screen, 2 a location permission dialog, 3
 * a blocking screen, and any other value the rules screen. Each branch acts on that screen and
 * returns true, so the long click is always consumed. A target that does not match its kind fails
 * with ClassCastException at the cast.
 */
package app.ui4;

import app.registry.CoroutineScopeProvider;

import app.blocking.HushUtils;

import app.blocking.ui.BlockingFragment;
import app.blocking.ui.InitRulesCoroutine;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.notification.hush.R;
import com.notification.hush.crash.CrashActivity;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.more.MoreFragment;
import com.notification.hush.rules.RulesFragment;

import app.rules.DispatchLambda;

import androidx.lifecycle.LifecycleOwner;

import app.permissions.LocationPermissionFragment;

import databinding.ActivityCrashBinding;

import kotlinresults.AppUtils;

import logging.ErrorLogger;

import kotlin.reflect.KProperty;
import telecom.ThemeUtils;

public final class DispatchLongClickListener implements View.OnLongClickListener {
    /**
     * Held as Object because its real type depends on kind; both fields are fixed at construction.
     */
    public final Object target;
    public final int kind;

    public DispatchLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0 -> {
                CrashActivity activity = (CrashActivity) target;
                G6.b_2.F(activity, "this$0");
                MaterialButton closeApp = ((ActivityCrashBinding) activity.binding.getValue()).closeApp;
                G6.b_2.E(closeApp, "closeApp");
                // Reads the text that CrashHandler.startCrashActivity stores under the same key; a
                // missing extra is shown as an empty string rather than null.
                String crashMsgs = activity.getIntent().getStringExtra("KEY_CRASH_MSG");
                HushUtils.Companion.showSnackbar(
                        closeApp,
                        2132017432,
                        R.drawable.warning_file_icon,
                        crashMsgs == null ? "" : crashMsgs,
                        0,
                        null,
                        closeApp.getContext().getResources().getInteger(2131427402),
                        "",
                        activity,
                        250L,
                        null,
                        null,
                        null,
                        false);
                return true;
            }
            case 1 -> {
                MoreFragment fragment = (MoreFragment) target;
                G6.b_2.F(fragment, "this$0");

                // getContext is null when the fragment is detached; in that case nothing is shown,
                // but the click is still consumed.
                Context context = fragment.getContext();
                if (context != null) {
                    try {
                        // Each requireContext call relies on the null check above, since the
                        // fragment is attached here.
                        String android_id =
                                HushUtils.Companion.getAndroidId(fragment.requireContext());
                        String userObfuscatedName =
                                HushUtils.Companion.getDeviceName(fragment.requireContext());
                        String subscriberId =
                                HushUtils.Companion.getSubscriberId(fragment.requireContext());
                        subscriberId = AppUtils.orDefault(subscriberId, "no device id");
                        // Builds one text block with a labelled line for each value, separated by
                        // blank lines, for example "Google account: <id>\n\nObf account:
                        // <name>\n\nDevice id: <id>\n\nGoogle Play services: <text>".
                        String userInfo =
                                "Google account: "
                                        + android_id
                                        + "\n\nObf account: "
                                        + userObfuscatedName
                                        + "\n\nDevice id: "
                                        + subscriberId
                                        + "\n\nGoogle Play services: "
                                        + ((String) fragment.adapterLazy.getValue());
                        // Assumes the host activity is NavigationActivity; any other host fails at
                        // this cast, and the catch below logs that failure.
                        View anchor = ((NavigationActivity)fragment.requireActivity()).getSnackbarAnchor();
                        int color = ThemeUtils.resolveColorAttribute(context, R.attr.colorAccent);
                        String actionText = fragment.getString(R.string.copy);
                        LifecycleOwner ctx = fragment.getViewLifecycleOwner();
                        Integer color2 = (Integer) color;
                        G6.b_2.C(actionText);
                        // The lambda receives the same userInfo and context and is passed to
                        // showSnackbar as its action callback, together with the copy label.
                        DispatchLambda lambda = new DispatchLambda(userInfo, context, fragment, 5);
                        HushUtils.Companion.showSnackbar(
                                anchor,
                                R.string.trackers,
                                2131231486,
                                userInfo,
                                0,
                                color2,
                                -2,
                                actionText,
                                ctx,
                                250L,
                                null,
                                (kotlin.jvm.functions.Function1) lambda,
                                null,
                                false);
                    }catch(Exception exception){
                        // Any failure while gathering or showing the info is logged and swallowed,
                        // so the branch still returns true.
                        ErrorLogger.instance.logError("Error getting user info",new Object[0], exception);
                    }
                }
                return true;
            }
            case 2 -> {
                LocationPermissionFragment fragment = (LocationPermissionFragment) target;
                G6.b_2.F(fragment, "this$0");
                // Requests the app settings screen first and then dismisses the dialog.
                fragment.openAppSettings();
                fragment.dismiss();
                return true;
            }
            case 3 -> {
                BlockingFragment fragment = (BlockingFragment) target;
                int requestCode = BlockingFragment.REQUEST_CODE;
                G6.b_2.F(fragment, "this$0");
                // Runs the fragment's retry callback directly; no other state is changed in this
                // branch.
                fragment.onRetry.invoke();
                return true;
            }
            default -> {
                RulesFragment fragment = (RulesFragment) target;
                G6.b_2.F(fragment, "this$0");
                // Launches InitRulesCoroutine in the scope that CoroutineScopeProvider gives for
                // the fragment's view model, not in a scope tied to the view.
                G6.b_2.K0(
                        CoroutineScopeProvider.getScope(
                                fragment.getViewModel()),
                        z7.P_2.c,
                        null,
                        new InitRulesCoroutine(fragment,null),
                        2);
                return true;
            }
        }
    }
}
