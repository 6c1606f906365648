package state

sealed class LoadState {
    object Loading : LoadState()

    data class Success(val data: Any?, val extra: Any?) : LoadState()

    object Error : LoadState()
}
