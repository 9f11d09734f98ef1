/*
 * Wires the objects one activity needs: values that come from the parent UserComponent are passed
 * through, and activity-level objects are built by ActivityConnectorModule. builder() collects the
 * module and the parent component, build() checks that both are present, and the constructor runs
 * initialize, which stores one javax.inject.Provider per dependency in a field. Accessor methods
 * return that provider's get(), and inject methods pass an existing fragment or view to a
 * MembersInjector, which fills its fields from the same providers. Providers wrapped in
 * DoubleCheck keep one instance per component, so everything wired through a single component
 * shares one Activity, connector, set of listeners, authenticators and font provider. The bridged
 * providers ask the UserComponent again on every request.
 */
package com.ts.sdk.internal.di.components;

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
import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.ActivityConnectorImpl_Factory;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator_MembersInjector;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator_MembersInjector;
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
import com.ts.common.internal.di.components.UserComponent;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideActivityFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideAuthenticationListenerFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideControlFLowSupportServicesFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideEventsListenerFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideEyeAuthenticatorFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideFaceAuthenticatorFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideInternalActivityConnectorFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideProgresDialogHelperFactory;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule_ProvideTypefaceProviderFactory;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServicesImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServicesImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServicesImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implements ActivityComponent by delegating to provider fields. Each instance keeps its own
 * DoubleCheck caches, so a second component built for another activity gets fresh activity-level
 * objects and never reuses the first one's.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The fields from here through fingerprintAuthProvider bridge to the parent UserComponent. Their
   * get() calls the matching UserComponent method each time and caches nothing, so whatever
   * lifetime that component gives its objects is what callers here see.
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
   * The only String binding in this component. It feeds the authentication, configuration and
   * face-authenticator injectors, so all three receive whatever username the UserComponent reports
   * at injection time.
   */
  private Provider<String> usernameProvider;

  /**
   * Unlike the eye and face authenticators, the fingerprint authenticator is taken straight from
   * UserComponent and is not passed through ActivityConnectorModule or cached here.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  /**
   * First field of the activity-level part of the graph. It is cached with DoubleCheck, and its
   * single Activity is shared by the connector, the progress dialog helper and the face
   * authenticator injector.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not cached itself. It is only read through provideInternalActivityConnectorProvider, whose
   * DoubleCheck wrapper limits how often it is asked for a value.
   */
  private Provider<ActivityConnectorImpl> activityConnectorImplProvider;

  private Provider<InternalActivityConnector> provideInternalActivityConnectorProvider;

  private Provider<ProgressDialogHelper> provideProgresDialogHelperProvider;

  private Provider<AuthenticationListener> provideAuthenticationListenerProvider;

  private Provider<EventsListener> provideEventsListenerProvider;

  /**
   * Holds the field wiring for ControlFlowSupportServicesImpl. It is handed to that type's
   * factory, so the list of fields it fills lives in initialize rather than in the factory call.
   */
  private MembersInjector<ControlFlowSupportServicesImpl>
      controlFlowSupportServicesImplMembersInjector;

  private Provider<ControlFlowSupportServicesImpl> controlFlowSupportServicesImplProvider;

  /**
   * Cached control-flow services. The authentication and configuration fragment injectors both
   * take this provider, so both fragments get the same instance that controlflowServices()
   * returns.
   */
  private Provider<ControlFlowSupportServices> provideControlFLowSupportServicesProvider;

  /**
   * Used only by inject(AuthenticationFragmentImpl). The fragment is created elsewhere, and this
   * injector only fills its fields.
   */
  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;

  private MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector;

  private Provider<EyeVerifyAuthenticator> eyeVerifyAuthenticatorProvider;

  /**
   * The eye authenticator exposed under the UserAuthenticator interface. It is cached so that
   * eyeAuthenticator() and the configuration fragment share one object.
   */
  private Provider<UserAuthenticator> provideEyeAuthenticatorProvider;

  private MembersInjector<IIYFaceAuthenticator> iIYFaceAuthenticatorMembersInjector;

  private Provider<IIYFaceAuthenticator> iIYFaceAuthenticatorProvider;

  /**
   * The face authenticator exposed as an InteractiveUserAuthenticator, which is a different
   * interface from the eye and fingerprint authenticators, and cached like them.
   */
  private Provider<InteractiveUserAuthenticator> provideFaceAuthenticatorProvider;

  private MembersInjector<ConfigurationFragmentImpl>
      configurationFragmentImplMembersInjector;

  private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;

  private Provider<TypeFaceProviderImpl> typeFaceProviderImplProvider;

  /**
   * A single cached font provider read by both the TextViewWithFont and ButtonWithFont injectors,
   * so every themed view in one component uses the same instance.
   */
  private Provider<TypeFaceProvider> provideTypefaceProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Built with a no-op members injector in initialize, so no fields of the implementation are
   * filled from this component.
   */
  private Provider<AuthenticationMethodViewFactoryImpl>
      authenticationMethodViewFactoryImplProvider;

  private Provider<AuthenticationMethodViewFactory> provideAuthMethodViewFactoryProvider;

  /**
   * Entry point for construction. Both activityConnectorModule(...) and userComponent(...) must be
   * called on the returned Builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each provider is assigned before any later create call that
   * takes it as an argument, because create reads the field at that moment. For example, if the
   * assignment at 572 ran before the one at 570, ActivityConnectorImpl_Factory would receive null
   * in place of the Activity provider.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.userComponent into its own field when it is created, so
    // it keeps a reference to the component rather than to the builder. Every get() asks the
    // UserComponent again. The same pattern repeats for each bridged field below.
    this.contextProvider = new Factory<Context>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public Context get() {
        Context context = userComponent.context();
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // parent returns null. The failure therefore shows up at the first get() instead of later,
        // inside a consumer.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
      }
    };
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider provider = userComponent.authorizationProvider();
        Preconditions.checkNotNull(provider,
            "Cannot return null from a non-@Nullable component method");
        return provider;
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public GlobalStorageService get() {
        GlobalStorageService service = userComponent.globalStorageService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties properties = userComponent.authenticatorsProperties();
            Preconditions.checkNotNull(properties,
                "Cannot return null from a non-@Nullable component method");
            return properties;
          }
        };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails details = userComponent.connectionDetatils();
        Preconditions.checkNotNull(details,
            "Cannot return null from a non-@Nullable component method");
        return details;
      }
    };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor interceptor =
                userComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(interceptor,
                "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor interceptor =
                userComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(interceptor,
                "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public TelephonyManager get() {
        TelephonyManager manager = userComponent.telephonyMananger();
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
        return manager;
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public WifiManager get() {
        WifiManager manager = userComponent.wifiManager();
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
        return manager;
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public ContentResolver get() {
        ContentResolver resolver = userComponent.contentResolver();
        Preconditions.checkNotNull(resolver,
            "Cannot return null from a non-@Nullable component method");
        return resolver;
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public ConnectivityManager get() {
        ConnectivityManager manager = userComponent.connectivityManager();
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
        return manager;
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public PackageManager get() {
        PackageManager manager = userComponent.packageManager();
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
        return manager;
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public AccountManager get() {
        AccountManager manager = userComponent.accountManager();
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
        return manager;
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public Vibrator get() {
        Vibrator vibrator = userComponent.vibrator();
        Preconditions.checkNotNull(vibrator,
            "Cannot return null from a non-@Nullable component method");
        return vibrator;
      }
    };
    // Both initializers have the same type, AsyncAuthenticatorInitializer. They are told apart
    // only by calling eyeAuthenticatorInitializer() here and faceAuthenticatorInitializer() below,
    // so swapping the two calls would pass each authenticator the other's initializer without any
    // compile error.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer = userComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer,
                "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer = userComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer,
                "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public AsyncInitializer get() {
        AsyncInitializer initializer = userComponent.asyncInitializer();
        Preconditions.checkNotNull(initializer,
            "Cannot return null from a non-@Nullable component method");
        return initializer;
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public CollectionAPI get() {
        CollectionAPI api = userComponent.collectionAPI();
        Preconditions.checkNotNull(api,
            "Cannot return null from a non-@Nullable component method");
        return api;
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public ErrorHandler get() {
        ErrorHandler handler = userComponent.errorHandler();
        Preconditions.checkNotNull(handler,
            "Cannot return null from a non-@Nullable component method");
        return handler;
      }
    };
    this.encryptorProvider = new Factory<Encryptor>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public Encryptor get() {
        Encryptor encryptor = userComponent.encryptor();
        Preconditions.checkNotNull(encryptor,
            "Cannot return null from a non-@Nullable component method");
        return encryptor;
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public SetPushTokenService get() {
        SetPushTokenService service = userComponent.pushTokenWebService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public UserStorageService get() {
        UserStorageService service = userComponent.userStorageService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public AssertService get() {
        AssertService service = userComponent.assertService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService service =
                userComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(service,
                "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public ApprovalsService get() {
        ApprovalsService service = userComponent.approvalsService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public LogoutService get() {
        LogoutService service = userComponent.logoutService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.bindServiceProvider = new Factory<BindService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public BindService get() {
        BindService service = userComponent.bindService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public LoginService get() {
        LoginService service = userComponent.loginService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService service = userComponent.registerDeviceService();
        Preconditions.checkNotNull(service,
            "Cannot return null from a non-@Nullable component method");
        return service;
      }
    };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService service = userComponent.configurationMenuService();
            Preconditions.checkNotNull(service,
                "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };
    // Like the other bridges, it rejects a null username with a NullPointerException on each
    // get(), so consumers never receive null here.
    this.usernameProvider = new Factory<String>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public String get() {
        String username = userComponent.username();
        Preconditions.checkNotNull(username,
            "Cannot return null from a non-@Nullable component method");
        return username;
      }
    };
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator authenticator = userComponent.fingerprintAuth();
        Preconditions.checkNotNull(authenticator,
            "Cannot return null from a non-@Nullable component method");
        return authenticator;
      }
    };
    // DoubleCheck.provider calls the module's activity method on the first get() and returns that
    // same object afterwards, using double-checked locking so concurrent first calls still produce
    // one instance per component.
    this.provideActivityProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideActivityFactory.create(builder.activityConnectorModule));
    // Given the cached Activity provider, so the connector implementation always works with the
    // same Activity that activity() returns.
    this.activityConnectorImplProvider = ActivityConnectorImpl_Factory
        .create(provideActivityProvider);
    // The module method receives the implementation provider and returns the
    // InternalActivityConnector. Caching happens at this layer, so the module's choice is made at
    // most once per component.
    this.provideInternalActivityConnectorProvider = DoubleCheck.provider(
        ActivityConnectorModule_ProvideInternalActivityConnectorFactory.create(
            builder.activityConnectorModule, activityConnectorImplProvider));
    // Built from the same cached Activity. Every fragment injected by this component, and every
    // call to progressDialogHelper(), therefore gets one shared helper.
    this.provideProgresDialogHelperProvider = DoubleCheck.provider(
        ActivityConnectorModule_ProvideProgresDialogHelperFactory.create(
            builder.activityConnectorModule, provideActivityProvider));
    // The listeners need nothing but the module, which presumably holds whatever the module was
    // constructed with. Caching keeps one listener object per component.
    this.provideAuthenticationListenerProvider = DoubleCheck.provider(
        ActivityConnectorModule_ProvideAuthenticationListenerFactory.create(
            builder.activityConnectorModule));
    this.provideEventsListenerProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideEventsListenerFactory.create(builder.activityConnectorModule));
    // Lists the four values that are set on ControlFlowSupportServicesImpl: the cached events
    // listener, plus the assert service, user storage and fingerprint authenticator bridged from
    // UserComponent.
    this.controlFlowSupportServicesImplMembersInjector = ControlFlowSupportServicesImpl_MembersInjector
        .create(provideEventsListenerProvider, assertServiceProvider,
            userStorageServiceProvider, fingerprintAuthProvider);
    this.controlFlowSupportServicesImplProvider = ControlFlowSupportServicesImpl_Factory
        .create(controlFlowSupportServicesImplMembersInjector);
    // Caching here means that even if the underlying factory is asked more than once, only the
    // first result reaches consumers of ControlFlowSupportServices in this component.
    this.provideControlFLowSupportServicesProvider = DoubleCheck.provider(
        ActivityConnectorModule_ProvideControlFLowSupportServicesFactory.create(
            builder.activityConnectorModule, controlFlowSupportServicesImplProvider));
    // Twelve providers, passed positionally in the order the injector's create expects. A mix of
    // cached activity-level objects (progress helper, authentication listener, control-flow
    // services) and bridged UserComponent values, which are fetched afresh at each inject call.
    this.authenticationFragmentImplMembersInjector = AuthenticationFragmentImpl_MembersInjector
        .create(bindServiceProvider, loginServiceProvider, encryptorProvider,
            collectionAPIProvider, userStorageServiceProvider, globalStorageServiceProvider,
            provideProgresDialogHelperProvider, usernameProvider,
            provideAuthenticationListenerProvider, assertServiceProvider,
            provideControlFLowSupportServicesProvider, asyncInitializerProvider);
    // The eye authenticator gets the Context from UserComponent rather than the Activity, together
    // with the cached connector and the eye-specific initializer.
    this.eyeVerifyAuthenticatorMembersInjector = EyeVerifyAuthenticator_MembersInjector
        .create(contextProvider, provideInternalActivityConnectorProvider,
            eyeAuthenticatorInitializerProvider);
    this.eyeVerifyAuthenticatorProvider = EyeVerifyAuthenticator_Factory
        .create(eyeVerifyAuthenticatorMembersInjector);
    // Caches the module's result. The configuration fragment and eyeAuthenticator() receive the
    // same eye authenticator for the life of this component.
    this.provideEyeAuthenticatorProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideEyeAuthenticatorFactory.create(
            builder.activityConnectorModule, eyeVerifyAuthenticatorProvider));
    // Unlike the eye authenticator, the face authenticator is wired with the cached Activity
    // instead of a Context, plus the username and the face-specific initializer.
    this.iIYFaceAuthenticatorMembersInjector = IIYFaceAuthenticator_MembersInjector
        .create(provideActivityProvider, usernameProvider,
            faceAuthenticatorInitializerProvider);
    this.iIYFaceAuthenticatorProvider = IIYFaceAuthenticator_Factory
        .create(iIYFaceAuthenticatorMembersInjector);
    this.provideFaceAuthenticatorProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideFaceAuthenticatorFactory.create(
            builder.activityConnectorModule, iIYFaceAuthenticatorProvider));
    // Twelve providers, including all three authenticators: fingerprint straight from
    // UserComponent, and eye and face from this component's caches. Argument order must match the
    // injector's create parameters.
    this.configurationFragmentImplMembersInjector = ConfigurationFragmentImpl_MembersInjector
        .create(authenticatorRegistrationServiceProvider, configurationMenuServiceProvider,
            userStorageServiceProvider, collectionAPIProvider, provideProgresDialogHelperProvider,
            fingerprintAuthProvider, provideEyeAuthenticatorProvider,
            provideFaceAuthenticatorProvider, usernameProvider, provideEventsListenerProvider,
            provideControlFLowSupportServicesProvider, asyncInitializerProvider);
    // The approvals fragment only needs user storage and the shared progress dialog helper.
    this.approvalsFragmentImplMembersInjector = ApprovalsFragmentImpl_MembersInjector
        .create(userStorageServiceProvider, provideProgresDialogHelperProvider);
    // Fonts are loaded with the Context bridged from UserComponent, not with the Activity, so the
    // font implementation does not depend on which activity built this component.
    this.typeFaceProviderImplProvider = TypeFaceProviderImpl_Factory.create(contextProvider);
    this.provideTypefaceProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideTypefaceProviderFactory.create(
            builder.activityConnectorModule, typeFaceProviderImplProvider));
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector
        .create(provideTypefaceProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector
        .create(provideTypefaceProvider);
    // MembersInjectors.noOp() injects nothing, so the view factory implementation is created
    // without any field injection from this component.
    this.authenticationMethodViewFactoryImplProvider = AuthenticationMethodViewFactoryImpl_Factory
        .create(MembersInjectors.noOp());
    this.provideAuthMethodViewFactoryProvider = DoubleCheck
        .provider(ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory.create(
            builder.activityConnectorModule, authenticationMethodViewFactoryImplProvider));
  }

  /**
   * Each call is forwarded to UserComponent. Repeated calls return whatever the parent returns,
   * because nothing is cached here.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public AuthorizationProvider authorizationProvider() {
    return authorizationProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
    return authenticatorsPropertiesProvider.get();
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
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return eyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return faceAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncInitializer asyncInitializer() {
    return asyncInitializerProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return collectionAPIProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public Encryptor encryptor() {
    return encryptorProvider.get();
  }

  @Override
  public SetPushTokenService pushTokenWebService() {
    return pushTokenWebServiceProvider.get();
  }

  @Override
  public UserStorageService userStorageService() {
    return userStorageServiceProvider.get();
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
  public ApprovalsService approvalsService() {
    return approvalsServiceProvider.get();
  }

  @Override
  public LogoutService logoutService() {
    return logoutServiceProvider.get();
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
  public RegisterDeviceService registerDeviceService() {
    return registerDeviceServiceProvider.get();
  }

  @Override
  public ConfigurationMenuService configurationMenuService() {
    return configurationMenuServiceProvider.get();
  }

  /**
   * Forwards to UserComponent on each call. A null username surfaces here as a
   * NullPointerException, never as a null return.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  /**
   * The first call runs the module's activity method. Later calls return the same Activity for the
   * life of this component.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * The first call builds the connector from the cached Activity. Every later call, and the eye
   * authenticator's injector, receive that same object.
   */
  @Override
  public InternalActivityConnector activityConnector() {
    return provideInternalActivityConnectorProvider.get();
  }

  @Override
  public ProgressDialogHelper progressDialogHelper() {
    return provideProgresDialogHelperProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return provideAuthenticationListenerProvider.get();
  }

  @Override
  public EventsListener eventsListener() {
    return provideEventsListenerProvider.get();
  }

  /**
   * Returns the same instance that was injected into the authentication and configuration
   * fragments, because all three read one cached provider.
   */
  @Override
  public ControlFlowSupportServices controlflowServices() {
    return provideControlFLowSupportServicesProvider.get();
  }

  /**
   * Fills the fields of a fragment the caller has already created. The fragment's injected fields
   * are only set once this has run, so it must come before any code that reads them.
   */
  @Override
  public void inject(AuthenticationFragmentImpl authenticationFragmentImpl) {
    authenticationFragmentImplMembersInjector.injectMembers(authenticationFragmentImpl);
  }

  /**
   * Returns the cached eye authenticator, the same one the configuration fragment received.
   */
  @Override
  public UserAuthenticator eyeAuthenticator() {
    return provideEyeAuthenticatorProvider.get();
  }

  /**
   * Returns the cached face authenticator, typed as InteractiveUserAuthenticator.
   */
  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return provideFaceAuthenticatorProvider.get();
  }

  /**
   * Fills the configuration fragment's twelve fields, including all three authenticators and the
   * shared control-flow services.
   */
  @Override
  public void inject(ConfigurationFragmentImpl configurationFragmentImpl) {
    configurationFragmentImplMembersInjector.injectMembers(configurationFragmentImpl);
  }

  /**
   * Sets only user storage and the progress dialog helper on the approvals fragment.
   */
  @Override
  public void inject(ApprovalsFragmentImpl approvalsFragmentImpl) {
    approvalsFragmentImplMembersInjector.injectMembers(approvalsFragmentImpl);
  }

  /**
   * Returns the one cached font provider that the text view and button injectors also use.
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return provideTypefaceProvider.get();
  }

  /**
   * Lets a TextViewWithFont receive the shared font provider. The view is created elsewhere and
   * only has its field set here.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Returns the cached AuthenticationMethodViewFactory, which the module built from an
   * implementation with no injected fields.
   */
  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return provideAuthMethodViewFactoryProvider.get();
  }

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * UserComponent. After initialize returns every provider field is assigned, so accessors and
   * inject methods never read a null field.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two inputs the component cannot work without. Setters can be called in either
   * order, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private ActivityConnectorModule activityConnectorModule;

    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input was set, the IllegalStateException names
     * ActivityConnectorModule. A Builder can be built more than once, and each build yields a
     * separate component with its own caches.
     */
    public ActivityComponent build() {
      if (activityConnectorModule == null) {
        throw new IllegalStateException(
            ActivityConnectorModule.class.getCanonicalName() + " must be set");
      }
      if (userComponent == null) {
        throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so a missing module only reaches build()
     * when this setter was never called.
     */
    public Builder activityConnectorModule(ActivityConnectorModule activityConnectorModule) {
      Preconditions.checkNotNull(activityConnectorModule);
      this.activityConnectorModule = activityConnectorModule;
      return this;
    }

    /**
     * Same null rejection as the module setter. The stored UserComponent is later copied into
     * every bridging Factory created in initialize.
     */
    public Builder userComponent(UserComponent userComponent) {
      Preconditions.checkNotNull(userComponent);
      this.userComponent = userComponent;
      return this;
    }
  }
}
