/*
 * Fills every injected field of PatternConfigCentralInteractor: the eight it inherits from the
 * base interactor, plus its pattern presenter and authentication method. Ten providers are stored
 * at construction. injectMembers passes the eight inherited ones to the parent injector's helpers,
 * then calls get on the presenter and method providers and assigns those two fields directly. The
 * static injectMMethod and injectMPresenter each set one field from a given provider.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.methods.MethodConfigInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatternConfigCentralInteractor_MembersInjector implements MembersInjector<PatternConfigCentralInteractor> {
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  // Supplies the interactor's mPresenter, which drives enrolment and the already used error.
  private final Provider<PatternMethodPresenter> mPresenterProvider;

  // Supplies mMethod. The interactor declares that field with @Named("pattern"), so the provider
  // passed here is expected to give that method.
  private final Provider<AuthenticationMethod> mMethodProvider;

  // The first eight providers match the base injector's order, and the presenter and method
  // providers are appended last. Callers must keep this positional order.
  public PatternConfigCentralInteractor_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mConfigPresenterProvider = mConfigPresenterProvider;
    this.mActivityProvider = mActivityProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMethodProvider = mMethodProvider;
  }

  // Forwards to the constructor with the same ten providers in the same order.
  public static MembersInjector<PatternConfigCentralInteractor> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {  
      return new PatternConfigCentralInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mMethodProvider);
  }

  // Calls get once per invocation, so a provider that builds new objects gives the interactor a
  // fresh method each time.
  public static void injectMMethod(PatternConfigCentralInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(PatternConfigCentralInteractor instance, Provider<PatternMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(PatternConfigCentralInteractor instance) {
    // A null instance fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first through the parent injector's helpers, each receiving the
    // provider for its field.
    MethodConfigInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, mProgressDialogHelperProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMConfigPresenter(instance, mConfigPresenterProvider);
    MethodConfigInteractorBase_MembersInjector.injectMActivity(instance, mActivityProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEventsListener(instance, mEventsListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
    // The presenter and method are written straight into the fields. This works because the fields
    // are package-private and this class is in the same package. Each provider's get is called
    // once per injection.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
  }
}
