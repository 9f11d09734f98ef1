/*
 * Builds the object graph for configuring the face authenticator without a UI, on top of a parent
 * ActivityComponent. The Builder collects a FaceNoUIConfigModule and the parent component, then
 * build() checks both and hands them to the constructor, which wires every provider once in
 * initialize. Most bindings are thin factories that forward each request to the matching parent
 * method and reject null results. The module-backed bindings are wrapped in DoubleCheck, so they
 * are created once per component. The MethodInteractor returned by interactor() is built from a
 * FaceNoUIConfigInteractor whose fields are filled from both the module and the parent.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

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
import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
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
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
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
import com.ts.policy_sdk.internal.di.modules.configuration.FaceNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceNoUIConfigModule_ProvideRegListenerFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Each accessor below returns its provider's get(), and each inject method delegates to a members
 * injector built in initialize. Every field is assigned in initialize and not reassigned
 * afterwards, so one built component keeps a fixed wiring for its whole life.
 */
public final class DaggerFaceNoUIConfigComponent implements FaceNoUIConfigComponent {
   private Provider<AccountManager> accountManagerProvider;
   private Provider<InternalActivityConnector> activityConnectorProvider;
   private Provider<Activity> activityProvider;
   private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;
   private Provider<ApprovalsService> approvalsServiceProvider;
   private Provider<AssertService> assertServiceProvider;
   private Provider<AsyncInitializer> asyncInitializerProvider;
   private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;
   private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;
   private Provider<AuthenticationListener> authenticationListenerProvider;
   private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;
   private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;
   private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;
   private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;
   private Provider<AuthorizationProvider> authorizationProvider;
   private Provider<BindService> bindServiceProvider;
   private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;
   private Provider<CollectionAPI> collectionAPIProvider;
   private Provider<ConfigurationMenuService> configurationMenuServiceProvider;
   private Provider<ConnectivityManager> connectivityManagerProvider;
   private Provider<ContentResolver> contentResolverProvider;
   private Provider<Context> contextProvider;
   private Provider<Encryptor> encryptorProvider;
   private Provider<ErrorHandler> errorHandlerProvider;
   /**
    * This field shares the AsyncAuthenticatorInitializer type with
    * faceAuthenticatorInitializerProvider. Only the parent method each one calls tells them apart,
    * so swapping the two assignments would still compile.
    */
   private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;
   /**
    * Same type as fingerprintAuthProvider. The members injectors take these by argument position,
    * with fingerprint first and eye second, so a swap compiles silently.
    */
   private Provider<UserAuthenticator> eyeAuthenticatorProvider;
   private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;
   /**
    * This provider feeds both policy-manager injectors and the face interactor injector. Each
    * get() asks the parent again, so whether they share one authenticator depends on the parent.
    */
   private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;
   /**
    * Unscoped, so each get() yields a fresh FaceNoUIConfigInteractor with its members injected.
    * Only provideMethodInteractorProvider consumes it, and that one is cached.
    */
   private Provider<FaceNoUIConfigInteractor> faceNoUIConfigInteractorProvider;
   /**
    * Holds eleven providers and fills the interactor's fields. It must exist before
    * faceNoUIConfigInteractorProvider is created, which needs it.
    */
   private MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector;
   private Provider<UserAuthenticator> fingerprintAuthProvider;
   private Provider<TypeFaceProvider> fontProvider;
   private Provider<GlobalStorageService> globalStorageServiceProvider;
   private Provider<LoginService> loginServiceProvider;
   private Provider<LogoutService> logoutServiceProvider;
   /**
    * This field and the four module-backed providers after it are DoubleCheck wrappers. The module
    * method behind each runs on the first get(), and its result is reused for this component's
    * lifetime.
    */
   private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;
   private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;
   /**
    * One of two Provider<String> fields, the other being usernameProvider. The interactor injector
    * receives this one and the policy injectors receive usernameProvider, purely by argument
    * position.
    */
   private Provider<String> provideChallengeProvider;
   private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;
   private Provider<MethodInteractor> provideMethodInteractorProvider;
   private Provider<MultistepRegObjectListener> provideRegListenerProvider;
   private Provider<PackageManager> packageManagerProvider;
   private Provider<SetPushTokenService> pushTokenWebServiceProvider;
   private Provider<RegisterDeviceService> registerDeviceServiceProvider;
   private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;
   private Provider<TelephonyManager> telephonyManangerProvider;
   private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;
   private Provider<UserStorageService> userStorageServiceProvider;
   /**
    * Each get() re-reads username() from the parent, so later calls see whatever the parent
    * returns then. Nothing here keeps the first value.
    */
   private Provider<String> usernameProvider;
   private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;
   private Provider<Vibrator> vibratorProvider;
   private Provider<WifiManager> wifiManagerProvider;

   /**
    * Private, so a component can only come from Builder.build(), which has already rejected a
    * missing module or parent. initialize can therefore read both builder fields without null
    * checks of its own.
    */
   private DaggerFaceNoUIConfigComponent(Builder builder) {
      this.initialize(builder);
   }

   /**
    * Each call returns an empty Builder. Both setters must be called before build() or it throws.
    */
   public static DaggerFaceNoUIConfigComponent.Builder builder() {
      return new DaggerFaceNoUIConfigComponent.Builder();
   }

   /**
    * Order matters here. Each MembersInjector and Factory create call captures the Provider
    * objects held in the fields at that moment. A field still unassigned would pass null in its
    * place, so every provider is assigned above its first use. Nothing in this method calls a
    * parent or module method. Those calls happen only on a later get().
    */
   private void initialize(final DaggerFaceNoUIConfigComponent.Builder builder) {
      // This factory is the pattern for every parent-backed binding in this method. It is an
      // anonymous Factory that keeps a reference to the parent and asks it on every get(), with no
      // caching of its own.
      this.contextProvider = new Factory<Context>() {
         // Copied into a final field when the factory is created, so the factory no longer depends
         // on the Builder. Calling a Builder setter after build() does not affect this component.
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public Context get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // parent returns null. A null from the parent therefore fails at the point of request,
            // not when the component is built.
            return Preconditions.checkNotNull(this.activityComponent.context(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.authorizationProvider = new Factory<AuthorizationProvider>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AuthorizationProvider get() {
            return Preconditions.checkNotNull(this.activityComponent.authorizationProvider(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public GlobalStorageService get() {
            return Preconditions.checkNotNull(this.activityComponent.globalStorageService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // The parent method names that follow, such as connectionDetatils and telephonyMananger,
      // must match the parent interface exactly. The forwarding relies on those spellings.
      this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(this.activityComponent.authenticatorsProperties(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public SDKBase.ConnectionDetails get() {
            return Preconditions.checkNotNull(this.activityComponent.connectionDetatils(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(this.activityComponent.authHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(this.activityComponent.verHeaderInterceptor(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.telephonyManangerProvider = new Factory<TelephonyManager>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public TelephonyManager get() {
            return Preconditions.checkNotNull(this.activityComponent.telephonyMananger(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.wifiManagerProvider = new Factory<WifiManager>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public WifiManager get() {
            return Preconditions.checkNotNull(this.activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.contentResolverProvider = new Factory<ContentResolver>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public ContentResolver get() {
            return Preconditions.checkNotNull(this.activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public ConnectivityManager get() {
            return Preconditions.checkNotNull(this.activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.packageManagerProvider = new Factory<PackageManager>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public PackageManager get() {
            return Preconditions.checkNotNull(this.activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.accountManagerProvider = new Factory<AccountManager>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AccountManager get() {
            return Preconditions.checkNotNull(this.activityComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.vibratorProvider = new Factory<Vibrator>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public Vibrator get() {
            return Preconditions.checkNotNull(this.activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // Same type as the face initializer below. The two differ only in the parent method called,
      // eyeAuthenticatorInitializer versus faceAuthenticatorInitializer.
      this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(this.activityComponent.eyeAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(this.activityComponent.faceAuthenticatorInitializer(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AsyncInitializer get() {
            return Preconditions.checkNotNull(this.activityComponent.asyncInitializer(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.collectionAPIProvider = new Factory<CollectionAPI>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public CollectionAPI get() {
            return Preconditions.checkNotNull(this.activityComponent.collectionAPI(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.errorHandlerProvider = new Factory<ErrorHandler>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public ErrorHandler get() {
            return Preconditions.checkNotNull(this.activityComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.encryptorProvider = new Factory<Encryptor>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public Encryptor get() {
            return Preconditions.checkNotNull(this.activityComponent.encryptor(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public SetPushTokenService get() {
            return Preconditions.checkNotNull(this.activityComponent.pushTokenWebService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.userStorageServiceProvider = new Factory<UserStorageService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public UserStorageService get() {
            return Preconditions.checkNotNull(this.activityComponent.userStorageService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.assertServiceProvider = new Factory<AssertService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AssertService get() {
            return Preconditions.checkNotNull(this.activityComponent.assertService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(this.activityComponent.authenticatorRegistrationService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.approvalsServiceProvider = new Factory<ApprovalsService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public ApprovalsService get() {
            return Preconditions.checkNotNull(this.activityComponent.approvalsService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.logoutServiceProvider = new Factory<LogoutService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public LogoutService get() {
            return Preconditions.checkNotNull(this.activityComponent.logoutService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.bindServiceProvider = new Factory<BindService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public BindService get() {
            return Preconditions.checkNotNull(this.activityComponent.bindService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.loginServiceProvider = new Factory<LoginService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public LoginService get() {
            return Preconditions.checkNotNull(this.activityComponent.loginService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public RegisterDeviceService get() {
            return Preconditions.checkNotNull(this.activityComponent.registerDeviceService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public ConfigurationMenuService get() {
            return Preconditions.checkNotNull(this.activityComponent.configurationMenuService(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // This binding returns the parent's username. It is not the module's challenge string,
      // although both are Provider<String>.
      this.usernameProvider = new Factory<String>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public String get() {
            return Preconditions.checkNotNull(this.activityComponent.username(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public UserAuthenticator get() {
            return Preconditions.checkNotNull(this.activityComponent.fingerprintAuth(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // Returns whatever activity the parent holds at request time. If the parent's activity
      // changes, later calls here follow it.
      this.activityProvider = new Factory<Activity>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public Activity get() {
            return Preconditions.checkNotNull(this.activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public InternalActivityConnector get() {
            return Preconditions.checkNotNull(this.activityComponent.activityConnector(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public UserAuthenticator get() {
            return Preconditions.checkNotNull(this.activityComponent.eyeAuthenticator(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public InteractiveUserAuthenticator get() {
            return Preconditions.checkNotNull(this.activityComponent.faceAuthenticator(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AuthenticationListener get() {
            return Preconditions.checkNotNull(this.activityComponent.authenticationListener(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // Thirteen providers go in by position: the fingerprint, eye and face authenticators, then
      // services, storage, username, listener, error handler and async initializer. Every field
      // passed must already be assigned above this line.
      this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(this.fingerprintAuthProvider, this.eyeAuthenticatorProvider, this.faceAuthenticatorProvider, this.bindServiceProvider, this.loginServiceProvider, this.encryptorProvider, this.collectionAPIProvider, this.userStorageServiceProvider, this.globalStorageServiceProvider, this.usernameProvider, this.authenticationListenerProvider, this.errorHandlerProvider, this.asyncInitializerProvider);
      // Ten providers go in by position. The three authenticators lead in the same order as in the
      // line above, followed by configuration-menu and registration services among others.
      this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(this.fingerprintAuthProvider, this.eyeAuthenticatorProvider, this.faceAuthenticatorProvider, this.configurationMenuServiceProvider, this.usernameProvider, this.userStorageServiceProvider, this.authenticatorRegistrationServiceProvider, this.collectionAPIProvider, this.errorHandlerProvider, this.asyncInitializerProvider);
      // Assigned before the two font injectors below because both capture this field. Moving it
      // after them would hand them null.
      this.fontProvider = new Factory<TypeFaceProvider>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public TypeFaceProvider get() {
            return Preconditions.checkNotNull(this.activityComponent.fontProvider(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // Font-aware views get only the typeface provider. Each injectMembers call pulls from
      // fontProvider, and so from the parent, again.
      this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(this.fontProvider);
      this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(this.fontProvider);
      // Four providers go in by position: approvals service, user storage, error handler and
      // collection API.
      this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(this.approvalsServiceProvider, this.userStorageServiceProvider, this.errorHandlerProvider, this.collectionAPIProvider);
      // No injector in this class uses this binding. It is reached only through
      // authMethodViewFactory().
      this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
         private final ActivityComponent activityComponent = builder.activityComponent;

         @Override
         public AuthenticationMethodViewFactory get() {
            return Preconditions.checkNotNull(this.activityComponent.authMethodViewFactory(), "Cannot return null from a non-@Nullable component method");
         }
      };
      // From here on the bindings come from the module given to the Builder. DoubleCheck makes the
      // first get() call the module and reuse that result. For example, two calls that both need
      // the blocking-operation listener get the same object from one module call.
      this.provideBlockingOpListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(builder.faceNoUIConfigModule));
      this.provideInteractorListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(builder.faceNoUIConfigModule));
      // The challenge string is produced by the module once and then reused. Every interactor
      // built from this component sees the same challenge.
      this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(builder.faceNoUIConfigModule));
      // The same module instance backs both the base configuration bindings above and these
      // face-specific ones.
      this.provideAuthenticationMethodProvider = DoubleCheck.provider(FaceNoUIConfigModule_ProvideAuthenticationMethodFactory.create(builder.faceNoUIConfigModule));
      this.provideRegListenerProvider = DoubleCheck.provider(FaceNoUIConfigModule_ProvideRegListenerFactory.create(builder.faceNoUIConfigModule));
      // Eleven providers go in by position. Five are module-backed and cached (blocking-op
      // listener, interactor listener, challenge, authentication method, registration listener).
      // Six are parent-backed: assert service, user storage, encryptor, error handler, face
      // authenticator and context. Two Provider<String>-free slots sit between like-typed
      // neighbours, so keep the order when editing.
      this.faceNoUIConfigInteractorMembersInjector = FaceNoUIConfigInteractor_MembersInjector.create(this.provideBlockingOpListenerProvider, this.assertServiceProvider, this.userStorageServiceProvider, this.provideInteractorListenerProvider, this.encryptorProvider, this.provideChallengeProvider, this.errorHandlerProvider, this.provideAuthenticationMethodProvider, this.faceAuthenticatorProvider, this.provideRegListenerProvider, this.contextProvider);
      // Depends on the injector from the line above. Each get() builds a new
      // FaceNoUIConfigInteractor and then runs that injector on it.
      this.faceNoUIConfigInteractorProvider = FaceNoUIConfigInteractor_Factory.create(this.faceNoUIConfigInteractorMembersInjector);
      // Given the module and the interactor provider. Whatever its first get() returns is cached,
      // so every call to interactor() on this component hands back the same MethodInteractor.
      this.provideMethodInteractorProvider = DoubleCheck.provider(FaceNoUIConfigModule_ProvideMethodInteractorFactory.create(builder.faceNoUIConfigModule, this.faceNoUIConfigInteractorProvider));
   }

   @Override
   public AccountManager accountManager() {
      // Like the other parent-backed accessors, this is a pass-through. Repeated calls ask the
      // parent each time and throw NullPointerException if it returns null.
      return this.accountManagerProvider.get();
   }

   @Override
   public Activity activity() {
      return this.activityProvider.get();
   }

   @Override
   public InternalActivityConnector activityConnector() {
      return this.activityConnectorProvider.get();
   }

   @Override
   public ApprovalsService approvalsService() {
      return this.approvalsServiceProvider.get();
   }

   @Override
   public AssertService assertService() {
      return this.assertServiceProvider.get();
   }

   @Override
   public AsyncInitializer asyncInitializer() {
      return this.asyncInitializerProvider.get();
   }

   @Override
   public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
      return this.authHeaderInterceptorProvider.get();
   }

   @Override
   public AuthenticationMethodViewFactory authMethodViewFactory() {
      return this.authMethodViewFactoryProvider.get();
   }

   @Override
   public AuthenticationListener authenticationListener() {
      return this.authenticationListenerProvider.get();
   }

   @Override
   public AuthenticatorRegistrationService authenticatorRegistrationService() {
      return this.authenticatorRegistrationServiceProvider.get();
   }

   @Override
   public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
      return this.authenticatorsPropertiesProvider.get();
   }

   @Override
   public AuthorizationProvider authorizationProvider() {
      // The field and this method share the name authorizationProvider. The body reads the field,
      // which is the forwarding factory, and not a recursive call.
      return this.authorizationProvider.get();
   }

   @Override
   public BindService bindService() {
      return this.bindServiceProvider.get();
   }

   @Override
   public CollectionAPI collectionAPI() {
      return this.collectionAPIProvider.get();
   }

   @Override
   public ConfigurationMenuService configurationMenuService() {
      return this.configurationMenuServiceProvider.get();
   }

   @Override
   public SDKBase.ConnectionDetails connectionDetatils() {
      return this.connectionDetatilsProvider.get();
   }

   @Override
   public ConnectivityManager connectivityManager() {
      return this.connectivityManagerProvider.get();
   }

   @Override
   public ContentResolver contentResolver() {
      return this.contentResolverProvider.get();
   }

   @Override
   public Context context() {
      // The same contextProvider is passed to the face interactor injector, so the interactor and
      // callers of this method get context from the same parent method.
      return this.contextProvider.get();
   }

   @Override
   public Encryptor encryptor() {
      return this.encryptorProvider.get();
   }

   @Override
   public ErrorHandler errorHandler() {
      return this.errorHandlerProvider.get();
   }

   @Override
   public UserAuthenticator eyeAuthenticator() {
      return this.eyeAuthenticatorProvider.get();
   }

   @Override
   public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
      return this.eyeAuthenticatorInitializerProvider.get();
   }

   @Override
   public InteractiveUserAuthenticator faceAuthenticator() {
      // Returns the interactive face authenticator from the parent. This is the object injected
      // into the interactor and both policy managers.
      return this.faceAuthenticatorProvider.get();
   }

   @Override
   public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
      return this.faceAuthenticatorInitializerProvider.get();
   }

   @Override
   public UserAuthenticator fingerprintAuth() {
      return this.fingerprintAuthProvider.get();
   }

   @Override
   public TypeFaceProvider fontProvider() {
      return this.fontProvider.get();
   }

   @Override
   public GlobalStorageService globalStorageService() {
      return this.globalStorageServiceProvider.get();
   }

   @Override
   public void inject(AuthenticationPolicyManagerImpl impl) {
      // Fills fields on a manager the caller already constructed. It must run before the manager
      // uses any injected field, since they stay unset until then.
      this.authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
   }

   @Override
   public void inject(RegistrationPolicyManagerImpl impl) {
      this.registrationPolicyManagerImplMembersInjector.injectMembers(impl);
   }

   @Override
   public void inject(TextViewWithFont font) {
      // Pulls a typeface from the parent at call time. A view injected before the parent's font
      // provider changes keeps the one it received.
      this.textViewWithFontMembersInjector.injectMembers(font);
   }

   @Override
   public void inject(ButtonWithFont font) {
      this.buttonWithFontMembersInjector.injectMembers(font);
   }

   @Override
   public void inject(ApprovalsManagerImpl impl) {
      // Injects the four approvals dependencies into an existing ApprovalsManagerImpl, pulling
      // each from the parent at this moment.
      this.approvalsManagerImplMembersInjector.injectMembers(impl);
   }

   @Override
   public void inject(CameraPreview preview) {
      // CameraPreview has no injectable members, so a no-op injector is used
      MembersInjectors.noOp().injectMembers(preview);
   }

   @Override
   public MethodInteractor interactor() {
      // The first call triggers the cached module binding and with it the construction and
      // injection of a FaceNoUIConfigInteractor. Later calls return the stored result without
      // touching the module again.
      return this.provideMethodInteractorProvider.get();
   }

   @Override
   public LoginService loginService() {
      return this.loginServiceProvider.get();
   }

   @Override
   public LogoutService logoutService() {
      return this.logoutServiceProvider.get();
   }

   @Override
   public PackageManager packageManager() {
      return this.packageManagerProvider.get();
   }

   @Override
   public SetPushTokenService pushTokenWebService() {
      return this.pushTokenWebServiceProvider.get();
   }

   @Override
   public RegisterDeviceService registerDeviceService() {
      return this.registerDeviceServiceProvider.get();
   }

   @Override
   public TelephonyManager telephonyMananger() {
      return this.telephonyManangerProvider.get();
   }

   @Override
   public UserStorageService userStorageService() {
      return this.userStorageServiceProvider.get();
   }

   @Override
   public String username() {
      // Returns the parent's current username on each call. The module's challenge string is never
      // returned here.
      return this.usernameProvider.get();
   }

   @Override
   public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
      return this.verHeaderInterceptorProvider.get();
   }

   @Override
   public Vibrator vibrator() {
      return this.vibratorProvider.get();
   }

   @Override
   public WifiManager wifiManager() {
      return this.wifiManagerProvider.get();
   }

   /**
    * Collects the two inputs a component needs. A fresh Builder must be used per component because
    * build() reads its fields without copying them first.
    */
   public static final class Builder {
      /**
       * Stays null until faceNoUIConfigModule(...) is called. build() refuses to proceed while it
       * is null.
       */
      private FaceNoUIConfigModule faceNoUIConfigModule;
      private ActivityComponent activityComponent;

      private Builder() {
      }

      /**
       * Rejects null at once with NullPointerException, so a missing parent shows up here and not
       * at first use. Calling it twice keeps the last value.
       */
      public DaggerFaceNoUIConfigComponent.Builder activityComponent(ActivityComponent builder) {
         this.activityComponent = Preconditions.checkNotNull(builder);
         return this;
      }

      /**
       * Returns the interface type, so callers needing builder() on the result must go through
       * DaggerFaceNoUIConfigComponent itself. Each call creates a separate component with its own
       * DoubleCheck caches.
       */
      public FaceNoUIConfigComponent build() {
         // The module is checked first. With neither input set, the message names
         // FaceNoUIConfigModule, for example "<module canonical name> must be set", and the parent
         // check is never reached.
         if(this.faceNoUIConfigModule == null) {
            throw new IllegalStateException(FaceNoUIConfigModule.class.getCanonicalName() + " must be set");
         } else if(this.activityComponent == null) {
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
         } else {
            // Both inputs are non-null here. The constructor's initialize reads them directly to
            // wire every provider.
            return new DaggerFaceNoUIConfigComponent(this);
         }
      }

      /**
       * Null is rejected immediately, as with the parent setter. The module passed here backs both
       * the base no-UI configuration bindings and the face-specific ones in initialize.
       */
      public DaggerFaceNoUIConfigComponent.Builder faceNoUIConfigModule(FaceNoUIConfigModule builder) {
         this.faceNoUIConfigModule = Preconditions.checkNotNull(builder);
         return this;
      }
   }
}
