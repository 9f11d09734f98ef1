/*
 * Sets the six injected fields of a LifecycleEvaluator from their providers. The factory calls it
 * right after constructing the evaluator, so setup and the event handlers can use the bus,
 * trackers, configuration, permissions and watcher. The providers are fixed at construction and
 * reused for every injection.
 */
package com.salesforce.android.sos.lifecycle;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.state.BackgroundTracker;

import javax.inject.Provider;


public final class LifecycleEvaluator_MembersInjector implements MembersInjector<LifecycleEvaluator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<PhoneState> mPhoneStateProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<MetricWatcher> mMetricWatcherProvider;

  public LifecycleEvaluator_MembersInjector(Provider<EventBus> mBusProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<PhoneState> mPhoneStateProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Permissions> mPermissionsProvider, Provider<MetricWatcher> mMetricWatcherProvider) {
    this.mBusProvider = mBusProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mPhoneStateProvider = mPhoneStateProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mMetricWatcherProvider = mMetricWatcherProvider;
  }

  @Override
  public void injectMembers(LifecycleEvaluator instance) {
    // A null target fails at once with a NullPointerException instead of on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, and the evaluator keeps whatever instance it
    // returned at that moment. Fields are assigned in this order, so a provider that throws leaves
    // the later fields unset.
    instance.mBus = mBusProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mPhoneState = mPhoneStateProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mPermissions = mPermissionsProvider.get();
    instance.mMetricWatcher = mMetricWatcherProvider.get();
  }

  /**
   * Static creation entry point taking the same six providers in the same order as the
   * constructor.
   */
  public static MembersInjector<LifecycleEvaluator> create(Provider<EventBus> mBusProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<PhoneState> mPhoneStateProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Permissions> mPermissionsProvider, Provider<MetricWatcher> mMetricWatcherProvider) {  
      return new LifecycleEvaluator_MembersInjector(mBusProvider, mBackgroundTrackerProvider, mPhoneStateProvider, mConfigurationProvider, mPermissionsProvider, mMetricWatcherProvider);
  }
}
