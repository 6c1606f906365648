package app.deeplink

import android.net.Uri
import android.view.InputEvent

/** Suspending calls that the deeplink actions run against their source. */
internal interface UriDataSource {
    suspend fun handleUri(uri: Uri)

    suspend fun handleUriEvent(uri: Uri, event: InputEvent)

    suspend fun resolve(): Any?
}

/** Holds the source that the deeplink actions read when they run. */
internal class DataSourceHolder(val dataSource: UriDataSource)
