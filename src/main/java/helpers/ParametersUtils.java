/*
 * createAttributes returns a Ktor Attributes map built for concurrent use; copyParameters appends
 * every name and value of source into target, keeping target's existing values.
 */
package helpers;

import io.ktor.http.ParametersBuilder;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.StringValuesKt;

public final class ParametersUtils {

    private ParametersUtils() {
    }

    public static Attributes createAttributes() {
        return AttributesJvmKt.Attributes(true);
    }

    public static void copyParameters(ParametersBuilder target, ParametersBuilder source) {
        StringValuesKt.appendAll(target, source);
    }
}
