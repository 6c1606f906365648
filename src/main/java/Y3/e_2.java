package Y3;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import okio.Path;

/**
 * Key of the call-context element, plus the path helpers used when classpath resources are
 * served as a file system.
 */
public final class e_2 implements CoroutineContext.Key {
    public static Path d0(File file) {
        return Path.get(file, false);
    }

    /** Keeps every path except class files. */
    public static boolean I(Path path) {
        return !StringsKt.endsWith(path.name(), ".class", true);
    }
}
