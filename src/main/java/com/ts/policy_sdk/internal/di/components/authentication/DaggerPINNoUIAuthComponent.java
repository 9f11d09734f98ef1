/*
 * Builds the object graph for PIN authentication that runs with no user interface, layered on a
 * parent ActivityComponent. The Builder must receive both a PINNoUIAuthModule and the parent
 * component; the private constructor then runs initialize, which assigns every provider field in
 * dependency order. Most bindings are pass-through factories that ask the parent on each get() and
 * reject a null result. The module's listeners, challenge, authentication method and method
 * interactor are wrapped in DoubleCheck, so each is made once per component. Public accessors read
 * these providers, and the inject methods fill fields of objects created elsewhere through members
 * injectors built from the same providers.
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
import com.ts.policy_sdk.internal.di.modules.authentication.PINNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PINNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PINNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor_MembersInjector;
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
 * Each instance keeps its own DoubleCheck caches. Two components built from the same module and
 * parent therefore still call the module separately and hold separate challenges, listeners and
 * interactors.
 */
public final class DaggerPINNoUIAuthComponent implements PINNoUIAuthComponent {
  /**
   * None of the provider fields is final. The constructor's single call to initialize is the only
   * place that writes them, and every accessor and inject method reads them afterwards.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Named to match the parent's connectionDetatils method, which its factory forwards to on each
   * call.
   */
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  /**
   * Forwards the parent's telephonyMananger method; the spelling follows that method name.
   */
  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * This provider and the next share the type AsyncAuthenticatorInitializer and differ only in
   * which parent method they call: eyeAuthenticatorInitializer here, faceAuthenticatorInitializer
   * below.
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
   * One of two Provider<String> fields. This one forwards the parent's username, while
   * provideChallengeProvider further down draws from the PIN module, so the two strings never
   * share a source.
   */
  private Provider<String> usernameProvider;

  /**
   * Fingerprint and eye authenticators share the UserAuthenticator type. The face authenticator
   * below is an InteractiveUserAuthenticator instead.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Applied only by inject(AuthenticationPolicyManagerImpl); it holds the thirteen providers
   * passed to it in initialize.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  /**
   * Applied only by inject(RegistrationPolicyManagerImpl).
   */
  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors, so both widget kinds take their
   * typeface from the same parent binding.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  /**
   * Read only by the authMethodViewFactory accessor; no injector in this component takes it.
   */
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * From here down, the fields hold bindings that come from the PIN module rather than the parent.
   * All of them except the interactor factory and its injector are memoized with DoubleCheck.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Memoized, so every consumer in this component sees one challenge string, produced by the first
   * get().
   */
  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Fills the fields of each PINNoUIAuthInteractor that pINNoUIAuthInteractorProvider yields.
   */
  private MembersInjector<PINNoUIAuthInteractor> pINNoUIAuthInteractorMembersInjector;

  /**
   * Not wrapped in DoubleCheck here. The single interactor per component comes from the
   * DoubleCheck around provideMethodInteractorProvider, which is this provider's only reader.
   */
  private Provider<PINNoUIAuthInteractor> pINNoUIAuthInteractorProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Reached only from Builder.build, after both required inputs are checked as non-null, so
   * initialize can read them without further checks.
   */
  private DaggerPINNoUIAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both pINNoUIAuthModule and activityComponent must be set before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each members injector and module factory receives the current value
   * of the provider fields it names, so a statement moved above the assignment of a provider it
   * uses would pass null into that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each parent-backed binding follows this shape. An anonymous Factory stores the parent
    // component, and on every get() it calls the matching parent method. It does not cache, so
    // repeated calls reach the parent each time, and any sharing of instances depends on the
    // parent's own scoping.
    this.contextProvider =
        new Factory<Context>() {
          // Read once, when the factory is created inside initialize. build has already rejected a
          // null parent, so this field is never null.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // If the parent returns null, checkNotNull throws a NullPointerException with this
            // message. The failure surfaces at the moment the binding is requested, not when the
            // component is built.
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The field lacks the usual Provider suffix so that it mirrors the parent's
    // authorizationProvider method name. Its accessor below calls authorizationProvider.get() on
    // this field.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.authorizationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.globalStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorsProperties(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            return Preconditions.checkNotNull(
                activityComponent.connectionDetatils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.authHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.verHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Android system services such as this one and the Wi-Fi, connectivity, package, account and
    // vibrator managers below are not created here. They are all fetched from the parent on
    // demand.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyMananger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                activityComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The eye initializer binding. Its twin below uses the face initializer method on the parent.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.asyncInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            return Preconditions.checkNotNull(
                activityComponent.collectionAPI(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            return Preconditions.checkNotNull(
                activityComponent.errorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The encryptor is handed both to the authentication policy manager injector and to the PIN
    // interactor injector, so both reach the same parent binding.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            return Preconditions.checkNotNull(
                activityComponent.encryptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            return Preconditions.checkNotNull(
                activityComponent.pushTokenWebService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The user storage service feeds four of the injectors built later: authentication policy,
    // registration policy, approvals and the PIN interactor.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.userStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            return Preconditions.checkNotNull(
                activityComponent.assertService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            return Preconditions.checkNotNull(
                activityComponent.approvalsService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            return Preconditions.checkNotNull(
                activityComponent.logoutService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            return Preconditions.checkNotNull(
                activityComponent.bindService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            return Preconditions.checkNotNull(
                activityComponent.loginService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            return Preconditions.checkNotNull(
                activityComponent.registerDeviceService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationMenuService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // A parent that has no username yet returns null here. Each get() of this provider then fails
    // with a NullPointerException, including the one made while injecting a policy manager.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.username(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.fingerprintAuth(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The Activity comes from the parent on each call, so this component never keeps its own
    // reference to it.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            return Preconditions.checkNotNull(
                activityComponent.activityConnector(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Listener supplied by the parent; only the authentication policy manager injector and the
    // authenticationListener accessor read it.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticationListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // All thirteen providers passed here are assigned above. The injector sets the manager's
    // members from these providers when inject(AuthenticationPolicyManagerImpl) runs.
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

    // Takes ten providers. It uses the configuration menu and authenticator registration services,
    // where the authentication injector above uses the bind and login services. The three
    // authenticators, username, storage, collection, error handler and async initializer are
    // shared with it.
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

    // Assigned before the two widget injectors that follow, since they capture this field's value
    // when they are created.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.fontProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Four providers go to the approvals manager. All are parent pass-throughs, so nothing
    // PIN-specific reaches approvals.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // A pass-through like the others, kept for the authMethodViewFactory accessor.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            return Preconditions.checkNotNull(
                activityComponent.authMethodViewFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck calls the module-backed factory on the first get() and returns that same object
    // afterwards, with locking so concurrent first calls still yield one instance.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINNoUIAuthModule));

    // The interactor listener gets the same one-per-component caching. The PIN interactor and any
    // later requester therefore share a single listener.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINNoUIAuthModule));

    // One challenge per component. A new challenge needs a new component built from the Builder.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.pINNoUIAuthModule));

    // The authentication method the PIN module supplies, memoized so the interactor keeps seeing
    // the object produced on first use.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PINNoUIAuthModule_ProvideAuthenticationMethodFactory.create(builder.pINNoUIAuthModule));

    // Eight providers mix module-scoped bindings (blocking listener, interactor listener,
    // challenge, authentication method) with parent pass-throughs (assert service, user storage,
    // encryptor, error handler). All of them are assigned above.
    this.pINNoUIAuthInteractorMembersInjector =
        PINNoUIAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);

    // The factory is given the members injector, so the interactors it yields have their fields
    // filled by that injector. Both listeners and the challenge in those fields are the memoized
    // instances.
    this.pINNoUIAuthInteractorProvider =
        PINNoUIAuthInteractor_Factory.create(pINNoUIAuthInteractorMembersInjector);

    // Receives the module plus the interactor provider, which must already be assigned. The
    // DoubleCheck wrapper makes interactor() return one MethodInteractor for the life of this
    // component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PINNoUIAuthModule_ProvideMethodInteractorFactory.create(
                builder.pINNoUIAuthModule, pINNoUIAuthInteractorProvider));
  }

  /**
   * Accessors such as this one re-export parent bindings to code holding only this component. Each
   * call goes through the forwarding factory and its null check.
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
   * The only reader of authMethodViewFactoryProvider.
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
    // Calls the field named authorizationProvider, not a method. The field's Factory then calls
    // the parent's method of the same name.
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
    // Returns whatever the parent's connectionDetatils returns, after the null check.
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
    // Requests go to the parent each time, so a new Context from the parent is seen on the next
    // call.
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
   * Fills the fields of a manager created elsewhere. Calling it again on the same object sets its
   * fields from the providers again, so pass-through values may be fresh parent results while
   * memoized ones stay the same.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * On the first call, the memoized provider calls the module with the interactor provider; the
   * module's interactor listener, challenge and authentication method are created on their own
   * first get(). Later calls return the cached MethodInteractor.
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
    // Throws a NullPointerException instead of returning null when the parent has no username.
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
   * Uses the registration injector, whose provider set differs from the authentication injector's
   * even where the two share providers.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Text views and buttons get their typeface from the same fontProvider, so one parent binding
   * drives both.
   */
  @Override
  public void inject(TextViewWithFont font) {
    textViewWithFontMembersInjector.injectMembers(font);
  }

  @Override
  public void inject(ButtonWithFont font) {
    buttonWithFontMembersInjector.injectMembers(font);
  }

  @Override
  public void inject(ApprovalsManagerImpl impl) {
    // Injects only the four approvals dependencies. No PIN module binding reaches the approvals
    // manager.
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * A mutable, fluent holder for the two required inputs. It can be reused, and each build() makes
   * a separate component sharing the same module and parent.
   */
  public static final class Builder {
    private PINNoUIAuthModule pINNoUIAuthModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, builder().activityComponent(parent).build() with
     * no module throws an IllegalStateException naming PINNoUIAuthModule's canonical class name,
     * before the parent is looked at.
     */
    public PINNoUIAuthComponent build() {
      if (pINNoUIAuthModule == null) {
        throw new IllegalStateException(
            PINNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPINNoUIAuthComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException from checkNotNull rather than
     * later at build. Calling it again replaces the stored module.
     */
    public Builder pINNoUIAuthModule(PINNoUIAuthModule pINNoUIAuthModule) {
      this.pINNoUIAuthModule = Preconditions.checkNotNull(pINNoUIAuthModule);
      return this;
    }

    /**
     * Also rejects null immediately. The stored parent is what every forwarding factory in
     * initialize reads.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
