/*
 * On any failure, shows the invalid-imported-file string as a temporary message; the throwable is
 * not inspected.
 */
package app.hush.transfer

import com.notification.hush.R

class ExportFailureHandler(private val repo: HushViewModel) {

    suspend fun onFailure(
        throwable: Throwable
    ) {
        repo.showTemporaryMessage(repo.context.getString(R.string.error_popup_invalid_imported_file));
    }
}
