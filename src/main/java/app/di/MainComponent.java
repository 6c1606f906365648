package app.di;

/**
 * Holds the module and the app component, and implements many interfaces so one object serves all
 * of them.
 */
public final class MainComponent implements r5.m_2, u5.h_2, app.license.ui.F_2, app.license.ui.V_2, z5.i_2, A5.k_2, E5.i_2, E5.s_2, F5.i_2,
        F5.l_2, G5.e_2, G5.x_2, H5.g_2, I5.b_2, I5.f_2, I5.l_2, I5.w_2, J5.g_2, K5.h_2, K5.m_2, M5.e_2, M5.C_2,
        M5.f0_2, M5.u0_2, M5.A0_2, M5.F0_2, N5.f_2, O5.k_2, P5.p_2, Q5.d_2, Q5.f_2, R5.d0_2, S5.e_2, T5.g_2, U5.m_2,
        U5.w_2, V5.k_2, W5.q_2, X5.p_2, X5.A_2, Y5.l_2, Z5.f_2, a6.l_2, app.callers.ui.G_2, d6.g_2, e6.f_2, f6.e_2, q6.b_2,
        app.permissions.PermissionBottomSheetFragmentInjector, app.permissions.PermissionsFragmentInjector, app.permissions.LocationPermissionFragmentInjector,
        app.callers.ui.SelectCallersFragmentComponent, app.callers.ui.PhoneCallsFragmentComponent,
        app.settings.SettingsFragmentInjector, app.pollvote.PollVoteFragmentInjector, app.permissions.CallScreeningBottomSheetInjector, app.ui.detail.DetailFragmentInjector,
        app.blocking.ui2.AppListFragment_GeneratedInjector, app.blocking.ui2.SmsBlockingFragment_GeneratedInjector,
        app.blocking.ui3.AdvancedAppBlockingFragmentInjector, app.notifications.GeneratedEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent2 module;
    public final AppComponent store;

    public MainComponent(AppComponent2 module, AppComponent store) {
        this.module = module;
        this.store = store;
    }

    /** A fragment's view model factory comes from the activity's, as Hilt's generated fragment component gives it. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return store.getHiltInternalFactoryFactory();
    }
}
