/*
 * Static shortcuts over Kotlin runtime checks, coroutine builders, flow sharing, serialization,
 * Hilt entry points and Guava. Most methods pass straight through to one library call. K0 fills
 * unset launch arguments from a bit mask. L0 runs the loop that keeps a shared flow fed from its
 * upstream according to a sharing policy. M derives a size from a replay count.
 */
package G6;

import com.google.common.primitives.Ints;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import i3.r_2;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.utils.io.ByteReadChannel;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class b_2 {
    private b_2() {
    }

    /**
     * Throws a NullPointerException when value is null.
     */
    public static void C(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null, naming the given expression text in the message.
     */
    public static void E(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void F(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws IllegalStateException when expression is false, with a message built from the
     * template and arguments.
     */
    public static void G(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * The list is backed by the array, so writes through either one show in the other.
     */
    public static List H0(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Job K0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        // Bit 0 of defaults means context was left unset, so an empty context is used, and bit 1
        // does the same for start. Example: defaults 3 launches with an empty context and default
        // start, ignoring both arguments.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static <T> Job L0(CoroutineScope scope, CoroutineContext context, Flow<? extends T> upstream,
            MutableSharedFlow<T> shared, SharingStarted started, T initialValue) {
        // Eager sharing starts dispatched. Any other policy starts undispatched, running in the
        // calling thread until its first suspension.
        CoroutineStart start = started == SharingStarted.Companion.getEagerly()
                ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (s, continuation) -> {
            // The policy turns the subscriber count into commands, and repeated commands are
            // dropped so each one acts only on a change.
            Flow<SharingCommand> commands = FlowKt.distinctUntilChanged(started.command(shared.getSubscriptionCount()));
            Function2<SharingCommand, Continuation<? super Unit>, Object> onCommand = (command, c) -> {
                switch (command) {
                    case START:
                        // Forwards every upstream value into the shared flow until a later command
                        // cancels this collection.
                        return upstream.collect(shared, c);
                    case STOP_AND_RESET_REPLAY_CACHE:
                        // Emits the initial value into the shared flow without suspending.
                        shared.tryEmit(initialValue);
                        return Unit.INSTANCE;
                    // STOP and any other command only return, and collection stays stopped because
                    // collectLatest already cancelled the earlier START block.
                    default:
                        return Unit.INSTANCE;
                }
            };
            // collectLatest cancels the running block when a new command arrives, so a STOP after
            // a START ends the upstream collection.
            return FlowKt.collectLatest(commands, onCommand, continuation);
        };
        return BuildersKt.launch(scope, context, start, block);
    }

    public static r_2 M(Flow upstream, int replay) {
        // The second argument is 64 minus replay, never below 0. Example: replay 1 gives 63, and
        // replay 100 gives 0.
        return new r_2(upstream, Math.max(replay, 64) - replay, EmptyCoroutineContext.INSTANCE);
    }

    public static <T> Lazy<T> N0(Function0<? extends T> initializer) {
        // Uses Kotlin's default synchronized mode, so the initializer runs at most once across
        // threads.
        return LazyKt.lazy(initializer);
    }

    public static HttpClientCall O1(HttpClientCall call, ByteReadChannel content) {
        // Returns a call whose body reads from content in place of the original body.
        return DelegatedCallKt.wrapWithContent(call, content);
    }

    public static <T extends Enum<T>> KSerializer<T> Q(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    public static CoroutineContext U0(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        // Gives an empty context when the element's key matches key, and otherwise returns the
        // element itself.
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext Z0(CoroutineContext context, CoroutineContext other) {
        // Merges other into context, and elements of other replace those with the same key.
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    public static <E extends Enum<E>> EnumEntries<E> c0(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static CompletableJob f() {
        // With no parent given, the job is a root, and a child's failure does not cancel its
        // siblings.
        return SupervisorKt.SupervisorJob(null);
    }

    public static int l1(long value) {
        // Clamps to the int range. Example: 3,000,000,000 becomes Integer.MAX_VALUE, 2147483647.
        return Ints.saturatedCast(value);
    }

    public static <E extends CoroutineContext.Element> E o0(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        // Returns the element itself when its key matches, or null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static <T> T p0(Class<T> entryPoint, Object component) {
        // Looks up the entry point interface on a Hilt component, with the arguments in the
        // opposite order from EntryPoints.get.
        return EntryPoints.get(component, entryPoint);
    }

    public static boolean q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void w1(String propertyName) {
        // Always throws, naming the uninitialized lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
