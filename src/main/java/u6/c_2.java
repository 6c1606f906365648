package u6;

import android.telephony.PhoneNumberUtils;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class c_2 {
    private c_2() {
    }

    public static ViewModelProvider.Factory A0(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static String I0(String value, String fallback) {
        return value == null || value.length() == 0 ? fallback : value;
    }

    public static <T> Continuation<T> K0(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Job N0(Fragment fragment, Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    public static SerialDescriptor U(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    public static <T> Flow<T> V(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block) {
        return FlowKt.callbackFlow(block);
    }

    public static String V0(String number) {
        return number == null ? null : PhoneNumberUtils.normalizeNumber(number);
    }

    public static <T> T Z(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    public static <T> Set<T> j1(T element) {
        return SetsKt.setOf(element);
    }

    public static Object m0(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void n1(Fragment fragment, int messageRes, Object unused, int defaults) {
        Toast.makeText(fragment.requireContext(), fragment.getString(messageRes), Toast.LENGTH_LONG).show();
    }

    public static boolean t0(Flow<Boolean> flow) {
        Boolean value = (Boolean) firstBlocking(flow, false);
        return value != null && value;
    }

    public static <T> T v0(Flow<? extends T> flow) {
        return (T) firstBlocking(flow, true);
    }

    public static void v1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private static Object firstBlocking(Flow<?> flow, boolean orNull) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> orNull ? FlowKt.firstOrNull(flow, continuation) : FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
