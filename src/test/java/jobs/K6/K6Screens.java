package jobs.K6;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.notification.hush.global.NavigationActivity;

/** The screens of jobs.H4.Screens, the destination shown and the dialogs by their tags. */
public abstract class K6Screens extends jobs.H4.Screens {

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
}
