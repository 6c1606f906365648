/*
 * Exposes the Material library's MaterialCardView styleable attribute array as a public constant.
 */
package attrs;

import com.google.android.material.R;

public final class Styleable {

    public static final int[] materialCardView = R.styleable.MaterialCardView;

    private Styleable() {
    }
}
