/*
 * Re-exports kotlinx.serialization's String serializer singleton as a static field for Java.
 */
package serialization;

import kotlinx.serialization.internal.StringSerializer;

public final class SupportFragment {

    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;

    private SupportFragment() {
    }
}
