package G1;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class h_2 {
    private h_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static <R> Object b(RoomDatabase db, CancellationSignal cancellationSignal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }

    public static <R> Object c(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
