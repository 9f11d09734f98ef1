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

import unnamed.of3;
import unnamed.pf3;
import unnamed.qf3;
import unnamed.sf3;

/**
 * Component for the fingerprint configuration flow. Nearly every dependency is forwarded from the
 * ActivityComponent given to the Builder. Only the blocking-operation listener, interactor
 * listener, challenge, authentication method and method interactor come from the
 * FingerprintConfigModule.
 */
public final class DaggerFingerprintConfigComponent implements FingerprintConfigComponent {
  /**
   * Every field below is assigned exactly once, in initialize(), before the constructor returns,
   * so no accessor reads an unassigned field. builder() is the only way to get an instance, since
   * the constructor is private.
   */
  private Provider<AccountManager> accountManagerProvider;  private Provider<InternalActivityConnector> activityConnectorProvider;  private Provider<android.app.Activity> activityProvider;  private of3<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;  private Provider<ApprovalsService> approvalsServiceProvider;  private Provider<AssertService> assertServiceProvider;  private Provider<AsyncInitializer> asyncInitializerProvider;  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;  private Provider<AuthenticationListener> authenticationListenerProvider;  private of3<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;  private Provider<AuthorizationProvider> authorizationProvider;  private Provider<BindService> bindServiceProvider;  private of3<ButtonWithFont> buttonWithFontMembersInjector;  private Provider<CollectionAPI> collectionAPIProvider;  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;  private Provider<ConnectivityManager> connectivityManagerProvider;  private Provider<ContentResolver> contentResolverProvider;  private Provider<Context> contextProvider;  private Provider<Encryptor> encryptorProvider;  private Provider<ErrorHandler> errorHandlerProvider;  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;  private Provider<UserAuthenticator> eyeAuthenticatorProvider;  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;  private Provider<UserAuthenticator> fingerprintAuthProvider;  private of3<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector;  private Provider<FingerprintConfigInteractor> fingerprintConfigInteractorProvider;  private Provider<TypeFaceProvider> fontProvider;  private Provider<GlobalStorageService> globalStorageServiceProvider;  private Provider<LoginService> loginServiceProvider;  private Provider<LogoutService> logoutServiceProvider;  private Provider<PackageManager> packageManagerProvider;  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;  private Provider<String> provideChallengeProvider;  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;  private Provider<MethodInteractor> provideMethodInteractorProvider;  private Provider<SetPushTokenService> pushTokenWebServiceProvider;  private Provider<RegisterDeviceService> registerDeviceServiceProvider;  private of3<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;  private Provider<TelephonyManager> telephonyManangerProvider;  private of3<TextViewWithFont> textViewWithFontMembersInjector;  private Provider<UserStorageService> userStorageServiceProvider;  private Provider<String> usernameProvider;  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;  private Provider<Vibrator> vibratorProvider;  private Provider<WifiManager> wifiManagerProvider;  public static Builder builder()
   {
     return new Builder();
   }

  /**
   * Like the other forwarding accessors, this calls get() on its provider each time and stores
   * nothing, so repeated calls return whatever the ActivityComponent returns on each call.
   */
  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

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
   * Fills the manager's members from the providers handed to its injector in initialize(). The
   * same holds for the other inject(...) overloads.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Returns the MethodInteractor chosen by FingerprintConfigModule, which is given the
   * FingerprintConfigInteractor provider. The result is not necessarily that interactor itself.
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
   * Reached only through Builder.build(), after both the module and the ActivityComponent have
   * been checked as set.
   */
  private DaggerFingerprintConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters here: each create(...) call receives the current value of the provider fields
   * passed to it. Every provider must therefore be assigned above the injector or factory that
   * takes it; moving an injector higher would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new qf3<Context>() {
  // Captured once, when this provider is built. Setting a different ActivityComponent on the
  // Builder later does not reach a component already built. Every forwarding provider below does
  // the same.
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Context get() {
    // Each get() calls back into the ActivityComponent; this provider keeps no value of its own
    // between calls.
    return sf3.a(activityComponent.context(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authorizationProvider = new qf3<AuthorizationProvider>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthorizationProvider get() {
    return sf3.a(activityComponent.authorizationProvider(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.globalStorageServiceProvider = new qf3<GlobalStorageService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public GlobalStorageService get() {
    return sf3.a(activityComponent.globalStorageService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticatorsPropertiesProvider = new qf3<SDKBase.AuthenticatorsProperties>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SDKBase.AuthenticatorsProperties get() {
    return sf3.a(activityComponent.authenticatorsProperties(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.connectionDetatilsProvider = new qf3<SDKBase.ConnectionDetails>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SDKBase.ConnectionDetails get() {
    return sf3.a(activityComponent.connectionDetatils(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authHeaderInterceptorProvider = new qf3<WebServiceModule.AuthorizationHeaderInterceptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor get() {
    return sf3.a(activityComponent.authHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.verHeaderInterceptorProvider = new qf3<WebServiceModule.VersionHeaderInterceptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WebServiceModule.VersionHeaderInterceptor get() {
    return sf3.a(activityComponent.verHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.telephonyManangerProvider = new qf3<TelephonyManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public TelephonyManager get() {
    return sf3.a(activityComponent.telephonyMananger(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.wifiManagerProvider = new qf3<WifiManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public WifiManager get() {
    return sf3.a(activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.contentResolverProvider = new qf3<ContentResolver>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ContentResolver get() {
    return sf3.a(activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.connectivityManagerProvider = new qf3<ConnectivityManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ConnectivityManager get() {
    return sf3.a(activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.packageManagerProvider = new qf3<PackageManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public PackageManager get() {
    return sf3.a(activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.accountManagerProvider = new qf3<AccountManager>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AccountManager get() {
    return sf3.a(activityComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.vibratorProvider = new qf3<Vibrator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Vibrator get() {
    return sf3.a(activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.eyeAuthenticatorInitializerProvider = new qf3<AsyncAuthenticatorInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncAuthenticatorInitializer get() {
    return sf3.a(activityComponent.eyeAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.faceAuthenticatorInitializerProvider = new qf3<AsyncAuthenticatorInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncAuthenticatorInitializer get() {
    return sf3.a(activityComponent.faceAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.asyncInitializerProvider = new qf3<AsyncInitializer>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AsyncInitializer get() {
    return sf3.a(activityComponent.asyncInitializer(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.collectionAPIProvider = new qf3<CollectionAPI>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public CollectionAPI get() {
    return sf3.a(activityComponent.collectionAPI(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.errorHandlerProvider = new qf3<ErrorHandler>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ErrorHandler get() {
    return sf3.a(activityComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.encryptorProvider = new qf3<Encryptor>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Encryptor get() {
    return sf3.a(activityComponent.encryptor(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.pushTokenWebServiceProvider = new qf3<SetPushTokenService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public SetPushTokenService get() {
    return sf3.a(activityComponent.pushTokenWebService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.userStorageServiceProvider = new qf3<UserStorageService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserStorageService get() {
    return sf3.a(activityComponent.userStorageService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.assertServiceProvider = new qf3<AssertService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AssertService get() {
    return sf3.a(activityComponent.assertService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticatorRegistrationServiceProvider = new qf3<AuthenticatorRegistrationService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticatorRegistrationService get() {
    return sf3.a(activityComponent.authenticatorRegistrationService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.approvalsServiceProvider = new qf3<ApprovalsService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ApprovalsService get() {
    return sf3.a(activityComponent.approvalsService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.logoutServiceProvider = new qf3<LogoutService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public LogoutService get() {
    return sf3.a(activityComponent.logoutService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.bindServiceProvider = new qf3<BindService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public BindService get() {
    return sf3.a(activityComponent.bindService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.loginServiceProvider = new qf3<LoginService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public LoginService get() {
    return sf3.a(activityComponent.loginService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.registerDeviceServiceProvider = new qf3<RegisterDeviceService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public RegisterDeviceService get() {
    return sf3.a(activityComponent.registerDeviceService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.configurationMenuServiceProvider = new qf3<ConfigurationMenuService>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public ConfigurationMenuService get() {
    return sf3.a(activityComponent.configurationMenuService(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // This is a Provider<String>, like provideChallengeProvider. The type does not tell them
    // apart, so swapping the two in a positional argument list still compiles.
    this.usernameProvider = new qf3<String>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public String get() {
    return sf3.a(activityComponent.username(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // Both fingerprintAuthProvider and eyeAuthenticatorProvider are Provider<UserAuthenticator>.
    // Their order in the injector arguments below is checked only by position, not by type.
    this.fingerprintAuthProvider = new qf3<UserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserAuthenticator get() {
    return sf3.a(activityComponent.fingerprintAuth(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.activityProvider = new qf3<Activity>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public Activity get() {
    return sf3.a(activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.activityConnectorProvider = new qf3<InternalActivityConnector>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public InternalActivityConnector get() {
    return sf3.a(activityComponent.activityConnector(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.eyeAuthenticatorProvider = new qf3<UserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public UserAuthenticator get() {
    return sf3.a(activityComponent.eyeAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.faceAuthenticatorProvider = new qf3<InteractiveUserAuthenticator>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public InteractiveUserAuthenticator get() {
    return sf3.a(activityComponent.faceAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    this.authenticationListenerProvider = new qf3<AuthenticationListener>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticationListener get() {
    return sf3.a(activityComponent.authenticationListener(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // Thirteen positional arguments that must match the injector's create signature, starting with
    // the fingerprint, eye, face order. Because two are UserAuthenticator providers and one is a
    // String provider, a wrong order still compiles. All thirteen are assigned above.
    this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, bindServiceProvider, loginServiceProvider, encryptorProvider, collectionAPIProvider, userStorageServiceProvider, globalStorageServiceProvider, usernameProvider, authenticationListenerProvider, errorHandlerProvider, asyncInitializerProvider);
    // Registration takes configurationMenuService and authenticatorRegistrationService but no
    // bind, login, encryptor, storage-global or listener providers. Its argument order differs
    // from the authentication injector above, so the two lists cannot be copied from one another.
    this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, configurationMenuServiceProvider, usernameProvider, userStorageServiceProvider, authenticatorRegistrationServiceProvider, collectionAPIProvider, errorHandlerProvider, asyncInitializerProvider);
    // Must be assigned here, ahead of the TextViewWithFont and ButtonWithFont injectors that take
    // it.
    this.fontProvider = new qf3<TypeFaceProvider>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public TypeFaceProvider get() {
    return sf3.a(activityComponent.fontProvider(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // Both font injectors share the same fontProvider, so text views and buttons resolve their
    // TypeFaceProvider the same way.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Needs only these four providers, all of which are already assigned above.
    this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);
    // Within this component, only the authMethodViewFactory() accessor reads this provider.
    this.authMethodViewFactoryProvider = new qf3<AuthenticationMethodViewFactory>() {
  private final ActivityComponent activityComponent = builder.activityComponent;

  @Override
  public AuthenticationMethodViewFactory get() {
    return sf3.a(activityComponent.authMethodViewFactory(), "Cannot return null from a non-@Nullable component method");
  }
}

    ;
    // The next four depend on the FingerprintConfigModule instance passed to the Builder. They
    // must be assigned before the interactor injector, which consumes all four.
    this.provideBlockingOpListenerProvider = pf3.a(AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(builder.fingerprintConfigModule));
    this.provideInteractorListenerProvider = pf3.a(AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(builder.fingerprintConfigModule));
    this.provideChallengeProvider = pf3.a(AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(builder.fingerprintConfigModule));
    this.provideAuthenticationMethodProvider = pf3.a(FingerprintConfigModule_ProvideAuthenticationMethodFactory.create(builder.fingerprintConfigModule));
    // Nine positional arguments. provideChallengeProvider is a String provider, so putting
    // usernameProvider in its slot would still compile.
    this.fingerprintConfigInteractorMembersInjector = FingerprintConfigInteractor_MembersInjector.create(provideBlockingOpListenerProvider, assertServiceProvider, userStorageServiceProvider, provideInteractorListenerProvider, encryptorProvider, provideChallengeProvider, errorHandlerProvider, provideAuthenticationMethodProvider, fingerprintAuthProvider);
    // Takes the injector, so it must follow the injector assignment just above.
    this.fingerprintConfigInteractorProvider = FingerprintConfigInteractor_Factory.create(fingerprintConfigInteractorMembersInjector);
    // Assigned last because it needs fingerprintConfigInteractorProvider; interactor() reads this
    // field.
    this.provideMethodInteractorProvider = pf3.a(FingerprintConfigModule_ProvideMethodInteractorFactory.create(builder.fingerprintConfigModule, fingerprintConfigInteractorProvider));
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  @Override
  public void inject(TextViewWithFont textView) {
    textViewWithFontMembersInjector.injectMembers(textView);
  }

  @Override
  public void inject(ButtonWithFont button) {
    buttonWithFontMembersInjector.injectMembers(button);
  }

  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Both setters must be called before build(). Each setter returns this for chaining, and calling
   * one twice keeps the last value.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private FingerprintConfigModule fingerprintConfigModule;

    private Builder() {
    }

    /**
     * The module is checked before the ActivityComponent, so when both are missing the exception
     * names FingerprintConfigModule. Each call returns a new component, and components built
     * earlier keep the inputs they captured.
     */
    public FingerprintConfigComponent build() {
      if (fingerprintConfigModule == null) {
        throw new IllegalStateException(FingerprintConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFingerprintConfigComponent(this);
    }

    /**
     * Stores the module the four module-backed providers are created from. It is read only when
     * build() runs.
     */
    public Builder fingerprintConfigModule(FingerprintConfigModule fingerprintConfigModule) {
      this.fingerprintConfigModule = sf3.a(fingerprintConfigModule);
      return this;
    }

    /**
     * Stores the component every forwarding provider delegates to. It is read only when build()
     * runs.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = sf3.a(activityComponent);
      return this;
    }
  }
}
