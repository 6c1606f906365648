/*
 * Groups device and runtime helpers: a Play services availability check, dp-to-pixel conversion, a
 * display name for the device, conversions between UserHandle and integer user ids, SDK level
 * checks, and wrappers that run a block, log any Throwable it throws and return null instead.
 * Apart from deviceName, which is computed once when the object initializes, the helpers keep no
 * state, so they can be called in any order. instance exposes the object itself to Java callers.
 */
package app.blocking

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Parcel
import android.os.UserHandle
import app.playservices.PlayServicesChecker
import app.playservices.PlayServicesVersion
import com.google.crypto.tink.shaded.protobuf.f0_2
import kotlinx.coroutines.CancellableContinuation
import logging.ErrorLogger
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

object DeviceUtils {

    public fun isPlayServicesAvailable(context: Context): Boolean {

        // status codes that count as available
        val success = listOf(0, 18, 2)

        // A failed check falls back to 0, which is in the accepted list, so an exception makes
        // this return true.
        val devicePlayServicesStatus: Int = try {

            PlayServicesChecker.instance.statusOf(
                context, PlayServicesVersion.required
            )

        } catch (e: Exception) {

            ErrorLogger.instance.error("Error calling isGooglePlayServicesAvailable()", e)

            0
        }

        return success.any { it == devicePlayServicesStatus }
    }

    /**
     * Uses the system display density and truncates: 10 at density 2.625 gives 26.25, returned as
     * 26.
     */
    public fun Int.dpToPx(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density).toInt()
    }

    @JvmStatic
    fun requireValidName(name: String) = f0_2.w(name)

    /**
     * Only the brand's first character is title-cased, so brand "abc" and model "X1" give "Abc
     * X1".
     */
    public val deviceName = run {
        val brand = Build.BRAND
            .replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ENGLISH)
                else it.toString()
            }
        "$brand ${Build.MODEL}"
    }

    // The user id is the number inside the handle's string form
    fun UserHandle.getUserIdFromHandle(): Int {
        var userId = 0
        try {
            // A string with no digits makes toInt throw, and after logging the result stays 0.
            userId = toString().filter { it.isDigit() }.toInt()
        } catch (e: Exception) {
            ErrorLogger.instance.error("Error getting id from user handle", e)
        }
        return userId
    }

    // Builds a UserHandle by reading the user id back from a parcel
    @Suppress("WrongConstant")
    @JvmStatic
    fun Int.createUserHandle(): UserHandle {
        // Rewinding to position 0 lets readFromParcel read the int just written; the parcel is
        // recycled after reading, and a null result throws a NullPointerException at the !!.
        val uh = Parcel.obtain()
        uh.writeInt(this)
        uh.setDataPosition(0)
        return UserHandle.readFromParcel(uh).also { uh.recycle() }!!
    }

    /**
     * Each check compares with greater than the previous version code, so it is true on the named
     * release and any later one.
     */
    public fun isAtLeastR() = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

    public fun isAtLeastS() = Build.VERSION.SDK_INT > Build.VERSION_CODES.R

    public fun isAtLeastT() = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2

    public fun isAtLeastU() = Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU

    fun <T> CancellableContinuation<T?>.resumeIfActive(value: Result<T?>) {
        // Checking isActive keeps a completed or cancelled continuation from being resumed again.
        if (isActive) this.resumeWith(value)
    }

    @OptIn(ExperimentalContracts::class)
    inline fun <R> runCatchingLogged(
        noinline onError: ((Throwable) -> Unit)? = null,
        block: () -> R
    ): R? {
        // The contract tells the compiler the block runs exactly once, so callers may assign vals
        // inside it.
        contract {
            callsInPlace(block, InvocationKind.EXACTLY_ONCE)
        }
        val result = runCatching(block)
        result.exceptionOrNull()?.let {
            onError?.invoke(it)
            ErrorLogger.instance.logThrowable(it)
        }
        // Null means either that the block threw or that it returned null; callers cannot tell
        // these apart.
        return result.getOrNull()
    }

    suspend fun <R> runCatchingLoggedSuspend(
        onError: (suspend (Throwable) -> Unit)? = null,
        errorMessage: String? = null,
        block: suspend () -> R
    ): R? {
        val result = runCatching { block() }
        result.exceptionOrNull()?.let {
            onError?.invoke(it)
            // With a message, the throwable is logged as an error under that message; without one
            // it goes through logThrowable, after onError has already run.
            errorMessage?.let { message -> ErrorLogger.instance.error(message, it) }
                ?: ErrorLogger.instance.logThrowable(it)
        }
        return result.getOrNull()
    }

    /** [runCatchingLogged] in the form its Java callers use; [mask] marks defaulted arguments. */
    @JvmStatic
    fun <R> runCatchingLogged(onError: ((Throwable) -> Unit)?, block: () -> R, mask: Int): R? =
        runCatchingLogged(onError, block)

    /** This object, under the name its Java callers use. */
    @JvmField
    val instance: DeviceUtils = this
}
