/*
 * Handles the two buttons of the crash screen. Action 0 restarts the app by starting
 * NavigationActivity and finishing the crash activity; any other action logs a close event and
 * only finishes the crash activity.
 */
package app.ui4;

import android.content.Intent;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.crash.CrashActivity;
import com.notification.hush.global.NavigationActivity;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;

public final class CrashButtonListener implements View.OnClickListener {
    public final int action;
    public final CrashActivity activity;

    public CrashButtonListener(CrashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                G6.b_2.F(activity, "this$0");
                Intent intent = new Intent(activity, NavigationActivity.class);
                activity.startActivity(intent);
                // Finishing right after startActivity takes the crash screen off the back stack,
                // so pressing back from the restarted app does not return to it.
                activity.finish();
                AnalyticsLogger logger = AnalyticsLogger.instance;
                f0_2.w("restart app after crash");
            }
            default -> {
                G6.b_2.F(activity, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.instance;
                AnalyticsLogger.logEvent(new LogMessage("close app after crash"));

                activity.finish();
            }
        }
    }
}
