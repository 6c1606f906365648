/*
 * Fakes the launcher service for tests: a shadow of LauncherApps turns a main-activity start into
 * a plain activity start that the shadow application records, and install registers a component as
 * its package's launcher activity for the current user. Tests call install before the code under
 * test looks the app up, then read the recorded intent.
 */
package jobs.history

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The launcher service as a device gives it: starting an app's main activity starts that activity. */
@Implements(LauncherApps::class)
class DeviceLauncherApps : ShadowLauncherApps() {

    @Implementation
    protected fun startMainActivity(component: ComponentName, user: UserHandle, bounds: Rect?, options: Bundle?) {
        // The start goes through the application context rather than an activity, so
        // FLAG_ACTIVITY_NEW_TASK is added; bounds and options are ignored.
        RuntimeEnvironment.getApplication().startActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /** Makes [component] the launcher activity of its package for the current user. */
        fun install(component: ComponentName) {
            val app = RuntimeEnvironment.getApplication()
            val info = ActivityInfo().apply {
                packageName = component.packageName
                name = component.className
                // The ApplicationInfo carries the same package name, so the entry resolves to the
                // component's package.
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = component.packageName }
            }
            // Neither constructor is public, so both holder objects are built by reflection, with
            // no incremental-install state.
            val internalType = Class.forName("android.content.pm.LauncherActivityInfoInternal")
            val internal = ReflectionHelpers.callConstructor(
                internalType,
                ClassParameter.from(ActivityInfo::class.java, info),
                ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle::class.java, Process.myUserHandle()),
            )
            val launcherInfo = ReflectionHelpers.callConstructor(
                LauncherActivityInfo::class.java,
                ClassParameter.from(Context::class.java, app),
                ClassParameter.from(internalType, internal),
            )
            // Registered on the shadow behind this context's LauncherApps, under the same user as
            // the internal holder.
            val launcherApps = app.getSystemService(LauncherApps::class.java)
            (Shadow.extract<Any>(launcherApps) as ShadowLauncherApps).addActivity(Process.myUserHandle(), launcherInfo)
        }
    }
}
