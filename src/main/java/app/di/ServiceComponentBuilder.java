package app.di;

import android.app.Service;

/** Builds the component of a service that reaches its dependencies through ServiceComponentManager. */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  private final AppComponent2 module;

  public ServiceComponentBuilder(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    return this;
  }

  @Override
  public SecondaryComponent build() {
    return new SecondaryComponent(module);
  }
}
