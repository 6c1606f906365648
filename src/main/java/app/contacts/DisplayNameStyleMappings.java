/*
 * Maps each Preference ordinal to a switch case, 1 for Primary and 2 for Alternative; any other
 * ordinal stays 0 and reaches the default branch.
 */
package app.contacts;

public abstract class DisplayNameStyleMappings {
    public static final int[] $SwitchMap$app$contacts$Preference;

    static {
        int[] mapping = new int[Preference.values().length];
        try {
            mapping[Preference.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Preference.Alternative.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$contacts$Preference = mapping;
    }
}
