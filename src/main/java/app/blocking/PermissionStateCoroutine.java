/*
 * Takes a snapshot of the app's permission and role state and stores each flag through
 * OnboardingPrefs, in one coroutine step. invokeSuspend first queries eight states through
 * ThemeUtils helpers. It then writes them, in the same order, under the matching key fields of the
 * same prefs object. The constructor captures the Context and the prefs. create copies both into a
 * new instance for each continuation, and invoke runs create and then invokeSuspend. Nothing is
 * read back, and the result is Unit.
 */
package app.blocking;

import android.content.ComponentName;
import android.content.Context;

import app.flow.OnboardingPrefs;
import telecom.ThemeUtils;

public final class PermissionStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final OnboardingPrefs permissionState;

    public PermissionStateCoroutine(Context context, OnboardingPrefs onboardingPrefs, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.permissionState = onboardingPrefs;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PermissionStateCoroutine(this.context, this.permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        Context $this$run = this.context;
        // The listener check names the blocking service by its fully qualified class name inside
        // this app's package context. Renaming or moving that service class therefore requires
        // updating this string.
        boolean isNotificationListenerAccessGranted = ThemeUtils.getNotificationManager($this$run).isNotificationListenerAccessGranted(new ComponentName($this$run, "com.notification.hush.blocking_service.NotificationBlockingService"));
        boolean areNotificationsEnabled = ThemeUtils.getNotificationManager($this$run).areNotificationsEnabled();
        // READ_CONTACTS and GET_ACCOUNTS are checked in one hasPermissions call, so a single
        // boolean stands for the pair.
        boolean hasContactsPermission = ThemeUtils.hasPermissions($this$run, "android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS");
        boolean hasPhonePermission = ThemeUtils.hasPhonePermission($this$run);
        // The battery flag is checked against this app's own package name.
        boolean isIgnoringBatteryOptimizations = ThemeUtils.getPowerManager($this$run).isIgnoringBatteryOptimizations($this$run.getPackageName());
        boolean hasLocationPermission = ThemeUtils.hasLocationPermission($this$run);
        // RoleManager and its isRoleHeld method exist only from API 29, so the helper that
        // supplies the manager decides how older devices behave.
        boolean isRoleHeld = ThemeUtils.getRoleManager($this$run).isRoleHeld("android.app.role.CALL_SCREENING");
        boolean hasSendSmsPermission = ThemeUtils.hasPermissions($this$run, "android.permission.SEND_SMS");
        // The writes pair with the queries above by position. callScreenRecorderKey receives the
        // call-screening role flag, and disableBatterySavingKey receives the battery-optimization
        // exemption.
        OnboardingPrefs onboardingPrefs = this.permissionState;
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.notificationPermissionKey, isNotificationListenerAccessGranted);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.postNotificationPermissionKey, areNotificationsEnabled);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.contactsPermissionKey, hasContactsPermission);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.phonePermissionKey, hasPhonePermission);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.disableBatterySavingKey, isIgnoringBatteryOptimizations);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.locationPermissionKey, hasLocationPermission);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.callScreenRecorderKey, isRoleHeld);
        onboardingPrefs.saveBooleanAsync(onboardingPrefs.sendSMSPermissionKey, hasSendSmsPermission);
        return kotlin.Unit.INSTANCE;
    }
}
