/*
 * Fills the two injected fields of a RejectActionRunner, mDisplayListener and mContext, by calling
 * get on the matching provider each time injectMembers runs. The static inject helpers each set a
 * single field from a provider the caller supplies.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import android.content.Context;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RejectActionRunner_MembersInjector implements MembersInjector<RejectActionRunner> {

  private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;

  private final Provider<Context> mContextProvider;

  public RejectActionRunner_MembersInjector(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider,
      Provider<Context> mContextProvider) {
    this.mDisplayListenerProvider = mDisplayListenerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(RejectActionRunner instance) {
    // A null runner is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so two runners share a listener or context only if
    // the provider returns the same instance.
    instance.mDisplayListener = mDisplayListenerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<RejectActionRunner> create(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider,
      Provider<Context> mContextProvider) {
    return new RejectActionRunner_MembersInjector(mDisplayListenerProvider, mContextProvider);
  }

  public static void injectMDisplayListener(RejectActionRunner instance,
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider) {
    instance.mDisplayListener = mDisplayListenerProvider.get();
  }

  public static void injectMContext(RejectActionRunner instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
