/*
 * A Function from Object to Object whose apply declares no checked exception.
 */
package eventstore;

import com.google.android.datatransport.runtime.retries.Function;

public interface Repository extends Function<Object, Object, RuntimeException> {

    @Override
    Object apply(Object obj);
}
