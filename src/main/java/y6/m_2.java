/*
 * Exposes Ktor's list of headers it marks unsafe as one shared static constant.
 */
package y6;

import io.ktor.http.HttpHeaders;
import java.util.List;

public final class m_2 {
    public static final List<String> a = HttpHeaders.INSTANCE.getUnsafeHeadersList();

    private m_2() {
    }
}
