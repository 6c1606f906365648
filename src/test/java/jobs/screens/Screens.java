package jobs.screens;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.blocking.HushUtils;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens NavigationActivity as LaunchActivity does, and reads what its screens show. */
public abstract class Screens {


    public static NavigationActivity open(String destination) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), destination.equals("demo_video"), false);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(2000);
        return activity;
    }

    /** Opens the destination with the launch intent's discount flag, then idles for [ms]. */
    public static NavigationActivity open(String destination, boolean discount, long ms) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), false, discount);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(ms);
        return activity;
    }

    /** Starts NavigationActivity as the launcher does (no destination) or as the app's notifications do. */
    public static ActivityController<NavigationActivity> start(String destination) {
        Intent intent = destination == null ? new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                : HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                        RuntimeEnvironment.getApplication(), false, false);
        return Robolectric.buildActivity(NavigationActivity.class, intent).setup();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static Fragment shown(NavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static NavHostFragment host(NavigationActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    /** The fragment of that type that the nav host holds. */
    public static <T extends Fragment> T shown(NavigationActivity activity, Class<T> type) {
        for (Fragment fragment : host(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    public static int destination(NavigationActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The fragment tagged so, searched in every fragment manager under the activity. */
    public static Fragment tagged(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = tagged(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the nearest clickable view around the text shown, as a finger on that row would. */
    public static void clickRow(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        View target = null;
        while (target == null) {
            target = clickable(view);
            view = (View) view.getParent();
        }
        target.performClick();
        idle(1000);
    }

    /** The view itself when it takes clicks, else the first of its children that does. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper and waits for background work until the condition holds (ten seconds of the clock, then up to half a minute more with the clock standing). */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        // A busy machine may still be running the background work: keep waiting on it, the clock standing.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Idles and waits for background work until the value is there (ten seconds of the clock, then up to half a minute more with the clock standing). */
    public static <T> T awaitOrNull(java.util.function.Supplier<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }

    /** Waits for work on background threads while the main looper runs what they post, without moving the clock. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
