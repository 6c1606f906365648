/*
 * Shared text/plain content type constant.
 */
package J6;

import io.ktor.http.ContentType;

public final class e_2 {
    public static final ContentType a = ContentType.Text.INSTANCE.getPlain();

    private e_2() {
    }
}
