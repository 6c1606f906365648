package jobs.K8;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.blocking.HushUtils;
import com.notification.hush.global.NavigationActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screens of jobs.H4.Screens for this package, with the launch destination's discount flag and a chosen wait. */
public final class K8Screens extends jobs.H4.Screens {

    public static NavigationActivity open(String destination, boolean discount, long ms) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), false, discount);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(ms);
        return activity;
    }

    public static void idle(long ms) {
        jobs.H4.Screens.idle(ms);
    }

    public static Fragment shown(NavigationActivity activity) {
        return jobs.H4.Screens.shown(activity);
    }

    public static java.util.List<String> texts(android.view.View view) {
        return jobs.H4.Screens.texts(view);
    }

    public static android.app.Application getApplication() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles and waits for background work until the value is there (at most ten seconds). */
    public static <T> T awaitOrNull(java.util.function.Supplier<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }

    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return jobs.H4.Screens.await(condition);
    }
}
