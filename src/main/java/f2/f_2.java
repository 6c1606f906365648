/*
 * l clamps value into min..max, e.g. l(5, 0, 3) gives 3; r returns the NavController of the
 * fragment's enclosing NavHost.
 */
package f2;

import androidx.core.math.MathUtils;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class f_2 {
    public f_2() {
    }

    public static float l(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    public static NavController r(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
