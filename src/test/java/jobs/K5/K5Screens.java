package jobs.K5;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;

/** The screens of jobs.H4.Screens, and the fragments that the nav host holds. */
public abstract class K5Screens extends jobs.H4.Screens {

    static NavHostFragment host(NavigationActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    static <T extends Fragment> T shown(NavigationActivity activity, Class<T> type) {
        for (Fragment fragment : host(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
