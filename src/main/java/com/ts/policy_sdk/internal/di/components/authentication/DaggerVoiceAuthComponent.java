/*
 * Builds the voice-authentication object graph from two inputs given to the nested Builder: a
 * parent ActivityComponent and a VoiceAuthModule. The constructor runs initialize once, and that
 * call creates every Provider and MembersInjector the class uses; no later call replaces them.
 * Most accessors forward to the parent component on every call and reject a null answer. The
 * voice-specific objects (authentication method, presenters, voice authenticator, challenge,
 * listeners and the method interactor) come from module factories wrapped in DoubleCheck, so each
 * is created at most once per component instance. The inject methods fill caller-created views and
 * managers from these same providers, so the voice view, its presenter and the interactor end up
 * sharing those cached instances.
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
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_MembersInjector;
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
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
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
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule_ProvideAuthListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule_ProvideVoiceAuthenticatorFactory;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.VoiceAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.VoiceAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.VoiceAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements VoiceAuthComponent with one Provider or MembersInjector field per binding. Instances
 * can only be obtained through Builder.build(), because the constructor is private. The fields are
 * not final, but initialize is the only method that assigns them, so the wiring is fixed once
 * construction returns.
 */
public final class DaggerVoiceAuthComponent implements VoiceAuthComponent {
  /**
   * The providers from here through authenticationListenerProvider forward to the parent
   * ActivityComponent on each get() and never cache. Repeated calls therefore see whatever the
   * parent returns at that moment, whether that is a shared object or a new one.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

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

  /**
   * The eye and face initializer providers are reached only through their accessor methods. No
   * injector in this class consumes them.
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
   * A parent that returns null for the username fails with a NullPointerException only when the
   * binding is resolved, for example during policy manager injection. Building the component does
   * not trigger it.
   */
  private Provider<String> usernameProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Each injector holds the providers it was created with and applies them to an existing object
   * only when the matching inject method is called. Nothing is injected at construction time.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * This provider feeds both the TextViewWithFont and ButtonWithFont injectors, so both widget
   * types take their typeface provider from the same parent binding.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Two fields have similar names. This one yields a MethodInteractor.Provider from the shared
   * base module, while provideMethodInteractorProvider2 yields the MethodInteractor that
   * interactor() returns.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * This provider caches the authentication method. The voice presenter, the voice authenticator
   * and the voice interactor all capture it, so all three receive one instance per component.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;

  /**
   * This provider is not cached. Its only consumer is provideMethodPresenterProvider, which caches
   * the first result.
   */
  private Provider<VoiceMethodPresenterImpl> voiceMethodPresenterImplProvider;

  private Provider<VoiceMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<VoiceMethodViewImpl> voiceMethodViewImplMembersInjector;

  /**
   * This provider is not cached either. Only provideMethodViewContainerPresenterProvider reads it,
   * and that provider keeps the first result.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * The challenge string is taken from the module on the first get() and then reused. Anything the
   * module would produce on a later call is never seen by consumers of this component.
   */
  private Provider<String> provideChallengeProvider;

  private MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;

  /**
   * This provider is the concrete, uncached source of the voice authenticator. Consumers never
   * receive it directly; they go through provideVoiceAuthenticatorProvider.
   */
  private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;

  /**
   * This provider exposes the voice authenticator as an InteractiveUserAuthenticator through the
   * module and caches it for the life of the component.
   */
  private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;

  private Provider<MultistepAuthObjectListener> provideAuthListenerProvider;

  private MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

  private Provider<VoiceAuthInteractor> voiceAuthInteractorProvider;

  /**
   * This cached provider backs interactor(). Resolving it constructs the largest part of the
   * graph, including every voice-specific cached object.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * The constructor is reachable only from Builder.build(), so the null checks there cannot be
   * bypassed. All wiring is finished before the constructor returns.
   */
  private DaggerVoiceAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every instance starts here. Both voiceAuthModule and activityComponent must be set before
   * build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create(...) call captures the current value of the
   * provider fields passed to it, so any field used as an argument must be assigned above that
   * call. For example, moving the provideAuthenticationMethodProvider assignment below
   * nuanceVoiceAuthenticatorProvider would hand that factory a null provider. The builder is read
   * only during this method, so changing it afterwards does not affect this component.
   */
  private void initialize(final Builder builder) {

    // The same pattern repeats for every parent-backed binding. An anonymous Factory calls the
    // matching ActivityComponent method on each get() and throws a NullPointerException with this
    // message if the parent returns null.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = activityComponent.context();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      // This field initializer runs when the anonymous object is created inside initialize, so it
      // takes a snapshot of the builder's activityComponent. Later get() calls use that snapshot
      // and never consult the builder again.
      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider provided = activityComponent.authorizationProvider();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      @Override
      public GlobalStorageService get() {
        GlobalStorageService provided = activityComponent.globalStorageService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      @Override
      public SDKBase.AuthenticatorsProperties get() {
        SDKBase.AuthenticatorsProperties provided = activityComponent.authenticatorsProperties();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails provided = activityComponent.connectionDetatils();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        WebServiceModule.AuthorizationHeaderInterceptor provided = activityComponent.authHeaderInterceptor();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        WebServiceModule.VersionHeaderInterceptor provided = activityComponent.verHeaderInterceptor();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      @Override
      public TelephonyManager get() {
        TelephonyManager provided = activityComponent.telephonyMananger();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      @Override
      public WifiManager get() {
        WifiManager provided = activityComponent.wifiManager();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      @Override
      public ContentResolver get() {
        ContentResolver provided = activityComponent.contentResolver();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      @Override
      public ConnectivityManager get() {
        ConnectivityManager provided = activityComponent.connectivityManager();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.packageManagerProvider = new Factory<PackageManager>() {
      @Override
      public PackageManager get() {
        PackageManager provided = activityComponent.packageManager();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.accountManagerProvider = new Factory<AccountManager>() {
      @Override
      public AccountManager get() {
        AccountManager provided = activityComponent.accountManager();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.vibratorProvider = new Factory<Vibrator>() {
      @Override
      public Vibrator get() {
        Vibrator provided = activityComponent.vibrator();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.eyeAuthenticatorInitializer();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.faceAuthenticatorInitializer();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      @Override
      public AsyncInitializer get() {
        AsyncInitializer provided = activityComponent.asyncInitializer();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      @Override
      public CollectionAPI get() {
        CollectionAPI provided = activityComponent.collectionAPI();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      @Override
      public ErrorHandler get() {
        ErrorHandler provided = activityComponent.errorHandler();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.encryptorProvider = new Factory<Encryptor>() {
      @Override
      public Encryptor get() {
        Encryptor provided = activityComponent.encryptor();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      @Override
      public SetPushTokenService get() {
        SetPushTokenService provided = activityComponent.pushTokenWebService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      @Override
      public UserStorageService get() {
        UserStorageService provided = activityComponent.userStorageService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.assertServiceProvider = new Factory<AssertService>() {
      @Override
      public AssertService get() {
        AssertService provided = activityComponent.assertService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
      @Override
      public AuthenticatorRegistrationService get() {
        AuthenticatorRegistrationService provided = activityComponent.authenticatorRegistrationService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      @Override
      public ApprovalsService get() {
        ApprovalsService provided = activityComponent.approvalsService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.logoutServiceProvider = new Factory<LogoutService>() {
      @Override
      public LogoutService get() {
        LogoutService provided = activityComponent.logoutService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.bindServiceProvider = new Factory<BindService>() {
      @Override
      public BindService get() {
        BindService provided = activityComponent.bindService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.loginServiceProvider = new Factory<LoginService>() {
      @Override
      public LoginService get() {
        LoginService provided = activityComponent.loginService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService provided = activityComponent.registerDeviceService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      @Override
      public ConfigurationMenuService get() {
        ConfigurationMenuService provided = activityComponent.configurationMenuService();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.usernameProvider = new Factory<String>() {
      @Override
      public String get() {
        String provided = activityComponent.username();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    // The fingerprint and eye authenticators share the UserAuthenticator type, so only their field
    // names tell them apart where they are passed to injectors.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      @Override
      public UserAuthenticator get() {
        UserAuthenticator provided = activityComponent.fingerprintAuth();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.activityProvider = new Factory<Activity>() {
      @Override
      public Activity get() {
        Activity provided = activityComponent.activity();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      @Override
      public InternalActivityConnector get() {
        InternalActivityConnector provided = activityComponent.activityConnector();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      @Override
      public UserAuthenticator get() {
        UserAuthenticator provided = activityComponent.eyeAuthenticator();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    // The face authenticator is typed InteractiveUserAuthenticator, the same type the voice module
    // exposes for the voice authenticator. Consumers receive whichever provider they were created
    // with, not the type alone.
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      @Override
      public InteractiveUserAuthenticator get() {
        InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    // Authentication policy manager injection and authenticationListener() both read this
    // provider. Because it is uncached, the manager gets whatever listener the parent returned at
    // injection time.
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      @Override
      public AuthenticationListener get() {
        AuthenticationListener provided = activityComponent.authenticationListener();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    // The arguments are positional and must match this injector's create(...) order. Swapping two
    // providers of the same type, such as the fingerprint and eye UserAuthenticator providers,
    // would still compile but inject the wrong authenticator into the manager.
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

    // The registration manager shares most of the authentication manager's dependencies. It drops
    // bind, login, encryption, global storage and the authentication listener, and adds the
    // configuration menu and authenticator registration services.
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

    // This provider must be assigned before the two font injectors below, because their create
    // calls capture this field's value at that moment.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider provided = activityComponent.fontProvider();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Approvals injection uses only parent-backed providers, so it does not depend on
    // VoiceAuthModule at all and would behave the same in any component with the same parent.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Besides authMethodViewFactory(), the only consumer of this parent-backed view factory here
    // is the method view container injector.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      @Override
      public AuthenticationMethodViewFactory get() {
        AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }

      private final ActivityComponent activityComponent = builder.activityComponent;
    };

    // DoubleCheck caches the first result, so the MethodInteractor.Provider is created once per
    // component. The base-module factory is handed the voice module instance from the builder.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.voiceAuthModule));

    // This assignment must stay above the presenter, authenticator and interactor wiring, all
    // three of which capture this provider when they are created.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(VoiceAuthModule_ProvideAuthenticationMethodFactory.create(builder.voiceAuthModule));

    // The presenter's members come from three sources: the parent activity, which is uncached, and
    // the cached MethodInteractor.Provider and authentication method.
    this.voiceMethodPresenterImplMembersInjector =
        VoiceMethodPresenterImpl_MembersInjector.create(
            activityProvider, provideMethodInteractorProvider, provideAuthenticationMethodProvider);

    // The factory receives the injector built just above. Caching is left to
    // provideMethodPresenterProvider rather than applied here.
    this.voiceMethodPresenterImplProvider =
        VoiceMethodPresenterImpl_Factory.create(voiceMethodPresenterImplMembersInjector);

    // The view injector and the interactor injector both receive this single cached presenter.
    // Because they share one DoubleCheck, a view filled through inject(VoiceMethodViewImpl) and
    // the interactor from interactor() hold the same presenter object.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(VoiceAuthModule_ProvideMethodPresenterFactory.create(
            builder.voiceAuthModule, voiceMethodPresenterImplProvider));

    this.voiceMethodViewImplMembersInjector =
        VoiceMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // MembersInjectors.noOp() gives the container presenter nothing to inject, so its factory
    // alone builds it.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());

    // This provider is cached, so every container view injected by this component shares one
    // container presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
            builder.voiceAuthModule, methodViewContainerPresenterImplProvider));

    // This injector combines the cached container presenter with the parent-backed view factory.
    // The view factory is re-resolved on every injection.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The blocking-operation listener, interactor listener and challenge come from factories of
    // the base no-UI module but are given the voice module instance. Each is cached after its
    // first get().
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.voiceAuthModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.voiceAuthModule));

    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.voiceAuthModule));

    // The voice authenticator's members need only user storage. Its authentication method arrives
    // separately through its factory.
    this.nuanceVoiceAuthenticatorMembersInjector =
        NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);

    // This provider is uncached. It captures both the injector and the cached authentication
    // method, so it must come after both assignments.
    this.nuanceVoiceAuthenticatorProvider =
        NuanceVoiceAuthenticator_Factory.create(
            nuanceVoiceAuthenticatorMembersInjector, provideAuthenticationMethodProvider);

    // Caching here means the interactor and every other consumer share one voice authenticator
    // rather than receiving a new one each time the binding is resolved.
    this.provideVoiceAuthenticatorProvider =
        DoubleCheck.provider(VoiceAuthModule_ProvideVoiceAuthenticatorFactory.create(
                builder.voiceAuthModule, nuanceVoiceAuthenticatorProvider));

    // The multistep listener is read from the voice module once and then reused for every
    // resolution within this component.
    this.provideAuthListenerProvider =
        DoubleCheck.provider(VoiceAuthModule_ProvideAuthListenerFactory.create(builder.voiceAuthModule));

    // This injector takes twelve positional providers. Seven are cached and shared with the rest
    // of the graph: the blocking listener, interactor listener, challenge, authentication method,
    // voice authenticator, auth listener and presenter. The other five (assert, user storage,
    // encryptor, error handler and context) forward to the parent on each resolve. Because it
    // captures so many fields, this assignment has to follow nearly all of them.
    this.voiceAuthInteractorMembersInjector =
        VoiceAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideVoiceAuthenticatorProvider,
            provideAuthListenerProvider,
            provideMethodPresenterProvider,
            contextProvider);

    // This provider is uncached. Only provideMethodInteractorProvider2 consumes it, and that
    // provider performs the caching.
    this.voiceAuthInteractorProvider =
        VoiceAuthInteractor_Factory.create(voiceAuthInteractorMembersInjector);

    // In the last step, the module wraps the voice interactor as a MethodInteractor and
    // DoubleCheck caches it. For example, the first interactor() call builds a VoiceAuthInteractor
    // and resolves its twelve dependencies. A second call returns that same object without
    // touching any provider.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(VoiceAuthModule_ProvideMethodInteractorFactory.create(
            builder.voiceAuthModule, voiceAuthInteractorProvider));
  }

  /**
   * The accessors from here on return the matching provider's value. For parent-backed bindings
   * that means a fresh call into ActivityComponent each time, and a null answer from the parent
   * surfaces here as a NullPointerException.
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

  /**
   * The same contextProvider also feeds VoiceAuthInteractor injection, so the interactor and
   * callers of this method both get the parent's context.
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

  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * This method fills a manager the caller has already created. Each call resolves the providers
   * again, and the parent-backed ones are not cached here.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * This is the only accessor served by the component's own voice wiring rather than the parent.
   * It returns the cached interactor built in the last step of initialize.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider2.get();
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
   * This accessor throws a NullPointerException when the parent returns no username, rather than
   * passing null to the caller.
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
   * Registration manager injection draws only on parent-backed providers, so it never touches the
   * voice module's cached objects.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Text views and buttons injected by this component both receive the typeface provider through
   * fontProvider.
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
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * The view receives the cached voice presenter, the same instance held by the interactor that
   * interactor() returns.
   */
  @Override
  public void inject(VoiceMethodViewImpl voiceMethodViewImpl) {
    voiceMethodViewImplMembersInjector.injectMembers(voiceMethodViewImpl);
  }

  /**
   * The container view receives the cached container presenter and the parent's method view
   * factory, which is resolved on each injection.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerImpl);
  }

  /**
   * The Builder collects the two required inputs. Each build() call creates a separate component
   * with its own cached instances, so objects from two builds never share a presenter or
   * interactor.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private VoiceAuthModule voiceAuthModule;

    /**
     * The constructor is private; obtain a Builder through DaggerVoiceAuthComponent.builder().
     */
    private Builder() {
    }

    /**
     * voiceAuthModule is checked first, so when neither input is set the exception names
     * VoiceAuthModule. Fields left unset are null, which is what these checks detect.
     */
    public VoiceAuthComponent build() {
      if (voiceAuthModule == null) {
        throw new IllegalStateException(VoiceAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passing the builder itself hands both inputs to initialize. The component does not keep
      // the builder after construction.
      return new DaggerVoiceAuthComponent(this);
    }

    /**
     * The setter rejects null immediately with a NullPointerException, so build() only ever
     * reports modules that were never set. Calling it again replaces the earlier module for
     * components built afterwards.
     */
    public Builder voiceAuthModule(VoiceAuthModule voiceAuthModule) {
      Preconditions.checkNotNull(voiceAuthModule);
      this.voiceAuthModule = voiceAuthModule;
      return this;
    }

    /**
     * Null is rejected here too. The parent set at build time backs every pass-through provider of
     * the resulting component and cannot be swapped afterwards.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
