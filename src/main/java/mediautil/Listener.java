/*
 * Task completion listener: the default onComplete passes each completed task on to
 * onTaskComplete, which implementers override.
 */
package mediautil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface Listener<T> extends OnCompleteListener<T> {

    void onTaskComplete(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onTaskComplete(task);
    }
}
