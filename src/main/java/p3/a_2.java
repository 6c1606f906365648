package p3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import com.google.common.base.Preconditions;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static <X, Y> LiveData<Y> F(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    public static <X, Y> LiveData<Y> M(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
        return Transformations.switchMap(source, transform);
    }

    public static void g(boolean expression) {
        Preconditions.checkState(expression);
    }
}
