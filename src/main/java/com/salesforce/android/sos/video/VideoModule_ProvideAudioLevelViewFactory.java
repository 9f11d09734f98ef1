/*
 * Adapts VideoModule.provideAudioLevelView to Dagger's Factory: get() takes a Context from its
 * provider and passes it to the module, so each call on this factory yields a new AudioLevelView.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls VideoModule.provideAudioLevelView on each get().
 */
public final class VideoModule_ProvideAudioLevelViewFactory implements Factory<AudioLevelView> {
  private final VideoModule module;
  private final Provider<Context> contextProvider;

  public VideoModule_ProvideAudioLevelViewFactory(VideoModule module, Provider<Context> contextProvider) {
    // The module is checked only when Java assertions are on; contextProvider is not checked here,
    // so a null one fails later in get().
    assert module != null;
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {
    AudioLevelView provided = module.provideAudioLevelView(contextProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AudioLevelView> create(VideoModule module, Provider<Context> contextProvider) {
    return new VideoModule_ProvideAudioLevelViewFactory(module, contextProvider);
  }
}
