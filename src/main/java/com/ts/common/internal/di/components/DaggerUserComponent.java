/*
 * Builds the per-user dependency graph on top of a base component and hands out its objects
 * through the UserComponent accessors. A Builder collects two modules and the base component, and
 * the private constructor runs initialize once. That method wires every Provider field in
 * dependency order: base-component lookups first, then the error handler, encryptor, username and
 * user storage, then a signature interceptor used as input by the web services, and last the
 * fingerprint authenticator. Each accessor just calls get on the matching Provider. Those wrapped
 * in DoubleCheck keep their first result, while base-component lookups ask the base component
 * again on every call.
 */
package com.ts.common.internal.di.components;

import android.accounts.AccountManager;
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
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.ErrorHandlerImpl_Factory;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.storage.PreferencesUserStorageService;
import com.ts.common.internal.core.storage.PreferencesUserStorageService_Factory;
import com.ts.common.internal.core.storage.PreferencesUserStorageService_MembersInjector;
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
import com.ts.common.internal.di.modules.UserCoreServicesModule;
import com.ts.common.internal.di.modules.UserCoreServicesModule_ProvideEncryptorFactory;
import com.ts.common.internal.di.modules.UserCoreServicesModule_ProvideErrorHandlerFactory;
import com.ts.common.internal.di.modules.UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory;
import com.ts.common.internal.di.modules.UserCoreServicesModule_ProvideUserStorageServiceFactory;
import com.ts.common.internal.di.modules.UserCoreServicesModule_ProvideUsernameFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideApprovalsServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideAssertServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideAuthRegServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideBindServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideConfigurationMenuServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideLoginServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideLogoutServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvidePushTokenServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_ProvideRegisterDeviceServiceFactory;
import com.ts.common.internal.di.modules.UserWebServicesModule_SignatureInterceptor_Factory;
import com.ts.common.internal.di.modules.UserWebServicesModule_SignatureInterceptor_MembersInjector;
import com.ts.common.internal.di.modules.WebServiceModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implements UserComponent by delegating each accessor to a Provider field. The fields are set
 * only in initialize, so an instance is fully wired once its constructor returns, and instances
 * can be made only through Builder.build.
 */
@SuppressWarnings("ALL")
public final class DaggerUserComponent implements UserComponent {
  /**
   * Fills the injected members of each PreferencesUserStorageService from
   * authenticatorsPropertiesProvider; it is passed to the storage factory rather than used
   * directly.
   */
  private MembersInjector<PreferencesUserStorageService>
      preferencesUserStorageServiceMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Encryptor> provideEncryptorProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<String> provideUsernameProvider;

  /**
   * Not wrapped in DoubleCheck, so it does not cache here; it is reached only through
   * provideUserStorageServiceProvider, which does cache.
   */
  private Provider<PreferencesUserStorageService> preferencesUserStorageServiceProvider;

  private Provider<UserStorageService> provideUserStorageServiceProvider;

  /**
   * Raw-typed injector built from the encryptor and user storage providers and passed to the
   * interceptor factory.
   */
  private MembersInjector signatureInterceptorMembersInjector;

  /**
   * Raw-typed and not memoized here; every web-service provider below takes it as its only input
   * besides the web module.
   */
  private Provider signatureInterceptorProvider;

  private Provider<SetPushTokenService> providePushTokenServiceProvider;

  private Provider<AssertService> provideAssertServiceProvider;

  private Provider<AuthenticatorRegistrationService> provideAuthRegServiceProvider;

  private Provider<ApprovalsService> provideApprovalsServiceProvider;

  private Provider<LogoutService> provideLogoutServiceProvider;

  private Provider<BindService> provideBindServiceProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<RegisterDeviceService> provideRegisterDeviceServiceProvider;

  private Provider<ConfigurationMenuService> provideConfigurationMenuServiceProvider;

  private Provider<UserAuthenticator> provideFingerprintAuthenticatorProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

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

  /**
   * Private so construction goes through Builder.build, which has already checked that all three
   * inputs are set before initialize reads them.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder must receive both modules and the base component before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every Provider field exactly once. Order matters because each create call receives the
   * current value of the provider fields passed to it, so a provider assigned after being passed
   * would arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each base-component lookup copies builder.baseComponent into its own final field, so it
    // keeps working after the Builder is dropped. It asks the base component afresh on every get
    // with no caching, and a null result throws NullPointerException with the message below
    // instead of being returned.
    this.contextProvider =
        new Factory<Context>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public Context get() {
            Context provided = baseComponent.context();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Same delegation pattern as contextProvider; the field shares its name with the
    // AuthorizationProvider type it supplies.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provided = baseComponent.authorizationProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService provided = baseComponent.globalStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Read by both the encryptor factory and the storage members injector, so it must be set
    // before either is created below.
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties provided = baseComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails provided = baseComponent.connectionDetatils();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Both header interceptors are exposed only through accessors; no other binding in this class
    // consumes them.
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor provided =
                baseComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor provided = baseComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The Android system services from here to vibratorProvider are passed straight through from
    // the base component, and none of them feeds another binding in this class.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager provided = baseComponent.telephonyMananger();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public WifiManager get() {
            WifiManager provided = baseComponent.wifiManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ContentResolver get() {
            ContentResolver provided = baseComponent.contentResolver();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager provided = baseComponent.connectivityManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public PackageManager get() {
            PackageManager provided = baseComponent.packageManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public AccountManager get() {
            AccountManager provided = baseComponent.accountManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public Vibrator get() {
            Vibrator provided = baseComponent.vibrator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The eye and face initializers share a type and differ only in which base-component method
    // each calls.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided = baseComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided = baseComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Like the system services, asyncInitializer and collectionAPI are passed through and feed no
    // other binding here.
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer provided = baseComponent.asyncInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI provided = baseComponent.collectionAPI();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // DoubleCheck keeps the module's first result, so every errorHandler call on this component
    // gets the same instance; the factory is created with ErrorHandlerImpl_Factory as its input.
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(
            UserCoreServicesModule_ProvideErrorHandlerFactory.create(
                builder.userCoreServicesModule, ErrorHandlerImpl_Factory.create()));

    // Needs contextProvider and authenticatorsPropertiesProvider, both assigned above. Because it
    // is memoized, storage, the signature interceptor and encryptor() all share one Encryptor.
    this.provideEncryptorProvider =
        DoubleCheck.provider(
            UserCoreServicesModule_ProvideEncryptorFactory.create(
                builder.userCoreServicesModule, contextProvider, authenticatorsPropertiesProvider));

    // Created before the storage factory because that factory takes it as its first argument.
    this.preferencesUserStorageServiceMembersInjector =
        PreferencesUserStorageService_MembersInjector.create(authenticatorsPropertiesProvider);

    // The username comes only from userCoreServicesModule and is computed once, so every later
    // call and the storage built here see the same value.
    this.provideUsernameProvider =
        DoubleCheck.provider(
            UserCoreServicesModule_ProvideUsernameFactory.create(builder.userCoreServicesModule));

    // Combines context, the shared encryptor and the username with the members injector. For
    // example, two calls to userStorageService still yield one object, since only the memoized
    // wrapper below reaches this factory.
    this.preferencesUserStorageServiceProvider =
        PreferencesUserStorageService_Factory.create(
            preferencesUserStorageServiceMembersInjector,
            contextProvider,
            provideEncryptorProvider,
            provideUsernameProvider);

    // Memoized wrapper that hands the module the preferences-backed storage. The signature
    // interceptor and fingerprint authenticator read storage through this provider, so they share
    // the instance userStorageService() returns.
    this.provideUserStorageServiceProvider =
        DoubleCheck.provider(
            UserCoreServicesModule_ProvideUserStorageServiceFactory.create(
                builder.userCoreServicesModule, preferencesUserStorageServiceProvider));

    // Requires the encryptor and storage providers above, which makes storage the last core
    // binding that must come before the web services.
    this.signatureInterceptorMembersInjector =
        UserWebServicesModule_SignatureInterceptor_MembersInjector.create(
            provideEncryptorProvider, provideUserStorageServiceProvider);

    // Not memoized here, so each web-service provider that uses the interceptor goes through this
    // factory on its own.
    this.signatureInterceptorProvider =
        UserWebServicesModule_SignatureInterceptor_Factory.create(signatureInterceptorMembersInjector);

    // Each of the nine web services below follows one pattern: the web module builds the service
    // from the signature interceptor, and DoubleCheck keeps the first result, so repeated accessor
    // calls return the same service.
    this.providePushTokenServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvidePushTokenServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideAssertServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideAssertServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideAuthRegServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideAuthRegServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideApprovalsServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideApprovalsServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideLogoutServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideLogoutServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideBindServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideBindServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideLoginServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideRegisterDeviceServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideRegisterDeviceServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    this.provideConfigurationMenuServiceProvider =
        DoubleCheck.provider(
            UserWebServicesModule_ProvideConfigurationMenuServiceFactory.create(
                builder.userWebServicesModule, signatureInterceptorProvider));

    // Assigned last because it depends on contextProvider and the memoized storage; the
    // authenticator is created once per component.
    this.provideFingerprintAuthenticatorProvider =
        DoubleCheck.provider(
            UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory.create(
                builder.userCoreServicesModule, contextProvider, provideUserStorageServiceProvider));
  }

  /**
   * Base-component pass-throughs such as this one call the base component on every invocation, so
   * repeated calls return whatever it returns each time.
   */
  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  /**
   * The first call triggers construction of the approvals service; later calls reuse that same
   * object.
   */
  @Override
  public ApprovalsService approvalsService() {
    return provideApprovalsServiceProvider.get();
  }

  @Override
  public AssertService assertService() {
    return provideAssertServiceProvider.get();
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
  public AuthenticatorRegistrationService authenticatorRegistrationService() {
    return provideAuthRegServiceProvider.get();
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
    return provideBindServiceProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return collectionAPIProvider.get();
  }

  @Override
  public ConfigurationMenuService configurationMenuService() {
    return provideConfigurationMenuServiceProvider.get();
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
   * Shares contextProvider with the encryptor, storage and fingerprint factories, so they all go
   * through the same base-component lookup.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  /**
   * Same instance the storage and the signature interceptor were given.
   */
  @Override
  public Encryptor encryptor() {
    return provideEncryptorProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return eyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return faceAuthenticatorInitializerProvider.get();
  }

  /**
   * Returns the once-created authenticator bound under the FINGERPRINT name in UserComponent.
   */
  @Override
  public UserAuthenticator fingerprintAuth() {
    return provideFingerprintAuthenticatorProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public LoginService loginService() {
    return provideLoginServiceProvider.get();
  }

  @Override
  public LogoutService logoutService() {
    return provideLogoutServiceProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public SetPushTokenService pushTokenWebService() {
    return providePushTokenServiceProvider.get();
  }

  @Override
  public RegisterDeviceService registerDeviceService() {
    return provideRegisterDeviceServiceProvider.get();
  }

  @Override
  public TelephonyManager telephonyMananger() {
    return telephonyManangerProvider.get();
  }

  /**
   * Same storage instance the fingerprint authenticator and signature interceptor depend on.
   */
  @Override
  public UserStorageService userStorageService() {
    return provideUserStorageServiceProvider.get();
  }

  /**
   * Returns the memoized value bound under the uid name; the module is consulted only on the first
   * call.
   */
  @Override
  public String username() {
    return provideUsernameProvider.get();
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
   * Collects the three required inputs. Each setter rejects null at once with
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private UserCoreServicesModule userCoreServicesModule;

    private UserWebServicesModule userWebServicesModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Checks the inputs in turn and throws IllegalStateException naming the first missing one. For
     * example, with only baseComponent set, the message names UserCoreServicesModule because that
     * check runs first. Each successful call creates a new component with its own memoized
     * instances.
     */
    public UserComponent build() {
      if (userCoreServicesModule == null) {
        throw new IllegalStateException(
            UserCoreServicesModule.class.getCanonicalName() + " must be set");
      }
      if (userWebServicesModule == null) {
        throw new IllegalStateException(
            UserWebServicesModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userCoreServicesModule(UserCoreServicesModule userCoreServicesModule) {
      Preconditions.checkNotNull(userCoreServicesModule);
      this.userCoreServicesModule = userCoreServicesModule;
      return this;
    }

    public Builder userWebServicesModule(UserWebServicesModule userWebServicesModule) {
      Preconditions.checkNotNull(userWebServicesModule);
      this.userWebServicesModule = userWebServicesModule;
      return this;
    }

    /**
     * The base component must return non-null values for every lookup in initialize, or the
     * matching get throws when first called.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      Preconditions.checkNotNull(baseComponent);
      this.baseComponent = baseComponent;
      return this;
    }
  }
}
