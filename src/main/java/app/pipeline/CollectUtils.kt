/*
 * Runs a Callable against a Room database from a coroutine through CoroutinesRoom.execute, which
 * suspends the caller until Room's executor has run it. The boolean argument says whether the
 * callable runs inside a database transaction.
 */
package app.pipeline

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object CollectUtils {

    /**
     * execute and runInTransaction both pass true, so the callable runs in a transaction.
     */
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    suspend fun <R> runInTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /**
     * These two pass false; query also cancels its signal when the coroutine is cancelled.
     */
    suspend fun <R> runAndCollect(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, callable)

    suspend fun <R> query(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)
}
