/*
 * Builds the object graph for the centralised pattern configuration interactor that runs without a
 * UI of its own, on top of a parent ActivityComponent. The private constructor runs initialize
 * once. initialize wraps every binding the parent exposes in a Provider that calls back into the
 * parent, then builds members injectors and the interactor chain from those providers and from the
 * PatternNoUIConfigCentralModule held by the Builder. The accessor methods forward to those
 * providers, and the inject methods fill the fields of objects created elsewhere. Only five
 * providers are wrapped in DoubleCheck and so cache their value; the parent-backed ones ask the
 * parent again on every call.
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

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
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternNoUIConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternNoUIConfigCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Dagger component that implements PatternNoUIConfigCentralComponent by combining one
 * PatternNoUIConfigCentralModule with one parent ActivityComponent; instances can only be obtained
 * through builder().build(), which refuses to run until both are supplied.
 */
public final class DaggerPatternNoUIConfigCentralComponent implements PatternNoUIConfigCentralComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the interactor factory; within this
   * class only provideMethodInteractorProvider consumes it.
   */
  private Provider<PatternNoUIConfigCentralInteractor> patternNoUIConfigCentralInteractorProvider;

  /**
   * Fills an existing PatternNoUIConfigCentralInteractor from eight providers passed in a fixed
   * order at creation; it is handed to the interactor factory rather than exposed through an
   * inject method.
   */
  private MembersInjector<PatternNoUIConfigCentralInteractor> patternNoUIConfigCentralInteractorMembersInjector;

  /**
   * Wrapped in DoubleCheck, so interactor() hands out the same MethodInteractor for the whole life
   * of this component, even though the interactor provider underneath is not cached.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  /**
   * Reached only through eyeAuthenticatorInitializer(); no members injector in this class is given
   * it.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Like the eye initializer provider, this is reached only through faceAuthenticatorInitializer()
   * and feeds no injector here.
   */
  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  /**
   * Shared by all four members injectors built in initialize, so every injected object gets its
   * ErrorHandler from the same parent call.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  /**
   * Set in initialize before the two font injectors are created, because each injector keeps the
   * provider reference it is given at creation.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Passed to both policy manager injectors as their first argument, ahead of the eye and face
   * authenticator providers.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * A Provider<String> bound to the parent's username(); provideChallengeProvider is also a String
   * provider, so the two are told apart only by the position in which each injector receives them.
   */
  private Provider<String> usernameProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<Activity> activityProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  /**
   * Parent-backed like most fields here: a get() on it always calls the ActivityComponent again
   * instead of reusing an earlier result.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  /**
   * This field and the three below are the module-backed bindings; each is wrapped in DoubleCheck
   * and keeps the first value the module returns.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Because it is cached, the challenge string read by the interactor stays the same for every
   * injection done by this component instance.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Private so that only Builder.build, after its checks, can construct a component; all wiring
   * happens in the single initialize call.
   */
  private DaggerPatternNoUIConfigCentralComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order: each members injector and factory keeps the
   * provider references it is passed, so a field still null at that moment would stay null inside
   * it even if set later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider =
        new Factory<Context>() {
          // The anonymous factory copies the parent component when it is created inside
          // initialize, so changing the Builder after build() does not change what this component
          // resolves.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context result = activityComponent.context();
            // Turns a null from the parent into an immediate NullPointerException with this
            // message, instead of letting null reach an injected field or caller.
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // The field shares its name with the authorizationProvider() accessor; the accessor below
    // reads this field, not itself.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider result = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService result = activityComponent.globalStorageService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Each get() asks the parent for authenticatorsProperties() again; whether that yields the
    // same object depends on the parent's own binding.
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties result =
                activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // connectionDetatils is the parent's method name as declared; it is kept as it is here and in
    // the matching accessor.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails result = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor result =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor result =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // telephonyMananger is used with this spelling on both the parent and this component's
    // accessor, so the names have to match exactly.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager result = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager result = activityComponent.wifiManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver result = activityComponent.contentResolver();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager result = activityComponent.connectivityManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager result = activityComponent.packageManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager result = activityComponent.accountManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator result = activityComponent.vibrator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // The eye and face initializers share the type AsyncAuthenticatorInitializer, so they are told
    // apart only by the parent method each factory calls.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer result =
                activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer result =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Passed as the last argument to both policy manager injectors, after errorHandlerProvider.
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer result = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI result = activityComponent.collectionAPI();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler result = activityComponent.errorHandler();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Shared by the authentication policy injector and the pattern interactor injector; both read
    // it from the parent at injection time.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor result = activityComponent.encryptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService result = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Given to four consumers below: both policy manager injectors, the approvals injector and the
    // pattern interactor injector.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService result = activityComponent.userStorageService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Used by the pattern interactor injector as its second argument and exposed through
    // assertService().
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService result = activityComponent.assertService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService result =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService result = activityComponent.approvalsService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService result = activityComponent.logoutService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService result = activityComponent.bindService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService result = activityComponent.loginService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService result = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Only the registration policy injector receives this; the authentication policy injector
    // takes bind and login services instead.
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService result = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // If the parent's username() returns null, every later injection or username() call that reads
    // this provider fails with a NullPointerException rather than storing null.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String result = activityComponent.username();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator result = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // The Activity comes from the parent on each call; this component holds no Activity reference
    // of its own, only the parent component.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity result = activityComponent.activity();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector result = activityComponent.activityConnector();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // The eye authenticator is a UserAuthenticator, while the face authenticator below is an
    // InteractiveUserAuthenticator, so they are not interchangeable in the injectors' argument
    // lists.
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator result = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator result = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Consumed only by the authentication policy injector, as its eleventh argument, and by
    // authenticationListener().
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener result = activityComponent.authenticationListener();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Created only after all thirteen providers it takes have been assigned above; the argument
    // order must match the parameter order of
    // AuthenticationPolicyManagerImpl_MembersInjector.create, since several arguments share a
    // type, such as the two UserAuthenticator providers.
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

    // Reuses the same fingerprint, eye, face, username, storage, collection, error and async
    // providers as the authentication injector, so both managers see the same parent-backed
    // bindings.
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

    // Assigned here rather than with the other parent-backed factories because the font injectors
    // just below are its only injector consumers, and they need the reference to exist first.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider result = activityComponent.fontProvider();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Each TextViewWithFont passed to inject gets its TypeFaceProvider from the parent at that
    // moment.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // Its four providers are all already assigned above; the injector reads them each time
    // injectMembers is called, not when it is created.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Exposed only through authMethodViewFactory(); the pattern interactor does not receive it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory result = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // DoubleCheck memoizes the module call: the first get() asks the module, and every later get()
    // on this component, from any thread, returns that same object.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternNoUIConfigCentralModule));

    // All four cached bindings are built from the one module instance stored in the Builder, so
    // they share whatever state that module object holds.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternNoUIConfigCentralModule));

    // With the challenge cached, a flow that needs a different challenge has to build a new
    // component with a new module instance.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.patternNoUIConfigCentralModule));

    // The AuthenticationMethod comes from the pattern module itself, not from the parent, and is
    // then fixed for this component.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternNoUIConfigCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.patternNoUIConfigCentralModule));

    // Must come after the four cached module providers and the parent-backed assert, storage,
    // encryptor and error providers, since it keeps whatever references those fields hold at this
    // point.
    this.patternNoUIConfigCentralInteractorMembersInjector =
        PatternNoUIConfigCentralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);

    // The factory uses the injector just built to fill each interactor it creates, so that
    // injector has to exist first.
    this.patternNoUIConfigCentralInteractorProvider =
        PatternNoUIConfigCentralInteractor_Factory.create(
            patternNoUIConfigCentralInteractorMembersInjector);

    // Built last because it depends on the interactor provider; the module receives that provider,
    // and DoubleCheck then keeps the first MethodInteractor it produces.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory.create(
                builder.patternNoUIConfigCentralModule,
                patternNoUIConfigCentralInteractorProvider));
  }

  /**
   * Like every parent-backed accessor below, this performs a fresh parent lookup and null check on
   * each call; callers that need the value often can keep it.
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

  /**
   * Returns whatever the parent currently supplies; this component adds no caching of its own for
   * the view factory.
   */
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
    // Reads the field of the same name, which was assigned one of the parent-backed factories in
    // initialize.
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
   * Each call goes through the non-null check in the factory, so a null Context from the parent
   * surfaces here as a NullPointerException.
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

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  /**
   * Returns the same provider the font injectors use, so a value obtained here matches what
   * injected views receive at that moment.
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills an AuthenticationPolicyManagerImpl created elsewhere; the object is changed in place and
   * nothing is returned, and it can be called again on another instance.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * The only accessor whose result stays the same on every call, because
   * provideMethodInteractorProvider is wrapped in DoubleCheck.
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
   * Fails with a NullPointerException, not a null result, when the parent has no username to
   * return.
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
   * Uses the registration injector, which differs from the authentication one in taking
   * configuration menu and authenticator registration services.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Only the font provider is supplied, so a TextViewWithFont receives nothing else from this
   * component.
   */
  @Override
  public void inject(TextViewWithFont font) {
    textViewWithFontMembersInjector.injectMembers(font);
  }

  /**
   * Shares fontProvider with the TextViewWithFont injector, so buttons and text views resolve
   * fonts the same way.
   */
  @Override
  public void inject(ButtonWithFont font) {
    buttonWithFontMembersInjector.injectMembers(font);
  }

  /**
   * Supplies the approvals, user storage, error handler and collection providers, in that order,
   * to the given ApprovalsManagerImpl.
   */
  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Collects the module and the parent component; both are required, and setters can be called in
   * any order before build().
   */
  public static final class Builder {
    private PatternNoUIConfigCentralModule patternNoUIConfigCentralModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Checks the module before the parent, so when both are missing the exception names
     * PatternNoUIConfigCentralModule first.
     */
    public PatternNoUIConfigCentralComponent build() {
      if (patternNoUIConfigCentralModule == null) {
        throw new IllegalStateException(
            PatternNoUIConfigCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the Builder only during construction, so reusing the Builder later
      // builds a separate graph with its own cached values.
      return new DaggerPatternNoUIConfigCentralComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null module fails here rather than as the
     * missing-module error in build().
     */
    public Builder patternNoUIConfigCentralModule(
        PatternNoUIConfigCentralModule patternNoUIConfigCentralModule) {
      Preconditions.checkNotNull(patternNoUIConfigCentralModule);
      this.patternNoUIConfigCentralModule = patternNoUIConfigCentralModule;
      return this;
    }

    /**
     * Calling this again replaces the stored parent; only the value held when build() runs reaches
     * the component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
