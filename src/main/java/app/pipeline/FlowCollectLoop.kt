package app.pipeline

import androidx.room.RoomDatabase

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <T> flowCollectLoop(
    database: RoomDatabase,
    session: ProducerState, channel: ReceiveChannel<kotlin.Unit>, task: Callable<T>,
    results: kotlinx.coroutines.channels.SendChannel<T>,
) {
    // Registered before the loop and removed in finally, so cancellation or a throwing query still
    // unregisters the observer.
    database.tracker.addObserver(session)
    try {
        // Each signal on the channel triggers a fresh query whose result is forwarded.
        for (token in channel) {
            val result = task.call()
            results.send(result)
        }
    } finally {
        database.tracker.removeObserver(session)
    }
}
