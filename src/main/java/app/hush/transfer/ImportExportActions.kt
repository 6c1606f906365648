package app.hush.transfer

import app.hush.state.EmptyState

/** Puts the screen state back to empty, so the idle prompt is shown only once. */
fun ImportExportFragment.resetFilePicker() {
    viewModel.uiState.value = EmptyState.INSTANCE
}
