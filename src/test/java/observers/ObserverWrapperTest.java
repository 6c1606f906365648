/*
 * Checks that LiveData's removeObserver finds an observer by ObserverWrapper equality rather than
 * by identity. A second wrapper around the same function, built with a different number, must
 * detach the first, so later values stop reaching it.
 */
package observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObserverWrapperTest {
    @Test
    public void aFreshWrapperOfTheSameFunctionRemovesTheObserver() {
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> function = value -> seen.add(value);
        MutableLiveData<Object> data = new MutableLiveData<>();

        data.observeForever(new ObserverWrapper(19, function));
        data.setValue("first");
        // 18 differs from the 19 used when observing, so this removal succeeds only if wrapper
        // equality goes by the wrapped function.
        data.removeObserver(new ObserverWrapper(18, function));
        data.setValue("second");

        assertEquals(List.of("first"), seen);
        assertFalse(data.hasObservers());
    }
}
