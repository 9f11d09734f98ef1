/*
 * Builds the object graph for the one-time-password authentication step from two required inputs:
 * a parent ActivityComponent and an OTPAuthModule. Most bindings are forwarded to the parent
 * component on every call and checked for null. The OTP-specific objects come from module
 * factories wrapped in DoubleCheck, so each of them is created at most once per component
 * instance. The constructor runs initialize, which wires every provider and members injector in
 * dependency order; a field must be assigned before any later create call reads it. Callers then
 * pull objects such as interactor(), or hand existing objects to the inject overloads to have
 * their fields filled.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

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
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPAuthModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.OTPAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.OTPAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.OTPAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Each Builder.build() call produces a separate instance with its own DoubleCheck caches. Two
 * components built from the same module therefore share none of their once-per-component objects,
 * such as the presenter or the interactor.
 */
public final class DaggerOTPAuthComponent implements OTPAuthComponent {
  /**
   * This provider, like every other one filled straight from the ActivityComponent, caches
   * nothing. Each get() asks the parent again, so whether the same object comes back every time is
   * decided by the parent.
   */
  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * This field and eyeAuthenticatorInitializerProvider have the same type. Only the parent method
   * each one calls tells them apart, so swapping them in a create call would still compile.
   */
  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>. The
   * injectors below tell them apart only by argument position.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  /**
   * The field name matches the parent method connectionDetatils() it forwards to, and the accessor
   * of the same name below.
   */
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  /**
   * Both this field and provideChallengeProvider are Provider<String>. Passing one where the other
   * belongs compiles silently, so check the argument order in each create call.
   */
  private Provider<String> usernameProvider;

  /**
   * Members injectors fill the fields of objects that were constructed elsewhere. Each one is
   * built once in initialize and then reused by every matching inject call.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * This field shares its name with the fontProvider() method. The method returns a fresh lookup
   * on the parent, while the field feeds the two font view injectors.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * The type here is MethodInteractor.Provider, not MethodInteractor; the interactor itself sits
   * in provideMethodInteractorProvider2. The value is cached and is injected only into
   * OtpMethodPresenterImpl.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * The value is cached, so the OTP presenter and the OTPAuthInteractor of one component receive
   * the same AuthenticationMethodOTP object.
   */
  private Provider<AuthenticationMethodOTP> provideAuthenticationMethodProvider;

  private MembersInjector<OtpMethodPresenterImpl> otpMethodPresenterImplMembersInjector;

  /**
   * This provider is unscoped: each get() builds a new OtpMethodPresenterImpl. The rest of the
   * graph reaches it only through the cached provideMethodPresenterProvider.
   */
  private Provider<OtpMethodPresenterImpl> otpMethodPresenterImplProvider;

  /**
   * The cached presenter is read by both the OtpMethodViewImpl injector and the OTPAuthInteractor
   * injector, so the view and the interactor share one presenter object.
   */
  private Provider<OtpMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<OtpMethodViewImpl> otpMethodViewImplMembersInjector;

  /**
   * The container presenter is built with a no-op members injector, so it gets no field injection
   * from this component.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * This provider is cached, so the first challenge string the module yields is reused for the
   * component's whole lifetime.
   */
  private Provider<String> provideChallengeProvider;

  private MembersInjector<OTPAuthInteractor> oTPAuthInteractorMembersInjector;

  private Provider<OTPAuthInteractor> oTPAuthInteractorProvider;

  /**
   * The suffix 2 only separates this field from provideMethodInteractorProvider. It holds the
   * cached MethodInteractor that interactor() returns.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * The returned Builder is empty. Both activityComponent and oTPAuthModule must be set before
   * build(), otherwise build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers delegating to the parent activity component reject null results.
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.activityComponent into its own final field when it is
    // constructed. Changing the builder after build therefore does not redirect these providers.
    // For example, activity() calls activityProvider.get(), which calls
    // activityComponent.activity(), checks the result, and returns it. A null result surfaces as
    // the NullPointerException thrown by Preconditions.checkNotNull.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity activity = activityComponent.activity();
            Preconditions.checkNotNull(
                activity, "Cannot return null from a non-@Nullable component method");
            return activity;
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector connector = activityComponent.activityConnector();
            Preconditions.checkNotNull(
                connector, "Cannot return null from a non-@Nullable component method");
            return connector;
          }
        };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties properties =
                activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                properties, "Cannot return null from a non-@Nullable component method");
            return properties;
          }
        };
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService service = activityComponent.globalStorageService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService service = activityComponent.userStorageService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator authenticator = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer =
                activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator authenticator = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator authenticator = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService service = activityComponent.approvalsService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService service = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService service = activityComponent.logoutService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService service = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService service = activityComponent.bindService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService service = activityComponent.loginService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService service = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService service = activityComponent.assertService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService service =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI api = activityComponent.collectionAPI();
            Preconditions.checkNotNull(
                api, "Cannot return null from a non-@Nullable component method");
            return api;
          }
        };
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer initializer = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(
                initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context context = activityComponent.context();
            Preconditions.checkNotNull(
                context, "Cannot return null from a non-@Nullable component method");
            return context;
          }
        };
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provider = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(
                provider, "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails details = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(
                details, "Cannot return null from a non-@Nullable component method");
            return details;
          }
        };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor interceptor =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor interceptor =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager manager = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(
                manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager manager = activityComponent.wifiManager();
            Preconditions.checkNotNull(
                manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver resolver = activityComponent.contentResolver();
            Preconditions.checkNotNull(
                resolver, "Cannot return null from a non-@Nullable component method");
            return resolver;
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager manager = activityComponent.connectivityManager();
            Preconditions.checkNotNull(
                manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager manager = activityComponent.packageManager();
            Preconditions.checkNotNull(
                manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager manager = activityComponent.accountManager();
            Preconditions.checkNotNull(
                manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator vibrator = activityComponent.vibrator();
            Preconditions.checkNotNull(
                vibrator, "Cannot return null from a non-@Nullable component method");
            return vibrator;
          }
        };
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler handler = activityComponent.errorHandler();
            Preconditions.checkNotNull(
                handler, "Cannot return null from a non-@Nullable component method");
            return handler;
          }
        };
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor encryptor = activityComponent.encryptor();
            Preconditions.checkNotNull(
                encryptor, "Cannot return null from a non-@Nullable component method");
            return encryptor;
          }
        };
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String username = activityComponent.username();
            Preconditions.checkNotNull(
                username, "Cannot return null from a non-@Nullable component method");
            return username;
          }
        };
    // This provider is assigned here, before the authentication-policy injector that consumes it.
    // If this block moved below that create call, the injector would capture the field's null
    // value instead of a provider.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener listener = activityComponent.authenticationListener();
            Preconditions.checkNotNull(
                listener, "Cannot return null from a non-@Nullable component method");
            return listener;
          }
        };
    // Arguments are bound by position. The three authenticators come first, followed by the bind,
    // login and encryption sources, storage, the username and listener, and the error and async
    // helpers. Every source here is forwarded from the parent, so each injection looks the values
    // up again rather than reusing earlier ones.
    this.authenticationPolicyManagerImplMembersInjector =
        AuthenticationPolicyManagerImpl_MembersInjector.create(
            fingerprintAuthProvider,
            eyeAuthenticatorProvider,
            faceAuthenticatorProvider,
            bindServiceProvider,
            loginServiceProvider,
            encryptorProvider,
            collectionAPIProvider,
            userStorageServiceProvider,
            globalStorageServiceProvider,
            usernameProvider,
            authenticationListenerProvider,
            errorHandlerProvider,
            asyncInitializerProvider);
    // The registration manager shares the authenticators, username, storage, collection, error and
    // async providers with the authentication manager. It takes the configuration-menu and
    // authenticator-registration services instead of bind, login, the encryptor and the listener.
    this.registrationPolicyManagerImplMembersInjector =
        RegistrationPolicyManagerImpl_MembersInjector.create(
            fingerprintAuthProvider,
            eyeAuthenticatorProvider,
            faceAuthenticatorProvider,
            configurationMenuServiceProvider,
            usernameProvider,
            userStorageServiceProvider,
            authenticatorRegistrationServiceProvider,
            collectionAPIProvider,
            errorHandlerProvider,
            asyncInitializerProvider);
    // The font provider must exist before the two font injectors are created on the next lines,
    // which capture it.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider provider = activityComponent.fontProvider();
            Preconditions.checkNotNull(
                provider, "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Approvals injection draws only on parent-forwarded services; no OTP module object reaches
    // ApprovalsManagerImpl.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // This provider is assigned before the MethodViewContainerViewImpl injector further down,
    // which is its only consumer in this component.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory factory = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                factory, "Cannot return null from a non-@Nullable component method");
            return factory;
          }
        };
    // DoubleCheck.provider makes the first get() call the module factory and return that same
    // object on every later call, with locking so concurrent first calls still yield a single
    // instance. The cache lives in this component, so it lasts as long as the component does.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.oTPAuthModule));
    // The AuthenticationMethodOTP comes from the OTPAuthModule given to the builder. It is cached
    // so that the presenter and interactor wired below see the same method object.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            OTPAuthModule_ProvideAuthenticationMethodFactory.create(builder.oTPAuthModule));
    // This injector needs the two cached providers from just above, so those must be assigned
    // first. Every OtpMethodPresenterImpl it fills gets the same MethodInteractor.Provider and
    // AuthenticationMethodOTP.
    this.otpMethodPresenterImplMembersInjector =
        OtpMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideAuthenticationMethodProvider);
    // On each get() the factory constructs a new OtpMethodPresenterImpl and runs the injector
    // above on it before returning it.
    this.otpMethodPresenterImplProvider =
        OtpMethodPresenterImpl_Factory.create(otpMethodPresenterImplMembersInjector);
    // The module decides which OtpMethodPresenter to return, given the impl provider. DoubleCheck
    // then shares that result across the whole component, including the view and the interactor.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            OTPAuthModule_ProvideMethodPresenterFactory.create(
                builder.oTPAuthModule, otpMethodPresenterImplProvider));
    this.otpMethodViewImplMembersInjector =
        OtpMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);
    // The container presenter's factory receives a no-op members injector, so a new
    // MethodViewContainerPresenterImpl gets no fields set here.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());
    // The module is passed to an AuthenticatorAuthBaseModule factory, and the result is cached, so
    // every injected MethodViewContainerViewImpl shares one container presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.oTPAuthModule, methodViewContainerPresenterImplProvider));
    // Each injected container view gets the cached container presenter, plus a view factory looked
    // up from the parent at injection time.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // The blocking-operation listener, the interactor listener and the challenge below all come
    // from AuthenticatorNoUIAuthBaseModule factories over the same OTPAuthModule. Each one is
    // cached per component.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.oTPAuthModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.oTPAuthModule));
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.oTPAuthModule));
    // The order of the nine arguments must match the injector's parameters. The cached module
    // objects (method, listeners, challenge, presenter) are the same on every injection. The
    // assert service, user storage, error handler and context are fetched from the parent each
    // time.
    this.oTPAuthInteractorMembersInjector =
        OTPAuthInteractor_MembersInjector.create(
            provideAuthenticationMethodProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideBlockingOpListenerProvider,
            provideInteractorListenerProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideMethodPresenterProvider,
            contextProvider);
    // Each get() on this factory constructs a new OTPAuthInteractor and injects it. Outside this
    // component it is reached only through the cached provider on the next line.
    this.oTPAuthInteractorProvider = OTPAuthInteractor_Factory.create(oTPAuthInteractorMembersInjector);
    // This must be the last assignment, because the interactor depends, directly or through the
    // presenter, on nearly every provider set above. As a result, repeated interactor() calls on
    // one component return the same MethodInteractor.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            OTPAuthModule_ProvideMethodInteractorFactory.create(
                builder.oTPAuthModule, oTPAuthInteractorProvider));
  }

  /**
   * Each accessor simply calls get() on its provider. For parent-forwarded bindings this means a
   * new call to the ActivityComponent every time, and a NullPointerException if the parent returns
   * null.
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
  public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
    return authenticatorsPropertiesProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public UserStorageService userStorageService() {
    return userStorageServiceProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return faceAuthenticatorInitializerProvider.get();
  }

  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return faceAuthenticatorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return eyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public UserAuthenticator eyeAuthenticator() {
    return eyeAuthenticatorProvider.get();
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  @Override
  public ApprovalsService approvalsService() {
    return approvalsServiceProvider.get();
  }

  @Override
  public ConfigurationMenuService configurationMenuService() {
    return configurationMenuServiceProvider.get();
  }

  @Override
  public LogoutService logoutService() {
    return logoutServiceProvider.get();
  }

  @Override
  public RegisterDeviceService registerDeviceService() {
    return registerDeviceServiceProvider.get();
  }

  @Override
  public BindService bindService() {
    return bindServiceProvider.get();
  }

  @Override
  public LoginService loginService() {
    return loginServiceProvider.get();
  }

  @Override
  public SetPushTokenService pushTokenWebService() {
    return pushTokenWebServiceProvider.get();
  }

  @Override
  public AssertService assertService() {
    return assertServiceProvider.get();
  }

  @Override
  public AuthenticatorRegistrationService authenticatorRegistrationService() {
    return authenticatorRegistrationServiceProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return collectionAPIProvider.get();
  }

  @Override
  public AsyncInitializer asyncInitializer() {
    return asyncInitializerProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  /**
   * The method and the field share the name authorizationProvider; the return statement reads the
   * field.
   */
  @Override
  public AuthorizationProvider authorizationProvider() {
    return authorizationProvider.get();
  }

  @Override
  public SDKBase.ConnectionDetails connectionDetatils() {
    return connectionDetatilsProvider.get();
  }

  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
    return authHeaderInterceptorProvider.get();
  }

  @Override
  public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
    return verHeaderInterceptorProvider.get();
  }

  @Override
  public TelephonyManager telephonyMananger() {
    return telephonyManangerProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public Encryptor encryptor() {
    return encryptorProvider.get();
  }

  /**
   * The username is fetched from the parent on every call, so it reflects whatever the parent
   * returns at that moment rather than a value frozen at build time.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return authenticationListenerProvider.get();
  }

  /**
   * This returns the parent's TypeFaceProvider, the same source the TextViewWithFont and
   * ButtonWithFont injectors use.
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return authMethodViewFactoryProvider.get();
  }

  /**
   * The caller supplies an already constructed manager, and only its fields are set. Calling
   * inject twice on the same object sets them again, with parent-forwarded values fetched anew.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManager) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManager);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManager) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManager);
  }

  /**
   * TextViewWithFont and ButtonWithFont receive only the font provider from this component.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManager) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManager);
  }

  /**
   * The first call triggers creation of the whole OTP chain (interactor, presenter, method object
   * and listeners), and later calls return the cached interactor.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider2.get();
  }

  /**
   * The view receives the cached OtpMethodPresenter, the same object the interactor from
   * interactor() was injected with.
   */
  @Override
  public void inject(OtpMethodViewImpl impl) {
    otpMethodViewImplMembersInjector.injectMembers(impl);
  }

  /**
   * The container view gets the cached container presenter and the parent's view factory.
   */
  @Override
  public void inject(MethodViewContainerViewImpl impl) {
    methodViewContainerViewImplMembersInjector.injectMembers(impl);
  }

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked that both inputs are present. All wiring happens here, before any accessor can run.
   */
  private DaggerOTPAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder holds the two inputs until build(). It can be reused, and each build creates an
   * independent component with fresh caches.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private OTPAuthModule oTPAuthModule;

    private Builder() {}

    /**
     * The module is checked first. If neither input is set, the message names OTPAuthModule's
     * canonical name; if only the module is set, it names ActivityComponent's.
     */
    public OTPAuthComponent build() {
      if (oTPAuthModule == null) {
        throw new IllegalStateException(OTPAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOTPAuthComponent(this);
    }

    public Builder oTPAuthModule(OTPAuthModule oTPAuthModule) {
      // A null argument throws at once, so build's null checks fire only when a setter was never
      // called. Calling a setter twice keeps the last value.
      Preconditions.checkNotNull(oTPAuthModule);
      this.oTPAuthModule = oTPAuthModule;
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // As with the module setter, null is rejected here. The stored component is what each
      // forwarding provider captures during initialize.
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
