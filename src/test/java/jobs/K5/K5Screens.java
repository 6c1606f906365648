package jobs.K5;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkManagerImpl;
import app.blocking.HushUtils;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens NavigationActivity at a destination as LaunchActivity does, and finds and taps what it shows. */
public abstract class K5Screens {

    @After
    public void endProcess() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    static NavigationActivity open(String destination) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), false, false);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(2000);
        return activity;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper and waits for background work until the condition holds (at most ten seconds). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    static NavHostFragment host(NavigationActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    static Fragment shown(NavigationActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T extends Fragment> T shown(NavigationActivity activity, Class<T> type) {
        for (Fragment fragment : host(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text shown, as a finger on that row would. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners()) {
            View child = clickable(view);
            if (child != null) {
                view = child;
                break;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        idle(1000);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(View view, String text) {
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
}
