package app.di;

import com.google.common.collect.ImmutableMap;

public final class AppComponent implements s5.n_2, ActivityComponent, NavigationComponent, app.hush.tasks.DeeplinkComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, r6.h_2, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent self;
    public final AppComponent2 module;
    public final ModuleComponent provider;

    public AppComponent(AppComponent2 module, ModuleComponent provider) {
        this.self = this;
        this.module = module;
        this.provider = provider;
    }

    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Must equal the number of keys added below; change it together with the list so the
        // builder is sized right.
        int expectedSize = 13;
        v7.u_2.p(expectedSize, "expectedSize");
        o4.V_2 builder = new o4.V_2(expectedSize);
        // Every key is registered with the same value, true.
        builder.b("r5.p", true);
        builder.b("u5.o", true);
        builder.b("N5.n", true);
        builder.b("z5.t", true);
        builder.b("y5.O", true);
        builder.b("G5.H", true);
        builder.b("I5.y", true);
        builder.b("a6.m", true);
        builder.b("J5.h", true);
        builder.b("O5.p", true);
        builder.b("R5.S", true);
        builder.b("P5.r", true);
        builder.b("f6.i", true);
        ImmutableMap map = builder.a();
        java.util.Set provider = map.keySet();
        k.h_2 registry = new k.h_2();
        registry.t = this.module;
        registry.u = this.provider;
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(provider, registry);
    }
}
