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

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable) as R

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, true, callable) as R
}
