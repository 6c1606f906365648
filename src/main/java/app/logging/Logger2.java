/*
 * Static wrapper around its own private LogTree, separate from ErrorLogger's, that offers tagging,
 * info logging and error logging.
 */
package app.logging;

public final class Logger2 {

    private static final LogTree tree = new LogTree();

    private Logger2() {
    }

    public static LogTree tag(String tag) {
        // Returns the tree, so tag("X").log(...) applies the tag to that one call.
        return tree.tag(tag);
    }

    public static void log(String message, Object... args) {
        tree.log(message, args);
    }

    public static void error(String message, Object[] args, Throwable throwable) {
        tree.error(message, args, throwable);
    }
}
