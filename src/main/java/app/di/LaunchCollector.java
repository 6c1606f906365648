package app.di;

import com.notification.hush.global.LaunchActivity;

public final class LaunchCollector extends j7.i_2 implements p7.l_2 {
    public LaunchCollector(LaunchActivity launchActivity, h7.e_2 continuation) {
        super(1, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return (new LaunchCollector(this.activity, continuation));
    }

    @Override
    public final Object invoke(Object continuationObject) {
        // Each call builds a fresh instance, so invocations never share state.
        LaunchCollector collector = (LaunchCollector)create((h7.e_2)continuationObject);
        d7.y_2 unit = d7.y_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i7.a_2 coroutinesingletons = i7.a_2.COROUTINE_SUSPENDED;
        u6.c_2.v1(result);
        // Marks the launch activity ready, then returns Unit directly.
        activity.readyState.k(true);
        return d7.y_2.a;
    }

    public final LaunchActivity activity;
}
