/*
 * Runs a Room callable as a suspending call and casts its result to the caller's type.
 */
package G1

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object h_2 {
    /**
     * Runs outside a transaction, and can be cancelled through the signal, which may be null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable) as R

    /**
     * Runs the callable inside a transaction, with no cancellation signal.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<*>): R =
        CoroutinesRoom.execute(db, true, callable) as R
}
