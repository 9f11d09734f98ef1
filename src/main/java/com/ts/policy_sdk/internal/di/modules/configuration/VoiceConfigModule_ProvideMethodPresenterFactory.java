/*
 * Dagger factory for the unqualified VoiceMethodPresenter. get() takes a VoiceMethodPresenterImpl
 * from the provider, lets the module return it as the interface, and throws on null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceConfigModule_ProvideMethodPresenterFactory implements Factory<VoiceMethodPresenter> {
  private final VoiceConfigModule module;

  /**
   * Queried only inside get(), so constructing this factory builds no presenter. Whether instances
   * are shared is decided by the binding behind the provider.
   */
  private final Provider<VoiceMethodPresenterImpl> _presenterProvider;

  public VoiceConfigModule_ProvideMethodPresenterFactory(VoiceConfigModule module,
      Provider<VoiceMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public VoiceMethodPresenter get() {
    VoiceMethodPresenter result = module.provideMethodPresenter(_presenterProvider.get());
    // Throws NullPointerException with this message if the provider yielded null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<VoiceMethodPresenter> create(VoiceConfigModule module,
      Provider<VoiceMethodPresenterImpl> _presenterProvider) {
    return new VoiceConfigModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
