/*
 * Creates PasswordMethodPresenterImpl objects. get constructs the presenter with its empty
 * constructor and immediately applies the stored members injector, so all four injected fields are
 * set before the caller receives it. create is a static shortcut for the constructor.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordMethodPresenterImpl_Factory implements Factory<PasswordMethodPresenterImpl> {
  private final MembersInjector<PasswordMethodPresenterImpl> passwordMethodPresenterImplMembersInjector;

  public PasswordMethodPresenterImpl_Factory(MembersInjector<PasswordMethodPresenterImpl> passwordMethodPresenterImplMembersInjector) {
    this.passwordMethodPresenterImplMembersInjector = passwordMethodPresenterImplMembersInjector;
  }

  @Override
  public PasswordMethodPresenterImpl get() {
    return MembersInjectors.injectMembers(passwordMethodPresenterImplMembersInjector, new PasswordMethodPresenterImpl());
  }

  public static Factory<PasswordMethodPresenterImpl> create(MembersInjector<PasswordMethodPresenterImpl> passwordMethodPresenterImplMembersInjector) {
    return new PasswordMethodPresenterImpl_Factory(passwordMethodPresenterImplMembersInjector);
  }
}
