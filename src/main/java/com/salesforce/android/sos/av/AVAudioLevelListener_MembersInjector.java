/*
 * Fills an AVAudioLevelListener's injected bus field from a provider, asking the provider once per
 * injection and refusing a null instance.
 */
package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class AVAudioLevelListener_MembersInjector implements MembersInjector<AVAudioLevelListener> {
  private final Provider<EventBus> mBusProvider;

  public AVAudioLevelListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVAudioLevelListener instance) {
    if (instance == null) {
      // Fails at once with a clear message instead of failing later on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct write works because mBus is package-visible, not private, and this class is in
    // the same package.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVAudioLevelListener> create(Provider<EventBus> mBusProvider) {
    return new AVAudioLevelListener_MembersInjector(mBusProvider);
  }
}
