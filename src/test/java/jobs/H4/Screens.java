package jobs.H4;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.blocking.HushUtils;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens NavigationActivity as LaunchActivity does, and reads what its screens show. */
public abstract class Screens {


    protected static NavigationActivity open(String destination) {
        Intent intent = HushUtils.Companion.createNavigationIntent(HushUtils.Companion.getInstance(), destination,
                RuntimeEnvironment.getApplication(), destination.equals("demo_video"), false);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(2000);
        return activity;
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static Fragment shown(NavigationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static List<String> texts(View view) {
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
    protected static void clickRow(View root, String text) {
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
    protected static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View find(View view, String text) {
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

    /** Idles the main looper and waits for background work until the condition holds (at most ten seconds). */
    protected static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }
}
