/*
 * Creates a PepperNotifier on every get() from the context, preferences store and analytics
 * manager providers. It holds only those providers and never a built notifier.
 */
package unnamed;

import android.content.Context;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the in-app notifier.
 */
public final class PepperNotifier_Factory implements Factory<PepperNotifier> {
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public PepperNotifier_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<PepperNotifier> create(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new PepperNotifier_Factory(contextProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public PepperNotifier get() {
    // Each call returns a new notifier. The three providers are read in constructor order:
    // context, preferences, analytics.
    return new PepperNotifier(contextProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }
}
