/*
 * Builds AppEventsPresenter instances in two steps: get constructs one with a LoggingEndpoint
 * taken from the endpoint provider, then hands it to the members injector before returning it.
 */
package com.solletor.fragment.debug.appEvents;

import com.solletor.analytics.LoggingEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class AppEventsPresenterFactory implements Factory<AppEventsPresenter> {
  private final MembersInjector<AppEventsPresenter> injector;

  private final Provider<LoggingEndpoint> endpointProvider;

  public AppEventsPresenterFactory(MembersInjector<AppEventsPresenter> injector,
      Provider<LoggingEndpoint> endpointProvider) {
    this.injector = injector;
    this.endpointProvider = endpointProvider;
  }

  public static Factory<AppEventsPresenter> create(
      MembersInjector<AppEventsPresenter> injector,
      Provider<LoggingEndpoint> endpointProvider) {
    return new AppEventsPresenterFactory(injector, endpointProvider);
  }

  @Override
  public AppEventsPresenter get() {
    AppEventsPresenter presenter = new AppEventsPresenter(endpointProvider.get());
    // Members are injected only after the constructor has run, so the constructor cannot use
    // injected fields; every get yields a new presenter.
    injector.injectMembers(presenter);
    return presenter;
  }
}
