package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies AnalyticsManager instances built from the bound Context.
 */
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<AnalyticsManager> create(Provider<Context> contextProvider) {
    return new AnalyticsManager_Factory(contextProvider);
  }

  // Each call constructs a new manager; scoping, if any, is added by the component.
  @Override
  public AnalyticsManager get() {
    return new AnalyticsManager(contextProvider.get());
  }
}
