package G1

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object h_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)

    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
