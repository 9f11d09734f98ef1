/*
 * Dagger factory that builds DeepLinkParser from the user details store and the analytics manager.
 */
package unnamed;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the deep link parser.
 */
public final class DeepLinkParser_Factory implements Factory<DeepLinkParser> {
  private final Provider<UserDetailsStore> userDetailsManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public DeepLinkParser_Factory(Provider<UserDetailsStore> userDetailsManagerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<DeepLinkParser> create(Provider<UserDetailsStore> userDetailsManagerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new DeepLinkParser_Factory(userDetailsManagerProvider, analyticsProvider);
  }

  @Override
  public DeepLinkParser get() {
    // Builds a new parser on each call and asks both providers afresh, so any sharing of the store
    // or analytics comes from their own scoping.
    return new DeepLinkParser(userDetailsManagerProvider.get(), analyticsProvider.get());
  }
}
