/*
 * Static helpers in one object, each forwarding to a platform or library call: Hilt view model
 * factories, coroutine launching and interception, serial descriptors, callback flows, phone
 * numbers, Dagger null checks, Result values and a toast.
 */
package u6

import android.telephony.PhoneNumberUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.Preconditions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object c_2 {
    @JvmStatic
    fun A0(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

    /**
     * Null and empty both yield fallback; a blank string such as a space is kept.
     */
    @JvmStatic
    fun I0(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value

    /**
     * Returns the continuation wrapped by its context's interceptor, or the continuation itself
     * when there is none.
     */
    @JvmStatic
    fun <T> K0(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /**
     * Uses the fragment's own lifecycle scope, not its view's, so the job lasts until the fragment
     * is destroyed.
     */
    @JvmStatic
    fun N0(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun U(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)

    /**
     * The block must suspend in awaitClose or similar before returning, or collecting the flow
     * throws.
     */
    @JvmStatic
    fun <T> V(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    /**
     * Null stays null; otherwise keypad letters become digits and formatting characters are
     * removed.
     */
    @JvmStatic
    fun V0(number: String?): String? = number?.let { PhoneNumberUtils.normalizeNumber(it) }

    /**
     * Throws if instance is null.
     */
    @JvmStatic
    fun <T> Z(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    @JvmStatic
    fun <T> j1(element: T): Set<T> = setOf(element)

    @JvmStatic
    @JvmName("m0")
    fun m0(exception: Throwable): Result<Any?> = Result.failure(exception)

    @JvmStatic
    fun n1(fragment: Fragment, messageRes: Int, unused: Any?, defaults: Int) {
        Toast.makeText(fragment.requireContext(), fragment.getString(messageRes), Toast.LENGTH_LONG).show()
    }

    /**
     * An empty flow makes first throw NoSuchElementException.
     */
    @JvmStatic
    suspend fun t0(flow: Flow<Boolean>): Boolean = flow.first()

    /**
     * An empty flow yields null here instead.
     */
    @JvmStatic
    suspend fun <T> v0(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    @JvmName("v1")
    fun v1(result: Result<Any?>) {
        // Rethrows a failure's exception; a success value is discarded.
        result.getOrThrow()
    }
}
