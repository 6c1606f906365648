/*
 * A Consumer of any object, declared as its own interface type.
 */
package mediautil;

import androidx.core.util.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
