/*
 * Handles two kinds of click on the notifications detail screen, chosen by the action code given
 * at construction. Action 0 navigates up from the fragment, and any other code shares the selected
 * notification as text. Sharing logs an analytics event, then builds a subject and a body from the
 * view model's selected notification and passes them to AppUtils.shareText.
 */
package app.ui.detail;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.hush.state.HushNotification;
import app.nav.NavigationUtils;

import com.notification.hush.R;
import com.notification.hush.notifications.detail.NotificationsDetailFragment;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlinresults.AppUtils;

import androidx.fragment.app.FragmentActivity;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * 0 means navigate up; every other value means share.
     */
    public final int action;
    public final NotificationsDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotificationsDetailFragment it = fragment;
                G6.b_2.F(it, "this$0");
                NavigationUtils.findController(it).navigateUp();
                break;
            default:
                NotificationsDetailFragment target = fragment;
                G6.b_2.F(target, "this$0");
                // The selected notification is read twice. This logging read tolerates null and
                // logs null as the app name, but the share path below needs a non-null value.
                HushNotification logged = (HushNotification) target.getViewModel().selectedNotification.getValue();
                AnalyticsLogger.logEvent(new LogMessage("Share notification. App: " + (logged != null ? logged.appName : null)));
                Object[] subjectArgs = new Object[1];
                HushNotification mNotification = (HushNotification) target.getViewModel().selectedNotification.getValue();
                FragmentActivity activity = target.T();
                G6.b_2.C(mNotification);
                subjectArgs[0] = mNotification.appName;
                // The subject is the share_text_notification string formatted with the app name.
                String body = target.getString(R.string.share_text_notification, subjectArgs);
                G6.b_2.E(body, "getString(...)");
                ZonedDateTime date = mNotification.date;
                // The date part uses the short weekday, day, short month and two-digit year in the
                // default locale, followed by " - ".
                StringBuilder dateBuilder = new StringBuilder().append(date != null
                        ? DateTimeFormatter.ofPattern("EE, d MMM yy", Locale.getDefault()).format(date) : null)
                        .append(" - ");
                Context context = target.U();
                G6.b_2.F(date, "temporal");
                // The time uses 24-hour or 12-hour form according to the device setting, so the
                // date line ends in something like 14:15 or 02:15 PM.
                String time = DateTimeFormatter.ofPattern(
                        DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a").format(date);
                G6.b_2.E(time, "format(...)");
                // These three values fill share_text_notification_content in order: the date and
                // time line, the title and the body.
                Object[] contentArgs = new Object[]{dateBuilder.append(time).toString(), mNotification.title, mNotification.bodyText};
                String content = target.getString(R.string.share_text_notification_content, contentArgs);
                G6.b_2.E(content, "getString(...)");
                AppUtils.shareText(activity, body, content);
                break;
        }

    }
    public DetailClickListener(NotificationsDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
