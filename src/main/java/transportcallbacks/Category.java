/*
 * Fixes SuccessContinuation to Object in and out, with a raw Task result.
 */
package transportcallbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface Category extends SuccessContinuation<Object, Object> {

    @Override
    Task then(Object obj);
}
