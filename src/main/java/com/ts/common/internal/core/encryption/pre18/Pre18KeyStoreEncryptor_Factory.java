/*
 * Builds a Pre18KeyStoreEncryptor for a Dagger Provider graph. get() takes a UID string and the
 * authenticator properties from their providers and passes them to the constructor. It then hands
 * the new object to the members injector, so field injection always comes after construction. Each
 * get() call returns a new instance, and create() is a static shorthand for the constructor.
 */
package com.ts.common.internal.core.encryption.pre18;

import com.ts.common.api.SDKBase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class Pre18KeyStoreEncryptor_Factory implements Factory<Pre18KeyStoreEncryptor> {
  private final MembersInjector<Pre18KeyStoreEncryptor> pre18KeyStoreEncryptorMembersInjector;

  private final Provider<String> uidProvider;

  private final Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider;

  public Pre18KeyStoreEncryptor_Factory(
      MembersInjector<Pre18KeyStoreEncryptor> pre18KeyStoreEncryptorMembersInjector,
      Provider<String> uidProvider,
      Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider) {
    this.pre18KeyStoreEncryptorMembersInjector = pre18KeyStoreEncryptorMembersInjector;
    this.uidProvider = uidProvider;
    this._sdkPropertiesProvider = _sdkPropertiesProvider;
  }

  public static Factory<Pre18KeyStoreEncryptor> create(
      MembersInjector<Pre18KeyStoreEncryptor> pre18KeyStoreEncryptorMembersInjector,
      Provider<String> uidProvider,
      Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider) {
    return new Pre18KeyStoreEncryptor_Factory(
        pre18KeyStoreEncryptorMembersInjector, uidProvider, _sdkPropertiesProvider);
  }

  @Override public Pre18KeyStoreEncryptor get() {
    //noinspection UnnecessaryLocalVariable
    Pre18KeyStoreEncryptor instance =
        new Pre18KeyStoreEncryptor(uidProvider.get(), _sdkPropertiesProvider.get());

    // The injector writes into an object that already exists, so this step must come after the
    // constructor and before the instance is returned. MembersInjectors.injectMembers hands the
    // instance to the given injector.
    MembersInjectors.injectMembers(pre18KeyStoreEncryptorMembersInjector, instance);

    return instance;
  }
}
