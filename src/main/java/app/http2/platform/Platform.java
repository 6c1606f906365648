/*
 * Logs through OkHttp's active Platform, whose log takes the message before the level.
 */
package app.http2.platform;

public final class Platform {

    private Platform() {
    }

    public static void log(int level, String message, Throwable t) {
        okhttp3.internal.platform.Platform.Companion.get().log(message, level, t);
    }
}
