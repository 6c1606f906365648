/*
 * Reads the platform SDK level once, by reflection, when the class loads; a holds null when
 * Build.VERSION is missing or unreadable.
 */
package n7;

public final class a_2 {
    public static final Integer a;

    static {
        Integer version;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            version = null;
        }
        a = version;
    }

    private a_2() {
    }
}
