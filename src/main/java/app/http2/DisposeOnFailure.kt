/*
 * Completion handler that disposes the handle whenever it is invoked, with or without a throwable,
 * for every Type value.
 */
package app.http2

import kotlinx.coroutines.DisposableHandle

class DisposeOnFailure(private val Type: Int, private val handle: DisposableHandle) :
    Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        when (this.Type) {
            0 -> this.handle.dispose()
            else -> this.handle.dispose()
        }
    }
}
