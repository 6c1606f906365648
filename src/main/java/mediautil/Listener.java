package mediautil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface Listener extends OnCompleteListener<Object> {

    void onTaskComplete(Task<Object> task);

    @Override
    default void onComplete(Task<Object> task) {
        onTaskComplete(task);
    }
}
