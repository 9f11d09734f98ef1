/*
 * Supplies MethodViewContainerPresenterImpl instances for the dependency injector: each get()
 * builds a fresh presenter with its no-argument constructor and then lets the stored members
 * injector fill in any injected fields.
 */
package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class MethodViewContainerPresenterImpl_Factory implements Factory<MethodViewContainerPresenterImpl> {
  private final MembersInjector<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplMembersInjector;

  public MethodViewContainerPresenterImpl_Factory(MembersInjector<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplMembersInjector) {  
    this.methodViewContainerPresenterImplMembersInjector = methodViewContainerPresenterImplMembersInjector;
  }

  @Override
  public MethodViewContainerPresenterImpl get() {
    MethodViewContainerPresenterImpl instance = new MethodViewContainerPresenterImpl();
    // Injection runs after construction, so the constructor cannot rely on injected members;
    // create() is a static shorthand for the constructor.
    MembersInjectors.injectMembers(methodViewContainerPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<MethodViewContainerPresenterImpl> create(MembersInjector<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplMembersInjector) {    
    return new MethodViewContainerPresenterImpl_Factory(methodViewContainerPresenterImplMembersInjector);
  }
}
