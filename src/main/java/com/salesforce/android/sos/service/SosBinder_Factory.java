/*
 * Builds SosBinder instances on request. get() pulls one value from each of five providers and
 * passes them to the binder's constructor in its parameter order: bus, keyboard overlay, extras,
 * hold-state tracker, share type. It then hands the new binder to a members injector before
 * returning it. The providers are held as given and are asked for values only when get() runs.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.state.HoldStateTracker;

import javax.inject.Provider;


public final class SosBinder_Factory implements Factory<SosBinder> {
  /**
   * Runs on each new binder after its constructor has finished, so anything it sets comes after
   * the constructor's own field assignments.
   */
  private final MembersInjector<SosBinder> sosBinderMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<KeyboardOverlay> keyboardOverlayProvider;
  private final Provider<Extras> extrasProvider;
  private final Provider<HoldStateTracker> holdStateTrackerProvider;
  private final Provider<ShareType> shareTypeProvider;

  public SosBinder_Factory(MembersInjector<SosBinder> sosBinderMembersInjector,
      Provider<EventBus> busProvider, Provider<KeyboardOverlay> keyboardOverlayProvider,
      Provider<Extras> extrasProvider, Provider<HoldStateTracker> holdStateTrackerProvider,
      Provider<ShareType> shareTypeProvider) {
    this.sosBinderMembersInjector = sosBinderMembersInjector;
    this.busProvider = busProvider;
    this.keyboardOverlayProvider = keyboardOverlayProvider;
    this.extrasProvider = extrasProvider;
    this.holdStateTrackerProvider = holdStateTrackerProvider;
    this.shareTypeProvider = shareTypeProvider;
  }

  @Override
  public SosBinder get() {
    // Each call constructs a fresh binder, and that constructor reads the share type's current
    // value, so the binder's initial share type is the one in force at the moment of this call.
    SosBinder instance =
        new SosBinder(
            busProvider.get(),
            keyboardOverlayProvider.get(),
            extrasProvider.get(),
            holdStateTrackerProvider.get(),
            shareTypeProvider.get());
    sosBinderMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that only wraps the given injector and providers; nothing is resolved
   * until get() is called.
   */
  public static Factory<SosBinder> create(MembersInjector<SosBinder> sosBinderMembersInjector,
      Provider<EventBus> busProvider, Provider<KeyboardOverlay> keyboardOverlayProvider,
      Provider<Extras> extrasProvider, Provider<HoldStateTracker> holdStateTrackerProvider,
      Provider<ShareType> shareTypeProvider) {
    return new SosBinder_Factory(sosBinderMembersInjector, busProvider, keyboardOverlayProvider,
        extrasProvider, holdStateTrackerProvider, shareTypeProvider);
  }
}
