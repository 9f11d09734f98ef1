/*
 * Fills the five @Inject fields of a RenderManager from their providers: bus, share type, GL
 * renderer, agent video surface and handler. Each provider is stored at construction and queried
 * once per injectMembers call, so whether instances are shared depends on the providers. create is
 * a static shortcut for the constructor.
 */
package com.salesforce.android.sos.ui;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.os.Handler;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import javax.inject.Provider;


public final class RenderManager_MembersInjector implements MembersInjector<RenderManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<GLRenderer> mGLRendererProvider;

  private final Provider<AgentVideoSurface> mAgentVideoSurfaceProvider;

  private final Provider<Handler> mHandlerProvider;

  public RenderManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mGLRendererProvider = mGLRendererProvider;
    this.mAgentVideoSurfaceProvider = mAgentVideoSurfaceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(RenderManager instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because they are package-visible.
    // RenderManager's setup uses mGLRenderer, mAgentVideoSurface and mBus, so injection must
    // happen before setup runs.
    instance.mBus = mBusProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mGLRenderer = mGLRendererProvider.get();
    instance.mAgentVideoSurface = mAgentVideoSurfaceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<RenderManager> create(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    return new RenderManager_MembersInjector(
        mBusProvider,
        mShareTypeProvider,
        mGLRendererProvider,
        mAgentVideoSurfaceProvider,
        mHandlerProvider);
  }
}
