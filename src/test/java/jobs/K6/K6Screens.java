package jobs.K6;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens NavigationActivity at a destination as LaunchActivity does, and finds and taps what its screens show. */
public abstract class K6Screens extends jobs.H4.Screens {

    static NavigationActivity openAt(String destination) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), false, false);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        settle(2000);
        return activity;
    }

    static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Fragment current(NavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(NavigationActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The fragment tagged so, searched in every fragment manager under the activity. */
    static Fragment tagged(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = tagged(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /** Taps the nearest clickable view around the text shown, as a finger on that row would. */
    static void tap(View root, String text) {
        View view = textView(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners()) {
            View child = clickableIn(view);
            if (child != null) {
                view = child;
                break;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle(1000);
    }

    private static View clickableIn(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a background step (Dispatchers.IO) while the main looper runs, up to five seconds. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            settle(100);
        }
    }
}
