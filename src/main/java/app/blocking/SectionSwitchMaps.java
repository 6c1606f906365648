/*
 * Builds once, at class load, ordinal-indexed arrays that turn Section and Corner constants into
 * case numbers starting at 1, so switches keep working if the enum order changes.
 */
package app.blocking;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class SectionSwitchMaps {
    public static final int[] $SwitchMap$app$blocking$Section;
    public static final int[] $SwitchMap$app$blocking$Corner;

    static {
        // RULES is never assigned, so its slot stays 0, a number this table gives no other
        // section.
        int[] sectionMap = new int[Section.values().length];
        try {
            sectionMap[Section.APPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.CALLERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.CONTACTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.WEEKLY_BLOCKING_MODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.CONTACT_GROUPS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.COUNTRIES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.EXPORT_RULES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[Section.BLOCKED_CALLS_MODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$blocking$Section = sectionMap;
        // Corner numbering follows declaration order, 1 to 3.
        int[] cornerMap = new int[Corner.values().length];
        try {
            cornerMap[Corner.RIGHT_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Corner.LEFT_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Corner.RIGHT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$blocking$Corner = cornerMap;
    }
}
