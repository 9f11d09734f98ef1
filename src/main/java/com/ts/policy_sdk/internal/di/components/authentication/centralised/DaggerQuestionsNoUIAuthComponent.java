/*
 * Wires the questions-based no-UI authentication step into a dependency-injection component that
 * draws most of its objects from an ActivityComponent. A Builder collects a
 * QuestionsNoUIAuthModule and an ActivityComponent. build() passes both to the private
 * constructor, which calls initialize() once to assign every provider and members-injector field.
 * Most providers forward each get() to the matching ActivityComponent method and reject null. The
 * module-backed providers are wrapped in DoubleCheck, so each yields a single instance per
 * component, and the public accessor and inject methods only read fields that initialize() has
 * already set.
 */
package com.ts.policy_sdk.internal.di.components.authentication.centralised;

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
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.QuestionsNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.QuestionsNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.QuestionsNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor_MembersInjector;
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
 * Implements QuestionsNoUIAuthComponent with one Provider or MembersInjector field per dependency.
 * Fields are assigned only in initialize(), which runs only from the constructor, so one component
 * keeps the same wiring for its whole life and nothing here is rebuilt per call.
 */
public final class DaggerQuestionsNoUIAuthComponent implements QuestionsNoUIAuthComponent {
  /**
   * Besides backing context(), this provider is the last argument given to the questions
   * interactor's members injector, so that interactor receives the Context the ActivityComponent
   * returns at injection time.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Read only by connectionDetatils(); no injector created in initialize() takes it.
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

  /**
   * The eye and face initializer providers share the type AsyncAuthenticatorInitializer, so only
   * the field and the ActivityComponent method each one calls tell them apart. Both are read only
   * by their accessors, not by any injector built here.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  /**
   * Shared by the authentication and registration policy manager injectors, so both managers
   * receive whatever the ActivityComponent's asyncInitializer() returns.
   */
  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  /**
   * The most widely shared provider here. It feeds the authentication, registration, approvals and
   * questions interactor injectors as well as userStorageService(), so a change to its source
   * affects all of them.
   */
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
   * Has the same type, Provider<String>, as provideChallengeProvider. The two are told apart only
   * by field, and this one comes from the ActivityComponent's username(), not from the module.
   */
  private Provider<String> usernameProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>.
   * Swapping them in an injector's argument list would still compile but would hand the wrong
   * authenticator to the policy managers.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Unlike the fingerprint and eye providers, this one is typed InteractiveUserAuthenticator, so
   * passing it in a UserAuthenticator slot would fail to compile.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Members injectors fill the fields of objects created elsewhere; they are used only by the
   * matching inject(...) overloads further down.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  /**
   * Forwards to the ActivityComponent and is read only by authMethodViewFactory(); the questions
   * interactor does not receive it.
   */
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private MembersInjector<QuestionsNoUIAuthInteractor> questionsNoUIAuthInteractorMembersInjector;

  /**
   * This field and the four providers below it come from QuestionsNoUIAuthModule or its
   * base-module factories and are wrapped in DoubleCheck. Each therefore calls the module at most
   * once per component and then returns the same object.
   */
  private Provider<MultistepAuthObjectListener> provideAuthObjListenerProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethodQuestions> provideAuthenticationMethodProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of its own for it. The instance
   * that reaches interactor() is the one held by the DoubleCheck around
   * provideMethodInteractorProvider.
   */
  private Provider<QuestionsNoUIAuthInteractor> questionsNoUIAuthInteractorProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Entry point for callers. Both setters must be called before build(), or build() throws.
   */
  public static Builder builder() {
      return new Builder();
  }

  /**
   * Assignment order matters. Each *_MembersInjector.create and module factory call reads the
   * current value of the provider fields it is given. A provider assigned after the injector that
   * uses it would be captured as null and fail only later, when get() or injectMembers runs.
   */
  private void initialize(final Builder builder) {
      this.contextProvider = new Factory<Context>() {
          // Copies the builder's ActivityComponent into a final field when initialize() runs.
          // Calling a setter on the same Builder afterwards does not change what this
          // already-built component delegates to.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
              // Nothing is cached here: every get(), and so every call to context(), asks the
              // ActivityComponent again.
              Context context = activityComponent.context();
              // Dagger's Preconditions.checkNotNull throws NullPointerException with this message
              // if the ActivityComponent returns null. The failure surfaces at the first get(),
              // not at build().
              Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
              return context;
          }
      };
      this.authorizationProvider = new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
              AuthorizationProvider provider = activityComponent.authorizationProvider();
              Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
              return provider;
          }
      };
      this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
              GlobalStorageService service = activityComponent.globalStorageService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      // Follows the same pattern as contextProvider. It is read only by authenticatorsProperties()
      // and no injector takes it.
      this.authenticatorsPropertiesProvider =
              new Factory<SDKBase.AuthenticatorsProperties>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public SDKBase.AuthenticatorsProperties get() {
                      SDKBase.AuthenticatorsProperties properties = activityComponent.authenticatorsProperties();
                      Preconditions.checkNotNull(properties, "Cannot return null from a non-@Nullable component method");
                      return properties;
                  }
              };
      this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
              SDKBase.ConnectionDetails details = activityComponent.connectionDetatils();
              Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable component method");
              return details;
          }
      };
      // The two header-interceptor providers are exposed only through authHeaderInterceptor() and
      // verHeaderInterceptor(); no injector in this component consumes them.
      this.authHeaderInterceptorProvider =
              new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public WebServiceModule.AuthorizationHeaderInterceptor get() {
                      WebServiceModule.AuthorizationHeaderInterceptor interceptor = activityComponent.authHeaderInterceptor();
                      Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
                      return interceptor;
                  }
              };
      this.verHeaderInterceptorProvider =
              new Factory<WebServiceModule.VersionHeaderInterceptor>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public WebServiceModule.VersionHeaderInterceptor get() {
                      WebServiceModule.VersionHeaderInterceptor interceptor = activityComponent.verHeaderInterceptor();
                      Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
                      return interceptor;
                  }
              };
      // The system-service providers from here through vibratorProvider each forward to one
      // ActivityComponent method. They back only the accessors of the same names.
      this.telephonyManangerProvider = new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
              TelephonyManager manager = activityComponent.telephonyMananger();
              Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
              return manager;
          }
      };
      this.wifiManagerProvider = new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
              WifiManager manager = activityComponent.wifiManager();
              Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
              return manager;
          }
      };
      this.contentResolverProvider = new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
              ContentResolver resolver = activityComponent.contentResolver();
              Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable component method");
              return resolver;
          }
      };
      this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
              ConnectivityManager manager = activityComponent.connectivityManager();
              Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
              return manager;
          }
      };
      this.packageManagerProvider = new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
              PackageManager manager = activityComponent.packageManager();
              Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
              return manager;
          }
      };
      this.accountManagerProvider = new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
              AccountManager manager = activityComponent.accountManager();
              Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
              return manager;
          }
      };
      this.vibratorProvider = new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
              Vibrator vibrator = activityComponent.vibrator();
              Preconditions.checkNotNull(vibrator, "Cannot return null from a non-@Nullable component method");
              return vibrator;
          }
      };
      // Calls eyeAuthenticatorInitializer(), while the next provider calls
      // faceAuthenticatorInitializer(). The ActivityComponent method, not the type, selects which
      // initializer is returned.
      this.eyeAuthenticatorInitializerProvider =
              new Factory<AsyncAuthenticatorInitializer>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public AsyncAuthenticatorInitializer get() {
                      AsyncAuthenticatorInitializer initializer = activityComponent.eyeAuthenticatorInitializer();
                      Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
                      return initializer;
                  }
              };
      this.faceAuthenticatorInitializerProvider =
              new Factory<AsyncAuthenticatorInitializer>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public AsyncAuthenticatorInitializer get() {
                      AsyncAuthenticatorInitializer initializer = activityComponent.faceAuthenticatorInitializer();
                      Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
                      return initializer;
                  }
              };
      this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
              AsyncInitializer initializer = activityComponent.asyncInitializer();
              Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
              return initializer;
          }
      };
      this.collectionAPIProvider = new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
              CollectionAPI api = activityComponent.collectionAPI();
              Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
              return api;
          }
      };
      this.errorHandlerProvider = new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
              ErrorHandler handler = activityComponent.errorHandler();
              Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
              return handler;
          }
      };
      // Shared by the authentication policy manager and the questions interactor injectors.
      this.encryptorProvider = new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
              Encryptor encryptor = activityComponent.encryptor();
              Preconditions.checkNotNull(encryptor, "Cannot return null from a non-@Nullable component method");
              return encryptor;
          }
      };
      // Read only by pushTokenWebService(); none of the injectors built below take it.
      this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
              SetPushTokenService service = activityComponent.pushTokenWebService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.userStorageServiceProvider = new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
              UserStorageService service = activityComponent.userStorageService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      // Given only to the questions interactor injector, as its second argument.
      this.assertServiceProvider = new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
              AssertService service = activityComponent.assertService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.authenticatorRegistrationServiceProvider =
              new Factory<AuthenticatorRegistrationService>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public AuthenticatorRegistrationService get() {
                      AuthenticatorRegistrationService service = activityComponent.authenticatorRegistrationService();
                      Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
                      return service;
                  }
              };
      this.approvalsServiceProvider = new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
              ApprovalsService service = activityComponent.approvalsService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.logoutServiceProvider = new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
              LogoutService service = activityComponent.logoutService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.bindServiceProvider = new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
              BindService service = activityComponent.bindService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.loginServiceProvider = new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
              LoginService service = activityComponent.loginService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
              RegisterDeviceService service = activityComponent.registerDeviceService();
              Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
              return service;
          }
      };
      this.configurationMenuServiceProvider =
              new Factory<ConfigurationMenuService>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public ConfigurationMenuService get() {
                      ConfigurationMenuService service = activityComponent.configurationMenuService();
                      Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
                      return service;
                  }
              };
      // Must be assigned before the two policy-manager injectors below, since both receive it.
      this.usernameProvider = new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
              String username = activityComponent.username();
              Preconditions.checkNotNull(username, "Cannot return null from a non-@Nullable component method");
              return username;
          }
      };
      // Calls fingerprintAuth(). The eye provider further down calls eyeAuthenticator() and yields
      // the same UserAuthenticator type.
      this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
              UserAuthenticator authenticator = activityComponent.fingerprintAuth();
              Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
              return authenticator;
          }
      };
      this.activityProvider = new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
              Activity activity = activityComponent.activity();
              Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
              return activity;
          }
      };
      // Read only by activityConnector(); activityProvider above is likewise used only by
      // activity().
      this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
              InternalActivityConnector connector = activityComponent.activityConnector();
              Preconditions.checkNotNull(connector, "Cannot return null from a non-@Nullable component method");
              return connector;
          }
      };
      this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
              UserAuthenticator authenticator = activityComponent.eyeAuthenticator();
              Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
              return authenticator;
          }
      };
      // Also fed to both policy-manager injectors, always in the third argument position.
      this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
              InteractiveUserAuthenticator authenticator = activityComponent.faceAuthenticator();
              Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
              return authenticator;
          }
      };
      // Only the authentication policy manager injector receives this listener; the registration
      // injector does not.
      this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
              AuthenticationListener listener = activityComponent.authenticationListener();
              Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable component method");
              return listener;
          }
      };
      // The argument order must match the parameter order of
      // AuthenticationPolicyManagerImpl_MembersInjector.create. Several arguments share a type
      // (fingerprint and eye are both UserAuthenticator, and username is a String), so a
      // misordering may still compile.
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
      // Unlike the authentication injector, this one takes the configuration-menu and
      // authenticator-registration services and no bind, login, encryptor, global storage or
      // listener providers.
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
      // Assigned before the two font-view injectors that follow. Both capture this same provider,
      // so text views and buttons receive fonts from one ActivityComponent source.
      this.fontProvider = new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
              TypeFaceProvider provider = activityComponent.fontProvider();
              Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
              return provider;
          }
      };
      this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
      this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
      // All four providers passed here were assigned earlier in this method; moving this block
      // above them would capture nulls.
      this.approvalsManagerImplMembersInjector =
              ApprovalsManagerImpl_MembersInjector.create(
                      approvalsServiceProvider,
                      userStorageServiceProvider,
                      errorHandlerProvider,
                      collectionAPIProvider);
      // Forwards to the ActivityComponent on every call and is not cached, unlike the
      // module-backed providers that follow.
      this.authMethodViewFactoryProvider =
              new Factory<AuthenticationMethodViewFactory>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public AuthenticationMethodViewFactory get() {
                      AuthenticationMethodViewFactory factory = activityComponent.authMethodViewFactory();
                      Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable component method");
                      return factory;
                  }
              };
      // The module comes from builder.questionsNoUIAuthModule, which build() guarantees is
      // non-null. DoubleCheck makes the blocking-operation listener a single instance for this
      // component.
      this.provideBlockingOpListenerProvider =
              DoubleCheck.provider(
                      AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                              builder.questionsNoUIAuthModule));
      this.provideInteractorListenerProvider =
              DoubleCheck.provider(
                      AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                              builder.questionsNoUIAuthModule));
      // This challenge String is distinct from usernameProvider despite the identical type. It
      // comes from the module's base factory and is cached once by DoubleCheck.
      this.provideChallengeProvider =
              DoubleCheck.provider(
                      AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                              builder.questionsNoUIAuthModule));
      // The AuthenticationMethodQuestions object is obtained from the module once and reused by
      // every questions interactor this component injects.
      this.provideAuthenticationMethodProvider =
              DoubleCheck.provider(
                      QuestionsNoUIAuthModule_ProvideAuthenticationMethodFactory.create(
                              builder.questionsNoUIAuthModule));
      // Assigned just before the questions interactor injector, which takes it as its ninth
      // argument.
      this.provideAuthObjListenerProvider =
              DoubleCheck.provider(
                      QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory.create(
                              builder.questionsNoUIAuthModule));
      // Requires ten providers, mixing module-backed DoubleCheck providers with ActivityComponent
      // forwarders. Every one must already be assigned above, and the order must match
      // QuestionsNoUIAuthInteractor_MembersInjector.create.
      this.questionsNoUIAuthInteractorMembersInjector =
              QuestionsNoUIAuthInteractor_MembersInjector.create(
                      provideBlockingOpListenerProvider,
                      assertServiceProvider,
                      userStorageServiceProvider,
                      provideInteractorListenerProvider,
                      encryptorProvider,
                      provideChallengeProvider,
                      errorHandlerProvider,
                      provideAuthenticationMethodProvider,
                      provideAuthObjListenerProvider,
                      contextProvider);
      // Built from the members injector, so any interactor this factory supplies has its fields
      // filled from the providers listed just above.
      this.questionsNoUIAuthInteractorProvider =
              QuestionsNoUIAuthInteractor_Factory.create(questionsNoUIAuthInteractorMembersInjector);
      // Must come last because it depends on questionsNoUIAuthInteractorProvider. The DoubleCheck
      // means the module's method interactor factory runs only on the first interactor() call, and
      // its result is returned from then on.
      this.provideMethodInteractorProvider =
              DoubleCheck.provider(
                      QuestionsNoUIAuthModule_ProvideMethodInteractorFactory.create(
                              builder.questionsNoUIAuthModule, questionsNoUIAuthInteractorProvider));
  }

  /**
   * The accessors from here on each return their provider's get(). For ActivityComponent-backed
   * providers, every call re-queries the ActivityComponent and may throw NullPointerException if
   * it returns null.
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

  /**
   * Returns the ActivityComponent's listener each time; it is not the module-backed
   * MultistepAuthObjectListener held in provideAuthObjListenerProvider.
   */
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

  /**
   * The method name must stay as declared in QuestionsNoUIAuthComponent for this override to
   * compile.
   */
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
   * Returns the same Context source that the questions interactor receives at injection.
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

  /**
   * Returns the UserAuthenticator from eyeAuthenticator(), not the one from fingerprintAuth(),
   * even though the return types are identical.
   */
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
   * Fills the given manager's fields using the thirteen providers bound at the authentication
   * injector in initialize(). The manager itself is created by the caller.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
      authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * The only accessor backed by a module-built object that depends on another provider. The first
   * call triggers the module's method interactor factory, and later calls return the cached
   * result.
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
   * Returns the ActivityComponent's username, not the module-provided challenge String.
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
   * Private, so build() is the only way to obtain a component, and its null checks on both inputs
   * always run before initialize().
   */
  private DaggerQuestionsNoUIAuthComponent(Builder builder) {
      this.initialize(builder);
  }

  /**
   * Uses the registration injector, whose provider set differs from the authentication one;
   * passing a manager to the wrong overload is prevented by the parameter type.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
      registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * TextViewWithFont and ButtonWithFont get their fonts through the same fontProvider, which calls
   * the ActivityComponent's fontProvider() on each injection.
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
   * Injects only the approvals service, user storage, error handler and collection API providers
   * into the approvals manager.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
      approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the component's two required inputs. Fields start null and are checked in build(), so
   * the order of the setter calls does not matter.
   */
  public static final class Builder {
    /**
     * Read in initialize() by every module-backed factory create call.
     */
    private QuestionsNoUIAuthModule questionsNoUIAuthModule;

    /**
     * Read in initialize() by each anonymous Factory, which copies it into its own final field.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so instances come only from DaggerQuestionsNoUIAuthComponent.builder().
     */
    private Builder() {}

    /**
     * For example, builder().questionsNoUIAuthModule(m).build() passes the first check and then
     * throws at the ActivityComponent check. Calling build() twice on one Builder yields two
     * independent components with separate DoubleCheck caches.
     */
    public QuestionsNoUIAuthComponent build() {
      // Checked before the ActivityComponent, so when both are missing the exception names only
      // the module.
      if (questionsNoUIAuthModule == null) {
        throw new IllegalStateException(QuestionsNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Every field used by initialize() is non-null at this point, so construction cannot fail on
      // missing builder inputs.
      return new DaggerQuestionsNoUIAuthComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build()'s IllegalStateException covers
     * only a setter that was never called. A second call replaces the earlier module.
     */
    public Builder questionsNoUIAuthModule(QuestionsNoUIAuthModule questionsNoUIAuthModule) {
      Preconditions.checkNotNull(questionsNoUIAuthModule);
      this.questionsNoUIAuthModule = questionsNoUIAuthModule;
      return this;
    }

    /**
     * Same rule as the module setter: null is refused here, and the last value set before build()
     * is the one the component uses.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
