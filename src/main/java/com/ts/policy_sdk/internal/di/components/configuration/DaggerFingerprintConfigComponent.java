/*
 * Builds and wires the object graph for fingerprint configuration, a Dagger component that serves
 * most of its dependencies by forwarding to a parent ActivityComponent. The Builder must receive
 * both a FingerprintConfigModule and an ActivityComponent before build(), and initialize() then
 * creates every provider and members injector once, in an order where each object is assigned
 * before anything that captures it. Values forwarded from the parent are fetched again on every
 * call. The module-provided bindings are wrapped in DoubleCheck and computed at most once per
 * component instance. The inject methods push those providers' values into objects they do not
 * construct.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.LogoutService;
import com.ts.common.internal.core.web.RegisterDeviceService;
import com.ts.common.internal.core.web.SetPushTokenService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FingerprintConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FingerprintConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FingerprintConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Component instances come only from Builder.build(), so every field below is assigned exactly
 * once, inside initialize(), before any accessor or inject method can run.
 */
public final class DaggerFingerprintConfigComponent implements FingerprintConfigComponent {
  /**
   * Each field holds a Provider or MembersInjector rather than a value, so nothing is fetched
   * until an accessor, an injector or another provider calls get(). The builder() method on this
   * line returns a fresh Builder, and that is the only route to the private constructor.
   */
  private Provider<AccountManager> accountManagerProvider;  private Provider<InternalActivityConnector> activityConnectorProvider;  private Provider<android.app.Activity> activityProvider;  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;  private Provider<ApprovalsService> approvalsServiceProvider;  private Provider<AssertService> assertServiceProvider;  private Provider<AsyncInitializer> asyncInitializerProvider;  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;  private Provider<AuthenticationListener> authenticationListenerProvider;  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;  private Provider<AuthorizationProvider> authorizationProvider;  private Provider<BindService> bindServiceProvider;  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;  private Provider<CollectionAPI> collectionAPIProvider;  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;  private Provider<ConnectivityManager> connectivityManagerProvider;  private Provider<ContentResolver> contentResolverProvider;  private Provider<Context> contextProvider;  private Provider<Encryptor> encryptorProvider;  private Provider<ErrorHandler> errorHandlerProvider;  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;  private Provider<UserAuthenticator> eyeAuthenticatorProvider;  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;  private Provider<UserAuthenticator> fingerprintAuthProvider;  private MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector;  private Provider<FingerprintConfigInteractor> fingerprintConfigInteractorProvider;  private Provider<TypeFaceProvider> fontProvider;  private Provider<GlobalStorageService> globalStorageServiceProvider;  private Provider<LoginService> loginServiceProvider;  private Provider<LogoutService> logoutServiceProvider;  private Provider<PackageManager> packageManagerProvider;  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;  private Provider<String> provideChallengeProvider;  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;  private Provider<MethodInteractor> provideMethodInteractorProvider;  private Provider<SetPushTokenService> pushTokenWebServiceProvider;  private Provider<RegisterDeviceService> registerDeviceServiceProvider;  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;  private Provider<TelephonyManager> telephonyManangerProvider;  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;  private Provider<UserStorageService> userStorageServiceProvider;  private Provider<String> usernameProvider;  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;  private Provider<Vibrator> vibratorProvider;  private Provider<WifiManager> wifiManagerProvider;  public static Builder builder()
   {
     // A new Builder is returned on each call, so two callers never share setter state.
     return new Builder();
   }

  /**
   * Like every accessor that forwards to the parent, this calls the provider's get() on each
   * invocation. Whether the same AccountManager comes back each time depends on the
   * ActivityComponent, not on this class.
   */
  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  /**
   * The Activity comes from the parent component on each call, and a null from the parent surfaces
   * here as a NullPointerException raised in the provider.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public InternalActivityConnector activityConnector() {
    return activityConnectorProvider.get();
  }

  @Override
  public ApprovalsService approvalsService() {
    return approvalsServiceProvider.get();
  }

  @Override
  public AssertService assertService() {
    return assertServiceProvider.get();
  }

  @Override
  public AsyncInitializer asyncInitializer() {
    return asyncInitializerProvider.get();
  }

  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
    return authHeaderInterceptorProvider.get();
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return authMethodViewFactoryProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return authenticationListenerProvider.get();
  }

  @Override
  public AuthenticatorRegistrationService authenticatorRegistrationService() {
    return authenticatorRegistrationServiceProvider.get();
  }

  @Override
  public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
    return authenticatorsPropertiesProvider.get();
  }

  /**
   * The field behind this accessor keeps the interface's method name, so despite its name it is a
   * Provider, not an AuthorizationProvider itself.
   */
  @Override
  public AuthorizationProvider authorizationProvider() {
    return authorizationProvider.get();
  }

  @Override
  public BindService bindService() {
    return bindServiceProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return collectionAPIProvider.get();
  }

  @Override
  public ConfigurationMenuService configurationMenuService() {
    return configurationMenuServiceProvider.get();
  }

  @Override
  public SDKBase.ConnectionDetails connectionDetatils() {
    return connectionDetatilsProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  /**
   * This is the first binding set up in initialize(), though nothing else inside this component
   * consumes it; it is exposed only through this accessor.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Encryptor encryptor() {
    return encryptorProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public UserAuthenticator eyeAuthenticator() {
    return eyeAuthenticatorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return eyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return faceAuthenticatorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return faceAuthenticatorInitializerProvider.get();
  }

  /**
   * The same fingerprint provider feeds both policy-manager injectors and the fingerprint
   * interactor, so they all read the parent's fingerprint authenticator at injection time.
   */
  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * The injector calls get() on each of its thirteen captured providers when it runs, so all the
   * parent lookups for those dependencies happen during this call. A null returned by any of them
   * fails the whole injection with a NullPointerException.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Unlike the forwarding accessors, this returns a DoubleCheck-memoized value, so the first call
   * builds the fingerprint interactor through the module. Every later call on this component gets
   * that same MethodInteractor back.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider.get();
  }

  @Override
  public LoginService loginService() {
    return loginServiceProvider.get();
  }

  @Override
  public LogoutService logoutService() {
    return logoutServiceProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public SetPushTokenService pushTokenWebService() {
    return pushTokenWebServiceProvider.get();
  }

  @Override
  public RegisterDeviceService registerDeviceService() {
    return registerDeviceServiceProvider.get();
  }

  @Override
  public TelephonyManager telephonyMananger() {
    return telephonyManangerProvider.get();
  }

  @Override
  public UserStorageService userStorageService() {
    return userStorageServiceProvider.get();
  }

  /**
   * The username is fetched from the parent on every call, so a change the parent exposes between
   * calls is seen here. It is also handed to both policy-manager injectors.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  @Override
  public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
    return verHeaderInterceptorProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  /**
   * The constructor is private and reached only after build() has verified both builder fields, so
   * initialize() can read them without null checks.
   */
  private DaggerFingerprintConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Providers are built in dependency order: forwarding factories first, then the injectors and
   * module-backed providers that capture them. Each create() call receives the current value of a
   * field, so moving an injector line above the provider it uses would pass null and defer the
   * failure to injection time. The unchecked suppression covers the raw anonymous Factory
   * construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory in this method follows one pattern: copy the parent component
    // reference into a final field, then forward get() to the matching parent method with a
    // non-null check. None of them caches, so each get() is a fresh call on the parent.
    this.contextProvider = new Factory<Context>() {
  // The parent reference is copied when the factory is created, so calling the Builder's
  // activityComponent setter again after build() cannot redirect this component's providers.
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Context get() {
    // checkNotNull throws a NullPointerException carrying this message when the parent returns
    // null, so a missing dependency fails at the first get() instead of propagating as a null
    // field.
    return Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthorizationProvider get() {
    return Preconditions.checkNotNull(activityComponent.authorizationProvider(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public GlobalStorageService get() {
    return Preconditions.checkNotNull(activityComponent.globalStorageService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SDKBase.AuthenticatorsProperties get() {
    return Preconditions.checkNotNull(activityComponent.authenticatorsProperties(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // The parent method name is used as it stands; this factory only forwards to it.
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SDKBase.ConnectionDetails get() {
    return Preconditions.checkNotNull(activityComponent.connectionDetatils(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor get() {
    return Preconditions.checkNotNull(activityComponent.authHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WebServiceModule.VersionHeaderInterceptor get() {
    return Preconditions.checkNotNull(activityComponent.verHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public TelephonyManager get() {
    return Preconditions.checkNotNull(activityComponent.telephonyMananger(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.wifiManagerProvider = new Factory<WifiManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.contentResolverProvider = new Factory<ContentResolver>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNull(activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ConnectivityManager get() {
    return Preconditions.checkNotNull(activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.packageManagerProvider = new Factory<PackageManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public PackageManager get() {
    return Preconditions.checkNotNull(activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.accountManagerProvider = new Factory<AccountManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(activityComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.vibratorProvider = new Factory<Vibrator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // The eye and face initializers share the AsyncAuthenticatorInitializer type and are kept
    // apart only by which parent method each factory calls, so swapping the two calls would
    // compile and quietly cross the bindings.
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncAuthenticatorInitializer get() {
    return Preconditions.checkNotNull(activityComponent.eyeAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncAuthenticatorInitializer get() {
    return Preconditions.checkNotNull(activityComponent.faceAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncInitializer get() {
    return Preconditions.checkNotNull(activityComponent.asyncInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public CollectionAPI get() {
    return Preconditions.checkNotNull(activityComponent.collectionAPI(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ErrorHandler get() {
    return Preconditions.checkNotNull(activityComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.encryptorProvider = new Factory<Encryptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Encryptor get() {
    return Preconditions.checkNotNull(activityComponent.encryptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SetPushTokenService get() {
    return Preconditions.checkNotNull(activityComponent.pushTokenWebService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserStorageService get() {
    return Preconditions.checkNotNull(activityComponent.userStorageService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.assertServiceProvider = new Factory<AssertService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AssertService get() {
    return Preconditions.checkNotNull(activityComponent.assertService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticatorRegistrationService get() {
    return Preconditions.checkNotNull(activityComponent.authenticatorRegistrationService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ApprovalsService get() {
    return Preconditions.checkNotNull(activityComponent.approvalsService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.logoutServiceProvider = new Factory<LogoutService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public LogoutService get() {
    return Preconditions.checkNotNull(activityComponent.logoutService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.bindServiceProvider = new Factory<BindService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public BindService get() {
    return Preconditions.checkNotNull(activityComponent.bindService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.loginServiceProvider = new Factory<LoginService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public LoginService get() {
    return Preconditions.checkNotNull(activityComponent.loginService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public RegisterDeviceService get() {
    return Preconditions.checkNotNull(activityComponent.registerDeviceService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ConfigurationMenuService get() {
    return Preconditions.checkNotNull(activityComponent.configurationMenuService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // String is too generic to bind by type alone, so this provider ties the username to the
    // parent's username() method explicitly and is passed by position to both policy-manager
    // injectors.
    this.usernameProvider = new Factory<String>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public String get() {
    return Preconditions.checkNotNull(activityComponent.username(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // This single fingerprint authenticator provider is reused by three injectors, so a change to
    // how it is obtained affects authentication, registration and fingerprint configuration
    // together.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserAuthenticator get() {
    return Preconditions.checkNotNull(activityComponent.fingerprintAuth(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // The Activity is fetched from the parent on each get(), the same as the other forwarding
    // bindings, so this component never holds an Activity reference itself.
    this.activityProvider = new Factory<Activity>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public InternalActivityConnector get() {
    return Preconditions.checkNotNull(activityComponent.activityConnector(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserAuthenticator get() {
    return Preconditions.checkNotNull(activityComponent.eyeAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public InteractiveUserAuthenticator get() {
    return Preconditions.checkNotNull(activityComponent.faceAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticationListener get() {
    return Preconditions.checkNotNull(activityComponent.authenticationListener(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // Every provider in this argument list is assigned above, which this line depends on. The
    // arguments are positional, and the eye and fingerprint providers share the UserAuthenticator
    // type, so reordering them would still compile while injecting the wrong authenticators.
    this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, bindServiceProvider, loginServiceProvider, encryptorProvider, collectionAPIProvider, userStorageServiceProvider, globalStorageServiceProvider, usernameProvider, authenticationListenerProvider, errorHandlerProvider, asyncInitializerProvider);
    // The registration injector reuses the same authenticator, username, storage and error
    // providers as the authentication injector, plus the configuration menu and registrar
    // services.
    this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, configurationMenuServiceProvider, usernameProvider, userStorageServiceProvider, authenticatorRegistrationServiceProvider, collectionAPIProvider, errorHandlerProvider, asyncInitializerProvider);
    // The font provider must exist before the two view injectors below are created, because they
    // capture this field's current value.
    this.fontProvider = new Factory<TypeFaceProvider>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public TypeFaceProvider get() {
    return Preconditions.checkNotNull(activityComponent.fontProvider(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // The text view and button injectors share one font provider, so both kinds of view receive
    // whatever TypeFaceProvider the parent returns at injection time.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // The approvals injector depends only on forwarding providers assigned earlier, so it could
    // sit anywhere after them without changing behaviour.
    this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);
    // Nothing inside this component consumes this provider; it serves the authMethodViewFactory()
    // accessor only.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticationMethodViewFactory get() {
    return Preconditions.checkNotNull(activityComponent.authMethodViewFactory(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // DoubleCheck memoizes the module method, so the blocking-operation listener is requested from
    // the module once per component and then shared by every injection that uses it.
    this.provideBlockingOpListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(builder.fingerprintConfigModule));
    // The interactor listener is memoized the same way, so the interactor and anyone else who asks
    // get one instance.
    this.provideInteractorListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(builder.fingerprintConfigModule));
    // The challenge string comes from the module once and is cached. Every interactor built by
    // this component therefore sees the same challenge value.
    this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(builder.fingerprintConfigModule));
    // The module supplies the authentication method, and DoubleCheck keeps it fixed for the
    // component's lifetime.
    this.provideAuthenticationMethodProvider = DoubleCheck.provider(FingerprintConfigModule_ProvideAuthenticationMethodFactory.create(builder.fingerprintConfigModule));
    // This injector mixes the four memoized module providers above with forwarding ones, so it
    // must come after all of them. As with the policy managers, the arguments are matched by
    // position.
    this.fingerprintConfigInteractorMembersInjector = FingerprintConfigInteractor_MembersInjector.create(provideBlockingOpListenerProvider, assertServiceProvider, userStorageServiceProvider, provideInteractorListenerProvider, encryptorProvider, provideChallengeProvider, errorHandlerProvider, provideAuthenticationMethodProvider, fingerprintAuthProvider);
    // The factory builds a FingerprintConfigInteractor and runs the injector on it. It is not
    // wrapped in DoubleCheck, so each get() on it yields a new interactor.
    this.fingerprintConfigInteractorProvider = FingerprintConfigInteractor_Factory.create(fingerprintConfigInteractorMembersInjector);
    // The module method receives the unscoped interactor factory. The DoubleCheck wrapper caches
    // whatever MethodInteractor that method returns, which is why interactor() hands out a single
    // instance per component.
    this.provideMethodInteractorProvider = DoubleCheck.provider(FingerprintConfigModule_ProvideMethodInteractorFactory.create(builder.fingerprintConfigModule, fingerprintConfigInteractorProvider));
  }

  /**
   * Registration injection pulls its ten dependencies from their providers at the moment of the
   * call, so it fails with a NullPointerException if the parent returns null for any of them.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Only the font field is injected here; the view must be constructed elsewhere and passed in.
   */
  @Override
  public void inject(TextViewWithFont textView) {
    textViewWithFontMembersInjector.injectMembers(textView);
  }

  /**
   * Buttons get the same font provider as text views, so both resolve typefaces through one parent
   * binding.
   */
  @Override
  public void inject(ButtonWithFont button) {
    buttonWithFontMembersInjector.injectMembers(button);
  }

  /**
   * The approvals manager receives four dependencies, all forwarded from the parent component.
   */
  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * The Builder collects the two required inputs. Its setters reject null immediately, so build()
   * fails with an IllegalStateException only when a setter was never called.
   */
  public static final class Builder {
    /**
     * The parent component is read by every forwarding factory, which copies it once during
     * initialize().
     */
    private ActivityComponent activityComponent;

    /**
     * The module backs the memoized listener, challenge, method and interactor providers.
     */
    private FingerprintConfigModule fingerprintConfigModule;

    /**
     * The private constructor forces creation through builder().
     */
    private Builder() {
    }

    /**
     * Both inputs are required, and the module is checked first: when neither was set, the
     * exception names FingerprintConfigModule.
     */
    public FingerprintConfigComponent build() {
      if (fingerprintConfigModule == null) {
        throw new IllegalStateException(FingerprintConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder itself is passed to the constructor, and initialize() reads both fields from
      // it directly.
      return new DaggerFingerprintConfigComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException on a null argument. Calling the setter again
     * replaces the earlier module, and only the value present at build() is used.
     */
    public Builder fingerprintConfigModule(FingerprintConfigModule fingerprintConfigModule) {
      this.fingerprintConfigModule = Preconditions.checkNotNull(fingerprintConfigModule);
      return this;
    }

    /**
     * A null parent is rejected here with a NullPointerException. The value set last before
     * build() is the one every forwarding factory captures.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
