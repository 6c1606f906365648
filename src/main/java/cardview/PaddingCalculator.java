/*
 * Computes card padding from shadow size and corner radius. Vertical padding scales the shadow by
 * 1.5 and horizontal padding uses it as it is. With corner padding, both add (1 - cos 45°) ×
 * radius. For shadow 4 and radius 10 that gives about 6 + 2.93 = 8.93 vertically and 4 + 2.93 =
 * 6.93 horizontally.
 */
package cardview;

public final class PaddingCalculator {

    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private PaddingCalculator() {
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
