/*
 * Assembles the object graph for the password no-UI authentication flow by combining a parent
 * ActivityComponent with a PasswordNoUIAuthModule supplied through the Builder. Most bindings are
 * thin Factory wrappers that call the matching ActivityComponent method on every get() and reject
 * a null result. The flow-specific bindings (blocking-operation listener, interactor listener,
 * challenge, authentication method and method interactor) come from the module and are wrapped in
 * DoubleCheck, so each is built at most once per component instance. The providers are wired once
 * in initialize, in dependency order, and then serve both the accessor methods and the members
 * injectors behind the inject overloads.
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor_MembersInjector;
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
 * Dagger component implementation; only Builder.build creates it, and its state is fixed once the
 * constructor's call to initialize returns.
 */
public final class DaggerPasswordNoUIAuthComponent implements PasswordNoUIAuthComponent {
  /**
   * Fills the fields of an existing RegistrationPolicyManagerImpl, drawing on ten of the providers
   * below; built in initialize after every provider it reads has been assigned.
   */
  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Delegates to the parent on each get(); no members injector here takes it, so it is reached
   * only through accountManager().
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  /**
   * Passed straight through to authHeaderInterceptor(); a fresh parent call happens on each
   * request, so whether the same interceptor comes back depends on the parent's binding.
   */
  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<Encryptor> encryptorProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Shares the AsyncAuthenticatorInitializer type with faceAuthenticatorInitializerProvider; the
   * two are told apart only by which parent method each calls and which accessor returns it.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  /**
   * Same UserAuthenticator type as fingerprintAuthProvider; the policy-manager injectors receive
   * them in fixed argument positions (fingerprint first, eye second), so swapping those arguments
   * would silently swap the authenticators.
   */
  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<TypeFaceProvider> fontProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Not cached here: each get() calls activityComponent.username() again and throws if it returns
   * null.
   */
  private Provider<String> usernameProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  /**
   * DoubleCheck-wrapped, so the module is asked for the listener on first use and the same
   * instance is returned afterwards for this component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * A second String binding beside usernameProvider; it comes from the module rather than the
   * parent and is cached, so every consumer within one component sees one challenge value.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector;

  /**
   * Unscoped: every get() yields a new PasswordNoUIAuthInteractor with its fields filled from
   * passwordNoUIAuthInteractorMembersInjector.
   */
  private Provider<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorProvider;

  /**
   * Cached result of the module's interactor provider method; this is what interactor() hands out.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Entry point for building the component; both the module and the parent component must be set
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each members injector and module factory is created with the
   * provider fields as they stand at that moment, so a provider must be assigned before anything
   * that takes it, or the consumer would capture null.
   */
  private void initialize(final Builder builder) {
    // Each parent-backed binding follows the same shape: an anonymous Factory that copies the
    // parent component into a final field and forwards every get() to the same-named parent
    // method.
    this.contextProvider =
        new Factory<Context>() {
          // Read from the builder once, while initialize runs, so changing the builder after
          // build() does not affect this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context retObj = activityComponent.context();
            // Preconditions.checkNotNull throws NullPointerException with this message, so a null
            // from the parent surfaces at the first get() rather than later at a use site.
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider retObj = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService retObj = activityComponent.globalStorageService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Only exposed through authenticatorsProperties(); no injector in this class consumes it.
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties retObj = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Feeds connectionDetatils() alone; the parent method name is used exactly as the parent
    // interface declares it.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails retObj = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Interceptors are forwarded as-is; this component adds no caching, so any sharing comes from
    // the parent.
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor retObj = activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Same pass-through pattern as the authorization interceptor above, feeding
    // verHeaderInterceptor().
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor retObj = activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Forwarded to telephonyMananger(); the spelling matches the parent interface and must stay so
    // for the override to compile.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager retObj = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager retObj = activityComponent.wifiManager();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver retObj = activityComponent.contentResolver();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager retObj = activityComponent.connectivityManager();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager retObj = activityComponent.packageManager();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager retObj = activityComponent.accountManager();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator retObj = activityComponent.vibrator();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Eye and face initializers (this one and the next) are separate parent bindings of one type;
    // keep each paired with the parent method of its own name.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer retObj = activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer retObj = activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Consumed by both policy-manager injectors as their last argument, after
    // errorHandlerProvider.
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer retObj = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI retObj = activityComponent.collectionAPI();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler retObj = activityComponent.errorHandler();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Used by the authentication policy manager injector and by the password interactor injector;
    // each get() calls the parent again.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor retObj = activityComponent.encryptor();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService retObj = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // The one provider shared by all four non-font members injectors (both policy managers,
    // approvals manager and password interactor).
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService retObj = activityComponent.userStorageService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Only the password interactor injector takes this, as its second argument.
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService retObj = activityComponent.assertService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService retObj =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService retObj = activityComponent.approvalsService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService retObj = activityComponent.logoutService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Bind and login services (this one and the next) go only into the authentication policy
    // manager injector, in that order after the three authenticators.
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService retObj = activityComponent.bindService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService retObj = activityComponent.loginService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService retObj = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService retObj = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Passed to both policy-manager injectors; each injection triggers its own parent call, so two
    // injections read the username twice.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String retObj = activityComponent.username();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // First authenticator argument for both policy-manager injectors.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator retObj = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity retObj = activityComponent.activity();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector retObj = activityComponent.activityConnector();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator retObj = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Unlike the eye and fingerprint bindings, this is an InteractiveUserAuthenticator; it is the
    // third authenticator argument to the policy-manager injectors.
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator retObj = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Only the authentication policy manager injector takes this listener.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener retObj = activityComponent.authenticationListener();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Created only after every one of its thirteen providers has been assigned above; the argument
    // order must match what AuthenticationPolicyManagerImpl_MembersInjector.create expects, since
    // several arguments share a type.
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
    // Ten providers, including configurationMenuServiceProvider and
    // authenticatorRegistrationServiceProvider, which no other injector here uses.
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
    // Assigned after the policy-manager injectors but before the two font injectors that need it;
    // moving it below them would hand them a null provider.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider retObj = activityComponent.fontProvider();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Text views and buttons share one font provider, and each injection asks the parent for the
    // TypeFaceProvider again.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Approvals manager injection needs only the approvals service, user storage, error handler
    // and collection API.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Exposed only through authMethodViewFactory(); in this no-UI component nothing here injects
    // it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory retObj = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(retObj, "Cannot return null from a non-@Nullable component method");
            return retObj;
          }
        };
    // Module-backed bindings are read from builder.passwordNoUIAuthModule now, so the module
    // instance is fixed at build time; DoubleCheck calls the module once, lazily, on the first
    // get().
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.passwordNoUIAuthModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.passwordNoUIAuthModule));
    // Because this is cached, a password interactor built from this component always receives the
    // same challenge string, however many interactors are created.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.passwordNoUIAuthModule));
    // Cached AuthenticationMethod; the eighth and last argument to the password interactor
    // injector.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PasswordNoUIAuthModule_ProvideAuthenticationMethodFactory.create(
                builder.passwordNoUIAuthModule));
    // Mixes the four cached module bindings with parent pass-throughs; it must follow all of them,
    // which is why it comes after the DoubleCheck block.
    this.passwordNoUIAuthInteractorMembersInjector =
        PasswordNoUIAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);
    // Builds on the members injector just created; created before the method interactor provider,
    // which takes it as input.
    this.passwordNoUIAuthInteractorProvider =
        PasswordNoUIAuthInteractor_Factory.create(passwordNoUIAuthInteractorMembersInjector);
    // The module receives the unscoped interactor provider, and the outer DoubleCheck caches
    // whatever MethodInteractor the module returns, so repeated interactor() calls yield one
    // object.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PasswordNoUIAuthModule_ProvideMethodInteractorFactory.create(
                builder.passwordNoUIAuthModule, passwordNoUIAuthInteractorProvider));
  }

  @Override
  public AccountManager accountManager() {
    // Accessors all have this shape: they return whatever the provider gives; for parent-backed
    // bindings that is a fresh parent call each time.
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
    // Field and accessor share a name; the field is the Factory, and this method returns its
    // current product.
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
    // Returns the parent's TypeFaceProvider, the same source the font injectors use.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public void inject(AuthenticationPolicyManagerImpl policyManager) {
    // Fills fields on an instance the caller already owns; it does not construct anything, and
    // parent-backed values are fetched anew at this call.
    authenticationPolicyManagerImplMembersInjector.injectMembers(policyManager);
  }

  @Override
  public MethodInteractor interactor() {
    // First call triggers the module's provider method; e.g. calling interactor() twice returns
    // the same object, while calling username() twice calls the parent twice.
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
    // May throw NullPointerException if the parent's username() yields null.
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
   * Private so that the required-input checks in Builder.build cannot be bypassed.
   */
  private DaggerPasswordNoUIAuthComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl policyManager) {
    // Registration policy manager counterpart of the authentication injection above.
    registrationPolicyManagerImplMembersInjector.injectMembers(policyManager);
  }

  @Override
  public void inject(TextViewWithFont text) {
    // Only the font provider is injected into text views.
    textViewWithFontMembersInjector.injectMembers(text);
  }

  @Override
  public void inject(ButtonWithFont text) {
    // Buttons receive the same font binding as text views.
    buttonWithFontMembersInjector.injectMembers(text);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsMgr) {
    // Injects the approvals dependencies into the given manager.
    approvalsManagerImplMembersInjector.injectMembers(approvalsMgr);
  }

  /**
   * Collects the two required inputs; one builder may build several components, each with its own
   * DoubleCheck caches.
   */
  public static final class Builder {
    /**
     * Parent whose methods back nearly every binding in this component.
     */
    private ActivityComponent activityComponent;

    /**
     * Supplies the cached flow-specific bindings.
     */
    private PasswordNoUIAuthModule passwordNoUIAuthModule;

    /**
     * Reached only through the static builder() method.
     */
    private Builder() {}

    /**
     * Validates before constructing, so a component never exists with a missing input.
     */
    public PasswordNoUIAuthComponent build() {
      // Checked first: if both inputs are missing, the message names PasswordNoUIAuthModule.
      if (passwordNoUIAuthModule == null) {
        throw new IllegalStateException(
            PasswordNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      // Without the parent, every Factory above would hold null and fail on its first get().
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize copies what it needs, so later builder changes are
      // not seen.
      return new DaggerPasswordNoUIAuthComponent(this);
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder passwordNoUIAuthModule(PasswordNoUIAuthModule passwordNoUIAuthModule) {
      // A null module is rejected here with NullPointerException, before build() could report it
      // as unset.
      Preconditions.checkNotNull(passwordNoUIAuthModule);
      this.passwordNoUIAuthModule = passwordNoUIAuthModule;
      return this;
    }

    /**
     * Same null rejection and chaining as the module setter.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
