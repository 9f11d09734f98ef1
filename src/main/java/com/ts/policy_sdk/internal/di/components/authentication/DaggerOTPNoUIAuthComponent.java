/*
 * Wires the dependencies for the OTP authentication interactor, the authentication and
 * registration policy managers, the approvals manager and the font-aware text views and buttons,
 * using the Dagger library. The constructor runs initialize once, and initialize builds a Provider
 * for each dependency. Most providers forward every get() to the parent ActivityComponent. The
 * five values from OTPNoUIAuthModule are wrapped in DoubleCheck, so each is created once per
 * component. Members injectors built from those providers fill the fields of objects passed to the
 * inject methods, and the OTP interactor gets its fields the same way through its factory. An
 * instance can only be made by calling builder(), setting both the module and the activity
 * component, then calling build().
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
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor_MembersInjector;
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
 * Instances come only from Builder.build(), because the constructor is private; every accessor and
 * inject method below reads fields that initialize has already set.
 */
public final class DaggerOTPNoUIAuthComponent implements OTPNoUIAuthComponent {
  /**
   * Every Provider and MembersInjector field is assigned exactly once, inside initialize during
   * construction, and none is reassigned afterwards.
   */
  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * The eye and face initializer providers share the type AsyncAuthenticatorInitializer, so the
   * compiler cannot catch a swap between them; each must call its own method on the activity
   * component.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * Both usernameProvider and provideChallengeProvider yield String, so only their position in a
   * create call keeps a username from being passed where a challenge is expected.
   */
  private Provider<String> usernameProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider both yield UserAuthenticator; swapping
   * them in a create call would compile but give the policy managers the wrong authenticator.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Members injectors hold providers, not values, so dependencies are fetched only when
   * injectMembers runs on a target object.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * This field and the next three hold DoubleCheck wrappers around OTPNoUIAuthModule factories, so
   * each value is built on first use and then reused for this component's lifetime.
   */
  private Provider<AuthenticationMethodOTP> provideAuthenticationMethodProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private MembersInjector<OTPNoUIAuthInteractor> oTPNoUIAuthInteractorMembersInjector;

  /**
   * Not cached, unlike the OTP module values; caching for the interactor comes from
   * provideMethodInteractorProvider.
   */
  private Provider<OTPNoUIAuthInteractor> oTPNoUIAuthInteractorProvider;

  /**
   * Cached through DoubleCheck; interactor() reads it, so it always returns the same
   * MethodInteractor for this component.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or activity
   * component, so initialize can read both without null checks.
   */
  private DaggerOTPNoUIAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both of its setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the provider fields, so any
   * field passed to an injector or factory must be assigned earlier in this method, or a null
   * would be stored in its place.
   */
  private void initialize(final Builder builder) {

    // Each Factory below follows one pattern: it keeps its own reference to the activity component
    // and, on every get(), asks that component for the value again, with no caching at this level.
    this.contextProvider = new Factory<Context>() {
      // Captured when initialize runs, so calling the builder's setter again after build() does
      // not change what this component reads.
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        Context provided = activityComponent.context();
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // parent returns null, so the failure surfaces at get() rather than later where the value
        // is used.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider provided = activityComponent.authorizationProvider();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalStorageService get() {
        GlobalStorageService provided = activityComponent.globalStorageService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        SDKBase.AuthenticatorsProperties provided = activityComponent.authenticatorsProperties();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails provided = activityComponent.connectionDetatils();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // The two interceptor providers are read only through their accessor methods in this class and
    // are not handed to any members injector.
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        WebServiceModule.AuthorizationHeaderInterceptor provided = activityComponent.authHeaderInterceptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        WebServiceModule.VersionHeaderInterceptor provided = activityComponent.verHeaderInterceptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        TelephonyManager provided = activityComponent.telephonyMananger();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        WifiManager provided = activityComponent.wifiManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        ContentResolver provided = activityComponent.contentResolver();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        ConnectivityManager provided = activityComponent.connectivityManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        PackageManager provided = activityComponent.packageManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AccountManager get() {
        AccountManager provided = activityComponent.accountManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        Vibrator provided = activityComponent.vibrator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Calls eyeAuthenticatorInitializer on the parent; the face variant below has the same type
    // and must call faceAuthenticatorInitializer instead.
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.eyeAuthenticatorInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.faceAuthenticatorInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncInitializer get() {
        AsyncInitializer provided = activityComponent.asyncInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CollectionAPI get() {
        CollectionAPI provided = activityComponent.collectionAPI();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ErrorHandler get() {
        ErrorHandler provided = activityComponent.errorHandler();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Encryptor get() {
        Encryptor provided = activityComponent.encryptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SetPushTokenService get() {
        SetPushTokenService provided = activityComponent.pushTokenWebService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserStorageService get() {
        UserStorageService provided = activityComponent.userStorageService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AssertService get() {
        AssertService provided = activityComponent.assertService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticatorRegistrationService get() {
        AuthenticatorRegistrationService provided = activityComponent.authenticatorRegistrationService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ApprovalsService get() {
        ApprovalsService provided = activityComponent.approvalsService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LogoutService get() {
        LogoutService provided = activityComponent.logoutService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BindService get() {
        BindService provided = activityComponent.bindService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LoginService get() {
        LoginService provided = activityComponent.loginService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService provided = activityComponent.registerDeviceService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationMenuService get() {
        ConfigurationMenuService provided = activityComponent.configurationMenuService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Read anew on every get(), so each inject call and each username() call sees whatever the
    // activity component returns at that moment; a null username throws here.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        String provided = activityComponent.username();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator provided = activityComponent.fingerprintAuth();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        Activity provided = activityComponent.activity();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InternalActivityConnector get() {
        InternalActivityConnector provided = activityComponent.activityConnector();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator provided = activityComponent.eyeAuthenticator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Passed only to the authentication policy injector below; registration and approvals do not
    // receive the listener.
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        AuthenticationListener provided = activityComponent.authenticationListener();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

  // Thirteen providers, matched by position to the parameters of
  // AuthenticationPolicyManagerImpl_MembersInjector.create, all assigned above from the activity
  // component. Because the list holds three authenticators, two of them UserAuthenticator, the
  // argument order is the only safeguard against cross-wiring.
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

    // Ten providers; configurationMenuServiceProvider and authenticatorRegistrationServiceProvider
    // appear here but not in the authentication injector, while bind, login, encryptor, global
    // storage and the listener are left out. Order is positional as above.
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

    // Must stay ahead of the two view injectors on the following lines, which both take this
    // provider.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider provided = activityComponent.fontProvider();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Text views and buttons share fontProvider, and each inject call asks the activity component
    // for the TypeFaceProvider again.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Four providers, all from the activity component; none of the OTP module values reach the
    // approvals manager.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);

    // Exposed only through authMethodViewFactory(); no members injector in this class takes it.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // DoubleCheck.provider memoizes the module factory: the first get() calls into
    // OTPNoUIAuthModule, and later calls on this component return the same
    // AuthenticationMethodOTP, with locking so that concurrent first calls still create one value.
    this.provideAuthenticationMethodProvider = DoubleCheck.provider(OTPNoUIAuthModule_ProvideAuthenticationMethodFactory.create(builder.oTPNoUIAuthModule));

    // Same memoizing wrapper; the OTP interactor injector below receives this cached listener.
    this.provideBlockingOpListenerProvider = DoubleCheck.provider(OTPNoUIAuthModule_ProvideBlockingOpListenerFactory.create(builder.oTPNoUIAuthModule));

    // Cached the same way, so every OTP interactor built by this component shares one
    // MethodInteractorListener.
    this.provideInteractorListenerProvider = DoubleCheck.provider(OTPNoUIAuthModule_ProvideInteractorListenerFactory.create(builder.oTPNoUIAuthModule));

    // Cached String challenge; its Provider<String> type matches usernameProvider, which is why
    // its slot in the injector below must not be confused with a username.
    this.provideChallengeProvider = DoubleCheck.provider(OTPNoUIAuthModule_ProvideChallengeFactory.create(builder.oTPNoUIAuthModule));

    // Seven providers: four cached OTP module values, in positions one, four, five and six, plus
    // the assert service, user storage and error handler from the activity component. It must come
    // after the four DoubleCheck assignments above, because create captures those fields as they
    // are now.
    this.oTPNoUIAuthInteractorMembersInjector =
        OTPNoUIAuthInteractor_MembersInjector.create(
            provideAuthenticationMethodProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideBlockingOpListenerProvider,
            provideInteractorListenerProvider,
            provideChallengeProvider,
            errorHandlerProvider);

    // Takes the members injector built just above, so this line must stay after it; this provider
    // is not cached.
    this.oTPNoUIAuthInteractorProvider = OTPNoUIAuthInteractor_Factory.create(oTPNoUIAuthInteractorMembersInjector);

    // Last in initialize because it needs the module and oTPNoUIAuthInteractorProvider;
    // DoubleCheck keeps the first MethodInteractor the module returns, so later interactor() calls
    // reuse it.
    this.provideMethodInteractorProvider = DoubleCheck.provider(OTPNoUIAuthModule_ProvideMethodInteractorFactory.create(builder.oTPNoUIAuthModule, oTPNoUIAuthInteractorProvider));
  }

  /**
   * Accessors like this one forward to the stored provider; for activity-component values, that
   * means a fresh call to the parent each time, with the same null check.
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

  /**
   * The field and the method share the name authorizationProvider; the field is the Provider, and
   * this method returns the AuthorizationProvider it yields.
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
    // As with authorizationProvider, the field is a Provider<TypeFaceProvider>, and this method
    // returns the TypeFaceProvider obtained from it.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills the fields of an AuthenticationPolicyManagerImpl that was constructed elsewhere, using
   * the thirteen providers; a second call on the same object fetches every value again and
   * overwrites the earlier ones.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authPolicyManager) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authPolicyManager);
  }

  /**
   * Returns the same MethodInteractor on every call to this component; a second component built
   * from a builder gets its own interactor and its own cached OTP values.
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
   * Unlike the OTP challenge, the username is not cached, so successive calls may return different
   * strings if the activity component changes its answer.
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
   * Uses the ten-provider registration injector; the OTP module values are not involved.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl regPolicyManager) {
    registrationPolicyManagerImplMembersInjector.injectMembers(regPolicyManager);
  }

  /**
   * Gives a TextViewWithFont its TypeFaceProvider; the view is created elsewhere and passed in.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  /**
   * Shares fontProvider with the text view injector, so buttons and text views get their typeface
   * source from the same parent method.
   */
  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Supplies the approvals manager with the approvals service, user storage, error handler and
   * collection API from the activity component.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs and is reachable only through builder(). build() may be
   * called more than once, and each call yields a separate component with its own cached OTP
   * values.
   */
  public static final class Builder {
    /**
     * Source of the authentication method, blocking operation listener, interactor listener,
     * challenge and method interactor.
     */
    private OTPNoUIAuthModule oTPNoUIAuthModule;

    /**
     * Parent component that every non-OTP provider in initialize reads from on each get().
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked here, not in the component, so an incomplete builder fails with
     * IllegalStateException before any provider is wired.
     */
    public OTPNoUIAuthComponent build() {
      if (oTPNoUIAuthModule == null) {
        // The message names the missing type by its canonical class name.
        throw new IllegalStateException(OTPNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads both fields from it during construction.
      return new DaggerOTPNoUIAuthComponent(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with a NullPointerException, so a null can only appear at build()
      // when the setter was never called.
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      // Returns the same builder for chaining; calling this setter again replaces the earlier
      // value.
      return this;
    }

    public Builder oTPNoUIAuthModule(OTPNoUIAuthModule oTPNoUIAuthModule) {
      // Same null rule as the activity component setter: a null module fails here rather than
      // inside the OTP factories later.
      Preconditions.checkNotNull(oTPNoUIAuthModule);
      this.oTPNoUIAuthModule = oTPNoUIAuthModule;
      return this;
    }
  }
}
