package app.apps;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import app.blocking.DeviceUtils;
import app.hush.state.AppWithUserPlus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the system's details screen of one app for the user that has it installed. Used as the
 * action of the app info message.
 */
public final class OpenAppDetailsAction implements Function1<View, Unit> {
    public final Context context;
    public final String packageName;
    public final int userId;
    public final AppWithUserPlus app;

    public OpenAppDetailsAction(Context context, String packageName, int userId, AppWithUserPlus app) {
        this.context = context;
        this.packageName = packageName;
        this.userId = userId;
        this.app = app;
    }

    @Override
    public Unit invoke(View view) {
        UserHandle user = DeviceUtils.createUserHandle(userId);
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        List<LauncherActivityInfo> activities = launcherApps != null ? launcherApps.getActivityList(packageName, user) : null;
        // The launcher service opens the details for the right user; without a launcher activity
        // the settings screen of the current user is opened instead.
        if (activities != null && !activities.isEmpty()) {
            ComponentName component = activities.get(0).getComponentName();
            launcherApps.startAppDetailsActivity(component, user, null, null);
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
