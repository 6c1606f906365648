/*
 * Wraps ItemsRepository.runAll over the shared SupportUiState.repository as a suspend function
 * that takes an UpdateScope.
 */
package app.rules

fun ItemsCoroutine(items: List<*>): suspend (UpdateScope) -> Unit = { scope ->
    ItemsRepository.runAll(SupportUiState.repository, items, scope)
}
