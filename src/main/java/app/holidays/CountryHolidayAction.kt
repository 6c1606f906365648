/*
 * Bundles many unrelated one-argument callbacks into a single class, where the integer kind fixed
 * at construction picks the branch that runs and the type that target is cast to. invoke is the
 * entry point: it casts its argument for the kind, then either computes a result itself or
 * forwards to one of four helpers that switch on kind again, for serial descriptors,
 * content-loaded flags, completion causes and JSON nodes. Most branches cast target without a
 * check, so a kind paired with the wrong target fails with ClassCastException. Callback kinds
 * return Unit, and the others return a string, descriptor, entry or serializer.
 */
package app.holidays

import android.view.View
import androidx.core.os.bundleOf
import app.hush.state.OwnedStateEntry
import app.hush.state.StateEntry
import app.hush.state.StateOwner
import com.notification.hush.start.loadCountryHolidays
import telecom.navigateTo
import app.search.SearchFragment
import app.status.StatusViewModel
import com.notification.hush.license.LicenseFragment
import com.notification.hush.tips_tricks.TipsAndTricksFragment
import com.notification.hush.video.VideoFragment
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import app.http2.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidator.Config as HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import io.ktor.client.statement.HttpResponse
import io.ktor.util.Attributes
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import okhttp3.Call
import okhttp3.ResponseBody

/** Single-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver. */
class CountryHolidayAction(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the same two values with the receiver first and passes them on unchanged, so both
     * argument orders build an identical action.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Formats one element as its name, a colon and the serial name of its descriptor; for example,
     * element 0 named id with an Int descriptor gives "id: kotlin.Int".
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            21 -> {
                val descriptor = target as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                val descriptor = target as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    /**
     * The opt-in is required because buildSerialDescriptor is marked as internal serialization
     * API.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Describes a polymorphic value as two elements, a type string and a contextual value
            // whose name embeds the base class's simple name, e.g. base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>".
            20 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Copies the annotations from the wrapped serializer so the built descriptor
                // reports the same ones.
                builder.annotations = serializer.descriptor.annotations
            }
            22 -> {
                // Adds no elements and only carries over the annotations of the captured
                // serializer's descriptor.
                builder.annotations = (target as KSerializer<*>).descriptor.annotations
            }
            else -> {
                // Takes element descriptors 0 to 2 from the captured serializer, so its descriptor
                // must have at least three elements or getElementDescriptor throws.
                val serializer = (target as KSerializer<*>).descriptor
                builder.element("first", serializer.getElementDescriptor(0))
                builder.element("second", serializer.getElementDescriptor(1))
                builder.element("third", serializer.getElementDescriptor(2))
            }
        }
    }

    fun onContentLoaded(value: Boolean?) {
        when (kind) {
            3 -> {
                val fragment = target as TipsAndTricksFragment
                // Null is not accepted here: the non-null assertion throws for kind 3, while kind
                // 4 treats null like false.
                val loaded = value!!
                val toolbar = fragment.binding.toolbar.root
                // Toolbar and content are kept mutually exclusive, with the toolbar visible until
                // loading is reported and the content visible only afterwards.
                toolbar.visibility = if (!loaded) View.VISIBLE else View.GONE
                val content = fragment.binding.content
                content.visibility = if (loaded) View.VISIBLE else View.GONE
            }
            else -> {
                if (value == true) {
                    val fragment = target as VideoFragment
                    // Navigation and the saved flag happen only when the value is true and the
                    // fragment reports its first launch; otherwise nothing happens.
                    if (fragment.isFirstLaunch) {
                        fragment.navigateTo(
                            2131362512,
                            true,
                            args = bundleOf(LicenseFragment.KEY_IS_IN_ONBOARDING to true)
                        )
                        fragment.dataStoreManager.saveBooleanAsync(fragment.dataStoreManager.videoWatchedKey, true)
                    }
                }
            }
        }
    }

    fun onCompletion(cause: Throwable?) {
        when (kind) {
            // Marks failure whatever the cause is, so even normal completion with a null cause
            // sets the flag.
            5 -> {
                (target as StatusViewModel).failed.value = true
            }
            6 -> {
                // Only a failure cancels the client's coroutine context; normal completion leaves
                // it running.
                if (cause != null) {
                    (target as HttpClient).coroutineContext.cancel()
                }
            }
            // Closes the engine whenever the callback runs, without looking at the cause.
            8 -> {
                (target as HttpClientEngine).close()
            }
            9 -> {
                // The target may be null, in which case nothing is closed.
                val body = target as ResponseBody?
                body?.close()
            }
            10 -> {
                (target as Call).cancel()
            }
            // Passes the cause straight through, so null closes the channel normally and a
            // throwable closes it as failed.
            13 -> {
                (target as io.ktor.utils.io.ByteWriteChannel).close(cause)
            }
            14 -> {
                // The channel is cancelled only with a failure. Normal completion leaves it open.
                if (cause != null) {
                    (target as ByteReadChannel).cancel(cause)
                }
            }
            else -> {
                (target as Semaphore).release()
            }
        }
    }

    /**
     * Kind 25 hands the node to the JSON encoder as its current element. Kind 26
     * overwrites the ref's element.
     */
    fun consumeNode(node: JsonElement) {
        when (kind) {
            25 -> {
                val encoder = target as JsonEncoder
                encoder.encodeJsonElement(node)
            }
            else -> {
                // The ref's generic type is erased at runtime, so only the ObjectRef class is
                // checked here.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<JsonElement>).element = node
            }
        }
    }

    /**
     * Routes each kind to its branch; kinds that share a helper are listed together, and the
     * helper decides between them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as CountryHolidaysFragment
                // Ignores the argument and reloads holidays for the fragment's current country.
                fragment.viewModel.loadCountryHolidays(fragment.country)
                Unit
            }
            1 -> {
                (target as SearchFragment).viewModel.searchQuery.value = p1 as String
                Unit
            }
            2 -> {
                // Builds and returns a new entry pairing the captured owner with the entry passed
                // in.
                OwnedStateEntry(target as StateOwner, p1 as StateEntry)
            }
            3, 4 -> {
                onContentLoaded(p1 as Boolean?)
                Unit
            }
            // Kind 19 reaches the final branch of onCompletion and releases one semaphore permit
            // per call.
            5, 6, 8, 9, 10, 13, 14, 19 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            7 -> {
                val scope = p1 as HttpClient
                // The registry is created once per client and stored in its attributes, and later
                // installs reuse it.
                val installedPlugins = scope.attributes.computeIfAbsent(
                    AttributeKey<Attributes>("ApplicationPluginRegistry"),
                    { io.ktor.util.Attributes(true) }
                )
                val plugin = target as HttpClientPlugin<Any, Any>
                // The plugin is prepared with its default configuration.
                val config: Any.() -> Unit = {}
                // Preparing comes before install, and the prepared data is recorded under the
                // plugin's key only after install succeeds.
                val pluginData = plugin.prepare(config)
                plugin.install(pluginData, scope)
                installedPlugins.put(plugin.key, pluginData)
                Unit
            }
            11 -> {
                val validatorConfig = p1 as HttpCallValidatorConfig
                // Carries the client's expectSuccess setting into the validator config before the
                // response validator is registered.
                validatorConfig.expectSuccess = (target as HttpClientConfig<*>).expectSuccess
                validatorConfig.validateResponse(B6.e_2(2, null))
                Unit
            }
            12 -> {
                // Any Number is narrowed with toByte, so values outside -128..127 wrap; for
                // example, 200 becomes -56.
                val byteValue = (p1 as Number).toByte()
                (target as StringBuilder).append(J6.c_2.a(byteValue))
                Unit
            }
            15 -> {
                // Naming a self-reference instead of calling its toString prevents endless
                // recursion when a collection contains itself.
                if (p1 === target) "(this Collection)" else p1.toString()
            }
            16 -> {
                val projection = p1 as KTypeProjection
                // A null variance marks a star projection, which is rendered as "*".
                val variance = projection.variance ?: return "*"
                val type = projection.type
                val typeName = type.toString()
                // Variance becomes a prefix: IN gives "in T", OUT gives "out T", and INVARIANT
                // leaves the type name bare.
                when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
            18 -> {
                (target as CharSequence).substring(p1 as IntRange)
            }
            20, 22, 24 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }
            21, 23 -> {
                describeElement((p1 as Number).toInt())
            }
            25, 26 -> {
                consumeNode(p1 as JsonElement)
                Unit
            }
            else -> {
                // Every kind not listed above, such as 17, ignores the argument and returns the
                // captured serializer itself.
                target as KSerializer<*>
            }
        }
    }
}
