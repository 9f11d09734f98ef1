/*
 * Builds SosDrawView through its injected constructor, which needs a Context and a Path, and then
 * passes the new view to the members injector before returning it.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.graphics.Path;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new SosDrawView and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class SosDrawView_Factory implements Factory<SosDrawView> {
  private final MembersInjector<SosDrawView> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Path> pathProvider;

  public SosDrawView_Factory(MembersInjector<SosDrawView> membersInjector, Provider<Context> contextProvider, Provider<Path> pathProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public SosDrawView get() {
    // The context and the path are fetched from their providers on every get(), before the
    // constructor runs; the view draws into the Path it is given, so whether two views share
    // strokes depends on pathProvider.
    return MembersInjectors.injectMembers(membersInjector, new SosDrawView(contextProvider.get(), pathProvider.get()));
  }

  public static Factory<SosDrawView> create(MembersInjector<SosDrawView> membersInjector, Provider<Context> contextProvider, Provider<Path> pathProvider) {
    return new SosDrawView_Factory(membersInjector, contextProvider, pathProvider);
  }
}
