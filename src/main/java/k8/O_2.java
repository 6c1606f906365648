package k8;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class O_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private O_2() {
    }
}
