/*
 * Component object that stores only the application component and defines no methods of its own.
 */
package app.di;

public final class SecondaryComponent implements s5.j_2, app.hush.tasks.C_2, L5.f_2, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 module;

    public SecondaryComponent(AppComponent2 module) {
        this.module = module;
    }
}
