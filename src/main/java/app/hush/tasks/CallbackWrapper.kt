/*
 * Adapts a one-argument callback into a function whose behaviour is chosen by kind: kinds 0 and 1
 * pass a SIMAccount, kind 2 passes any value, and every other kind remaps a Throwable.
 */
package app.hush.tasks

import com.notification.hush.models.SIMAccount

class CallbackWrapper(val kind: Int, val callback: (v: Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(v: Any?) : Any? {
        fun forwardAccount(account: SIMAccount) {
            callback(account)
        }

        fun forwardOtherAccount(account: SIMAccount) {
            callback(account)
        }

        fun forwardValue(value: Any?) {
            callback(value)
        }

        // Keeps the mapped throwable only when it still carries the original message
        fun remapThrowable(e: Throwable) : Throwable? {
            // For an e with message "x", a mapped throwable with message "x" is kept; a callback
            // that throws or returns a non-Throwable gives null.
            return try {
                val mapped = callback(e) as Throwable;
                val res = if (e.message == mapped.message ||
                    mapped.message == e.toString()) mapped else null;
                res;
            } catch(t:Throwable) { null }
        }
        // Kinds 0 to 2 return Unit whatever the callback returns.
        return when(kind) {
            0 -> forwardAccount(v as SIMAccount)
            1 -> forwardOtherAccount(v as SIMAccount)
            2 -> forwardValue(v)
            else -> remapThrowable(v as Throwable)
        }
    }
}
