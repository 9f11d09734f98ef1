/*
 * Builds the object graph behind the pattern authenticator's centralised configuration screen with
 * Dagger, layered over a parent ActivityComponent. The nested Builder collects a
 * PatternConfigCentralModule and the parent component. build() passes both to the private
 * constructor, which wires the fields once in initialize. Most providers forward each get() to the
 * parent component and turn a null answer into an exception. The pattern-specific objects come
 * from module factories and are memoized per component with DoubleCheck. The accessor methods read
 * those providers, and the inject overloads push dependencies into views, presenters and policy
 * managers that were constructed elsewhere.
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
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternConfigCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternConfigCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternConfigCentralModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PatternConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PatternConfigCentralInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PatternConfigCentralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implements PatternConfigCentralComponent. Instances exist only through Builder.build(), so the
 * module and the parent component are both non-null by the time initialize runs.
 */
public final class DaggerPatternConfigCentralComponent implements PatternConfigCentralComponent {
  /**
   * Providers named after ActivityComponent methods hold anonymous factories that call the parent
   * on every get(). They never cache, so repeated reads see whatever the parent returns at that
   * moment.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<InternalActivityConnector> activityConnectorProvider;
  private Provider<Activity> activityProvider;
  /**
   * Members injectors fill the injectable fields of objects built elsewhere. Seven of them back
   * the inject overloads; the pattern presenter and interactor injectors instead feed the
   * factories that construct those classes.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;
  private Provider<ApprovalsService> approvalsServiceProvider;
  private Provider<AssertService> assertServiceProvider;
  private Provider<AsyncInitializer> asyncInitializerProvider;
  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;
  private Provider<AuthenticationListener> authenticationListenerProvider;
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;
  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;
  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;
  private Provider<AuthorizationProvider> authorizationProvider;
  private Provider<BindService> bindServiceProvider;
  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;
  private Provider<CollectionAPI> collectionAPIProvider;
  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<Context> contextProvider;
  private Provider<Encryptor> encryptorProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  /**
   * The eye and face initializer fields share the AsyncAuthenticatorInitializer type. Only the
   * parent method each factory calls keeps them apart, so mixing them up in the wiring below would
   * still compile.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;
  private Provider<UserAuthenticator> eyeAuthenticatorProvider;
  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;
  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider share the UserAuthenticator type. They
   * are told apart only by name, which matters wherever they are passed positionally to an
   * injector's create call.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;
  private Provider<TypeFaceProvider> fontProvider;
  private Provider<GlobalStorageService> globalStorageServiceProvider;
  private Provider<LoginService> loginServiceProvider;
  private Provider<LogoutService> logoutServiceProvider;
  /**
   * Built with a no-op members injector and not wrapped in DoubleCheck. It is read only through
   * provideMethodViewContainerPresenterProvider, which does the memoizing.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;
  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;
  private Provider<PackageManager> packageManagerProvider;
  private MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector;
  /**
   * Not memoized itself; reached only through provideMethodInteractorProvider, so callers see a
   * single interactor per component.
   */
  private Provider<PatternConfigCentralInteractor> patternConfigCentralInteractorProvider;
  private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;
  /**
   * Not memoized itself; consumed only by provideMethodPresenterProvider, which decides what the
   * graph exposes as PatternMethodPresenter and keeps one instance.
   */
  private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;
  private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;
  /**
   * Scoped with DoubleCheck, so the presenter injector and the interactor injector that both read
   * it get the same AuthenticationMethod within one component.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;
  /**
   * A plain String binding from the no-UI base module, memoized so the interactor sees one
   * challenge value for the component's lifetime. It is distinct from usernameProvider even though
   * both carry String.
   */
  private Provider<String> provideChallengeProvider;
  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;
  private Provider<MethodInteractor.Provider> provideMethodInteractorProviderProvider;
  /**
   * Backs interactor(). It is the last provider built in initialize because it depends, through
   * the interactor factory, on most of the module bindings above it.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;
  /**
   * Shared by the pattern view injector and the interactor injector, so both reach one memoized
   * presenter per component.
   */
  private Provider<PatternMethodPresenter> provideMethodPresenterProvider;
  /**
   * Scoped container presenter handed to MethodViewContainerViewImpl together with the parent's
   * view factory.
   */
  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;
  private Provider<SetPushTokenService> pushTokenWebServiceProvider;
  private Provider<RegisterDeviceService> registerDeviceServiceProvider;
  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;
  private Provider<TelephonyManager> telephonyManangerProvider;
  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;
  private Provider<UserStorageService> userStorageServiceProvider;
  /**
   * Re-read from the parent on each get() without caching; a null username from the parent fails
   * here instead of reaching the policy manager injectors.
   */
  private Provider<String> usernameProvider;
  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;
  private Provider<Vibrator> vibratorProvider;
  private Provider<WifiManager> wifiManagerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * present.
   */
  private DaggerPatternConfigCentralComponent(Builder builder) {
    // Each parent-backed factory reads builder.activityComponent when it is constructed inside
    // initialize, so the parent used by this component is fixed at build time.
    initialize(builder);
  }

  /**
   * Entry point for the Builder. Both patternConfigCentralModule and activityComponent must be set
   * before build(), or it throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: each create or DoubleCheck.provider call captures the field value
   * current at that moment. Any provider must therefore be assigned before the line that passes it
   * on. For example, moving fontProvider below the two font injectors would hand them the
   * still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each parent-backed factory keeps its own final copy of the parent component and calls the
    // matching ActivityComponent method on every get(). Preconditions.checkNotNull turns a null
    // answer into a NullPointerException carrying the message, so null never flows into the graph.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        Context provided = activityComponent.context();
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

    // Same forwarding pattern for a type nested in WebServiceModule; the interceptor instance is
    // whatever the parent hands out on each call.
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor provided =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor provided =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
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

    // Forwards to the parent's eye initializer. The face initializer factory below has the same
    // type and differs only in which parent method it calls.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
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

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService provided =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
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

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService provided = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The username comes from the parent on every call, unlike the challenge String, which comes
    // from the module and is memoized.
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

    // The Activity is requested from the parent on each get(); this component never stores it, so
    // it stays tied to whatever the parent currently returns.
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

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        AuthenticationListener provided = activityComponent.authenticationListener();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Takes thirteen providers positionally, in the order this injector's create expects.
    // Fingerprint and eye share a type, so swapping them would compile but inject the wrong
    // authenticator. Every provider passed here must already be assigned above.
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

    // Takes ten providers in its own order, which differs from the authentication injector's:
    // configurationMenuServiceProvider sits fourth, and usernameProvider comes before
    // userStorageServiceProvider. Copying the argument list from the block above would misplace
    // values.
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

    // Assigned just before the two font injectors, which capture this field. It must stay above
    // them.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider provided = activityComponent.fontProvider();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // The text view and button injectors share this fontProvider. Each injection asks the parent
    // for a TypeFaceProvider again, without caching here.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // The approvals manager gets four parent-backed services and nothing from the pattern module.
    // It is independent of the pattern-specific wiring that follows.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Must be assigned before methodViewContainerViewImplMembersInjector is created below, because
    // that injector captures this field.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(provided,
                "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The first get() calls the module to produce the AuthenticationMethod; later calls return
    // that same object for the life of this component. Two components built from one module
    // instance each keep their own DoubleCheck.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternConfigCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.patternConfigCentralModule));

    // The same PatternConfigCentralModule instance serves this base-module factory too. The
    // MethodInteractor.Provider it returns is memoized like the AuthenticationMethod.
    this.provideMethodInteractorProviderProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.patternConfigCentralModule));

    // Injects the memoized AuthenticationMethod, the memoized interactor provider and the
    // parent-backed Context into each presenter the factory below builds.
    this.patternMethodPresenterImplMembersInjector =
        PatternMethodPresenterImpl_MembersInjector.create(
            provideAuthenticationMethodProvider, provideMethodInteractorProviderProvider, contextProvider);

    // The factory builds a PatternMethodPresenterImpl and runs the injector above on it, so the
    // presenter's injected fields are filled by the time the module sees it.
    this.patternMethodPresenterImplProvider =
        PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);

    // The module chooses what to expose as PatternMethodPresenter from the impl provider, and
    // DoubleCheck keeps the result. For example, inject(patternMethodView) and then interactor()
    // feed the view and the interactor from this one provider, so they share one presenter.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PatternConfigCentralModule_ProvideMethodPresenterFactory.create(
                builder.patternConfigCentralModule,
                patternMethodPresenterImplProvider));

    // The pattern view receives only the presenter. Its first injection in a component can trigger
    // building the presenter, the AuthenticationMethod and the interactor provider.
    this.patternMethodViewImplMembersInjector =
        PatternMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // MethodViewContainerPresenterImpl gets a no-op members injector and no other providers, so
    // nothing is field-injected into it here.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(
            MembersInjectors.<MethodViewContainerPresenterImpl>noOp());

    // The base-module factory receives the pattern module and the unscoped impl provider.
    // DoubleCheck makes the container view share one container presenter per component.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.patternConfigCentralModule,
                methodViewContainerPresenterImplProvider));

    // Combines the scoped container presenter with the parent's AuthenticationMethodViewFactory,
    // which stays unscoped and is re-fetched from the parent on each read.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The blocking-operation listener, interactor listener and challenge all come from no-UI
    // base-module factories fed with the same pattern module. Each is memoized separately.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternConfigCentralModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternConfigCentralModule));

    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.patternConfigCentralModule));

    // Takes nine providers, mixing memoized module bindings (listener, interactor listener,
    // challenge, authentication method, presenter) with parent-backed services (assert, user
    // storage, encryptor, error handler). All of them must be assigned above.
    this.patternConfigCentralInteractorMembersInjector =
        PatternConfigCentralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // The factory constructs a PatternConfigCentralInteractor and applies the injector above to
    // it. It is consumed only by the scoped module provider next.
    this.patternConfigCentralInteractorProvider =
        PatternConfigCentralInteractor_Factory.create(
            patternConfigCentralInteractorMembersInjector);

    // Built last because it depends on nearly every provider above. The module decides what to
    // expose as MethodInteractor from the interactor factory, and DoubleCheck keeps one per
    // component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PatternConfigCentralModule_ProvideMethodInteractorFactory.create(
                builder.patternConfigCentralModule,
                patternConfigCentralInteractorProvider));
  }

  /**
   * Forwards to the parent on each call. The account manager is never cached by this component.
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
   * Returns whatever the parent currently provides; this is the same source the container view
   * injector uses.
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

  /**
   * Reads the same fontProvider the text view and button injectors use, so all three see the
   * parent's current TypeFaceProvider.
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
   * Returns the memoized interactor. The first call builds it and injects the listener, challenge,
   * authentication method and presenter; later calls return the same object.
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
    // Delegates to the parent on each call. A null username makes the factory throw instead of
    // returning null.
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
   * Fills the registration policy manager's fields from the ten providers wired in initialize,
   * which include parent-backed authenticators and services.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Supplies the text view with a TypeFaceProvider fetched from the parent at injection time.
   */
  @Override
  public void inject(TextViewWithFont textView) {
    textViewWithFontMembersInjector.injectMembers(textView);
  }

  /**
   * Same font source as the text view injection; the button gets the parent's current
   * TypeFaceProvider.
   */
  @Override
  public void inject(ButtonWithFont button) {
    buttonWithFontMembersInjector.injectMembers(button);
  }

  /**
   * Injects approvals, user storage, error handling and collection services, all forwarded from
   * the parent component.
   */
  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * The first call in a component creates and memoizes the presenter chain. Later injections into
   * other pattern views reuse that same presenter.
   */
  @Override
  public void inject(PatternMethodViewImpl patternMethodView) {
    patternMethodViewImplMembersInjector.injectMembers(patternMethodView);
  }

  /**
   * Injects the memoized container presenter and the parent's view factory into the given
   * container view.
   */
  @Override
  public void inject(MethodViewContainerViewImpl instance) {
    methodViewContainerViewImplMembersInjector.injectMembers(instance);
  }

  /**
   * Injects the thirteen providers wired for the authentication policy manager. The username and
   * authenticators are read from the parent at that moment.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Collects the two required inputs. It is reachable only through
   * DaggerPatternConfigCentralComponent.builder(), since the constructor is private.
   */
  public static final class Builder {
    /**
     * Required. It is passed to every module factory in initialize, including the base-module
     * ones.
     */
    private PatternConfigCentralModule patternConfigCentralModule;
    /**
     * Required. Each parent-backed factory copies it at build time.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names the module.
     * Each successful call builds a new component with its own memoized providers.
     */
    public PatternConfigCentralComponent build() {
      if (patternConfigCentralModule == null) {
        throw new IllegalStateException(
            PatternConfigCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatternConfigCentralComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the earlier value,
     * and the method returns the builder for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }

    /**
     * Rejects null at once. The last module set before build() is the one every module factory in
     * initialize receives.
     */
    public Builder patternConfigCentralModule(
        PatternConfigCentralModule patternConfigCentralModule) {
      Preconditions.checkNotNull(patternConfigCentralModule);
      this.patternConfigCentralModule = patternConfigCentralModule;
      return this;
    }
  }
}
