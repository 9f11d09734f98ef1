/*
 * Wires together the objects used by a voice-authenticator configuration screen and exposes them
 * through the VoiceConfigComponent interface. Most values are passed through from an
 * ActivityComponent supplied to the Builder, each behind a Factory that fails fast if the parent
 * returns null. The voice-specific pieces come from a VoiceConfigModule and are cached once per
 * component with DoubleCheck: the authentication method, presenter, authenticator, token,
 * listeners, challenge and interactor. initialize() must build providers before the members
 * injectors and factories that capture them, and the inject(...) methods then fill fields on
 * instances created elsewhere.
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
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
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
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideAuthenticationTokenFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideRegListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule_ProvideVoiceAuthenticatorFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.VoiceConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.VoiceConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.VoiceConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Holds one Provider or MembersInjector per dependency, all assigned once in initialize() from the
 * constructor and never reassigned. Providers built from the parent ActivityComponent are not
 * cached here, so each get() asks the parent again. Module-backed providers wrapped in DoubleCheck
 * are created at most once per DaggerVoiceConfigComponent instance. Two components built from the
 * same Builder would therefore have separate voice presenters, interactors and authenticators.
 */
public final class DaggerVoiceConfigComponent implements VoiceConfigComponent {
  /**
   * Parent-backed provider: every get() calls the matching ActivityComponent method and throws
   * NullPointerException if that method returns null.
   */
  private Provider<AccountManager> accountManagerProvider;

  /**
   * Performs field injection on an ApprovalsManagerImpl passed to inject(ApprovalsManagerImpl),
   * using the approvals, user storage, error handler and collection providers.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Context> contextProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<TypeFaceProvider> fontProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<String> usernameProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Fills an AuthenticationPolicyManagerImpl with thirteen parent-backed providers, including the
   * three authenticators, storage services, username and listener.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  /**
   * Cached per component, so the voice presenter, the NuanceVoiceAuthenticator and the
   * VoiceConfigInteractor all receive the same AuthenticationMethod instance.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<VoiceMethodViewImpl> voiceMethodViewImplMembersInjector;

  /**
   * Creates VoiceMethodPresenterImpl instances through its factory, which applies
   * voiceMethodPresenterImplMembersInjector; it is only reached through the cached
   * provideMethodPresenterProvider.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  /**
   * Cached container presenter handed to each MethodViewContainerViewImpl injected by this
   * component.
   */
  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private Provider<MultistepRegObjectListener> provideRegListenerProvider;

  private MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector;

  /**
   * Uncached factory for VoiceConfigInteractor; the module method behind
   * provideMethodInteractorProvider2 consumes it, so the interactor is effectively built once per
   * component.
   */
  private Provider<VoiceConfigInteractor> voiceConfigInteractorProvider;

  /**
   * Backs interactor(); distinct from provideMethodInteractorProvider, which yields a
   * MethodInteractor.Provider rather than a MethodInteractor.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Cached MethodInteractor.Provider from the base module, injected into the voice presenter
   * instead of a MethodInteractor itself.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  private Provider<AuthenticationToken> provideAuthenticationTokenProvider;

  private MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;

  private Provider<VoiceMethodPresenterImpl> voiceMethodPresenterImplProvider;

  /**
   * Cached VoiceMethodPresenter shared by every VoiceMethodViewImpl injected here and by the
   * VoiceConfigInteractor, so view and interactor talk to one presenter.
   */
  private Provider<VoiceMethodPresenter> provideMethodPresenterProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<String> provideChallengeProvider;

  private MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;

  /**
   * Builds a NuanceVoiceAuthenticator from the shared authentication method and then injects its
   * user storage service.
   */
  private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;

  /**
   * Cached voice authenticator that the module derives from nuanceVoiceAuthenticatorProvider; this
   * is the authenticator the interactor receives.
   */
  private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both the module and the
   * parent component are set.
   */
  private DaggerVoiceConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set activityComponent and voiceConfigModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field. Order matters because each create(...) call
   * receives the current field values. If a provider were assigned after the injector that uses
   * it, the injector would hold the earlier (null) reference. Example:
   * authenticationPolicyManagerImplMembersInjector is created after fingerprintAuthProvider,
   * eyeAuthenticatorProvider and faceAuthenticatorProvider are all set. The module reference is
   * likewise read from the builder at each create(...) call.
   */
  private void initialize(final Builder builder) {

    // The anonymous Factory copies builder.activityComponent into its own final field when it is
    // created. Later changes to the Builder therefore do not affect this component's providers.
    this.contextProvider = new Factory<Context>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public Context get() {
          // Asks the parent every time get() runs; whether the same Context comes back depends on
          // the parent's own scoping.
          Context provided = activityComponent.context();
          // A null from the parent is rejected here with NullPointerException rather than being
          // handed on to injected fields.
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Exposed only through authorizationProvider() below; none of the injectors in this component
    // take it.
    this.authorizationProvider = new Factory<AuthorizationProvider>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AuthorizationProvider get() {
          AuthorizationProvider provided = activityComponent.authorizationProvider();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public GlobalStorageService get() {
          GlobalStorageService provided = activityComponent.globalStorageService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Like the connection details, header interceptors and system-service providers that follow,
    // this is only re-exported through a matching getter and is not passed to any injector here.
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public SDKBase.AuthenticatorsProperties get() {
          SDKBase.AuthenticatorsProperties provided = activityComponent.authenticatorsProperties();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public SDKBase.ConnectionDetails get() {
          SDKBase.ConnectionDetails provided = activityComponent.connectionDetatils();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public WebServiceModule.AuthorizationHeaderInterceptor get() {
          WebServiceModule.AuthorizationHeaderInterceptor provided = activityComponent.authHeaderInterceptor();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public WebServiceModule.VersionHeaderInterceptor get() {
          WebServiceModule.VersionHeaderInterceptor provided = activityComponent.verHeaderInterceptor();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.telephonyManangerProvider = new Factory<TelephonyManager>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public TelephonyManager get() {
          TelephonyManager provided = activityComponent.telephonyMananger();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.wifiManagerProvider = new Factory<WifiManager>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public WifiManager get() {
          WifiManager provided = activityComponent.wifiManager();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.contentResolverProvider = new Factory<ContentResolver>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public ContentResolver get() {
          ContentResolver provided = activityComponent.contentResolver();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.connectivityManagerProvider = new Factory<ConnectivityManager>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public ConnectivityManager get() {
          ConnectivityManager provided = activityComponent.connectivityManager();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.packageManagerProvider = new Factory<PackageManager>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public PackageManager get() {
          PackageManager provided = activityComponent.packageManager();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.accountManagerProvider = new Factory<AccountManager>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AccountManager get() {
          AccountManager provided = activityComponent.accountManager();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.vibratorProvider = new Factory<Vibrator>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public Vibrator get() {
          Vibrator provided = activityComponent.vibrator();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Eye and face initializers are two separate parent methods returning the same
    // AsyncAuthenticatorInitializer type, kept apart by field name.
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AsyncAuthenticatorInitializer get() {
          AsyncAuthenticatorInitializer provided = activityComponent.eyeAuthenticatorInitializer();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AsyncAuthenticatorInitializer get() {
          AsyncAuthenticatorInitializer provided = activityComponent.faceAuthenticatorInitializer();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Passed to both policy manager injectors, so each receives whatever initializer the parent
    // returns per get() call.
    this.asyncInitializerProvider = new Factory<AsyncInitializer>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AsyncInitializer get() {
          AsyncInitializer provided = activityComponent.asyncInitializer();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.collectionAPIProvider = new Factory<CollectionAPI>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public CollectionAPI get() {
          CollectionAPI provided = activityComponent.collectionAPI();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.errorHandlerProvider = new Factory<ErrorHandler>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public ErrorHandler get() {
          ErrorHandler provided = activityComponent.errorHandler();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.encryptorProvider = new Factory<Encryptor>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public Encryptor get() {
          Encryptor provided = activityComponent.encryptor();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public SetPushTokenService get() {
          SetPushTokenService provided = activityComponent.pushTokenWebService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // User storage is the most widely shared dependency. The authentication, registration and
    // approvals managers use it, as do the NuanceVoiceAuthenticator and the VoiceConfigInteractor.
    this.userStorageServiceProvider = new Factory<UserStorageService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public UserStorageService get() {
          UserStorageService provided = activityComponent.userStorageService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Consumed only by the VoiceConfigInteractor injector among the voice-specific pieces.
    this.assertServiceProvider = new Factory<AssertService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AssertService get() {
          AssertService provided = activityComponent.assertService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AuthenticatorRegistrationService get() {
          AuthenticatorRegistrationService provided = activityComponent.authenticatorRegistrationService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.approvalsServiceProvider = new Factory<ApprovalsService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public ApprovalsService get() {
          ApprovalsService provided = activityComponent.approvalsService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.logoutServiceProvider = new Factory<LogoutService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public LogoutService get() {
          LogoutService provided = activityComponent.logoutService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.bindServiceProvider = new Factory<BindService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public BindService get() {
          BindService provided = activityComponent.bindService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.loginServiceProvider = new Factory<LoginService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public LoginService get() {
          LoginService provided = activityComponent.loginService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public RegisterDeviceService get() {
          RegisterDeviceService provided = activityComponent.registerDeviceService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public ConfigurationMenuService get() {
          ConfigurationMenuService provided = activityComponent.configurationMenuService();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Username is a parent-supplied String. An absent user makes get() throw rather than inject
    // null into the policy managers.
    this.usernameProvider = new Factory<String>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public String get() {
          String provided = activityComponent.username();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Fingerprint, eye and face providers must all be assigned before the two policy manager
    // injectors below, which take them as their first three arguments.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public UserAuthenticator get() {
          UserAuthenticator provided = activityComponent.fingerprintAuth();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Activity flows into the voice presenter's members injector as its first argument.
    this.activityProvider = new Factory<Activity>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public Activity get() {
          Activity provided = activityComponent.activity();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.activityConnectorProvider = new Factory<InternalActivityConnector>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public InternalActivityConnector get() {
          InternalActivityConnector provided = activityComponent.activityConnector();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public UserAuthenticator get() {
          UserAuthenticator provided = activityComponent.eyeAuthenticator();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public InteractiveUserAuthenticator get() {
          InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Last dependency the authentication policy manager needs that comes from the parent; it must
    // be set before the injector on the next line captures it.
    this.authenticationListenerProvider = new Factory<AuthenticationListener>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AuthenticationListener get() {
          AuthenticationListener provided = activityComponent.authenticationListener();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // Argument order follows the injector's create signature, not the field order. Swapping two
    // same-typed providers such as fingerprintAuthProvider and eyeAuthenticatorProvider would
    // still type-check but inject the wrong authenticator.
    this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, bindServiceProvider, loginServiceProvider, encryptorProvider, collectionAPIProvider, userStorageServiceProvider, globalStorageServiceProvider, usernameProvider, authenticationListenerProvider, errorHandlerProvider, asyncInitializerProvider);
    // Takes a different selection from the authentication injector: it adds configuration menu and
    // authenticator registration services and drops bind, login, encryptor, global storage and the
    // listener.
    this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, configurationMenuServiceProvider, usernameProvider, userStorageServiceProvider, authenticatorRegistrationServiceProvider, collectionAPIProvider, errorHandlerProvider, asyncInitializerProvider);
    // One font provider serves both the TextViewWithFont and ButtonWithFont injectors and the
    // fontProvider() getter.
    this.fontProvider = new Factory<TypeFaceProvider>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public TypeFaceProvider get() {
          TypeFaceProvider provided = activityComponent.fontProvider();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // All four providers it captures were assigned earlier in this method.
    this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);
    // Used only by the container view injector and the authMethodViewFactory() getter.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>(){
        private final ActivityComponent activityComponent = builder.activityComponent;

        @Override
        public AuthenticationMethodViewFactory get() {
          AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
          Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
          return provided;
        }}
        ;
    // The Builder's VoiceConfigModule is also used as the module for this base-module factory.
    // DoubleCheck makes the MethodInteractor.Provider a single instance per component.
    this.provideMethodInteractorProvider = DoubleCheck.provider(AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(builder.voiceConfigModule));
    // Must be cached and assigned before the presenter, authenticator and interactor injectors
    // below. All three take it, so all share one AuthenticationMethod.
    this.provideAuthenticationMethodProvider = 
        DoubleCheck.provider(VoiceConfigModule_ProvideAuthenticationMethodFactory.create(builder.voiceConfigModule));
    // Combines parent-backed and module-backed providers; the presenter therefore sees the
    // parent's current Activity on each injection but the component's single interactor provider
    // and method.
    this.voiceMethodPresenterImplMembersInjector = 
        VoiceMethodPresenterImpl_MembersInjector.create(
            activityProvider,
            provideMethodInteractorProvider,
            provideAuthenticationMethodProvider);
    // Each get() on this factory yields a presenter already passed through the injector above.
    this.voiceMethodPresenterImplProvider = VoiceMethodPresenterImpl_Factory.create(voiceMethodPresenterImplMembersInjector);
    // Wrapping in DoubleCheck means the module method runs once. Two views injected in the same
    // component get the same VoiceMethodPresenter, for example on a view recreated within one
    // component.
    this.provideMethodPresenterProvider = DoubleCheck.provider(VoiceConfigModule_ProvideMethodPresenterFactory.create(builder.voiceConfigModule, voiceMethodPresenterImplProvider));
    // Depends on the cached presenter, so it must come after provideMethodPresenterProvider is
    // assigned.
    this.voiceMethodViewImplMembersInjector = VoiceMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);
    // Passes a no-op members injector, so MethodViewContainerPresenterImpl gets no field injection
    // here; only its factory construction applies.
    this.methodViewContainerPresenterImplProvider = MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
    // Cached container presenter, reused by every MethodViewContainerViewImpl injected by this
    // component.
    this.provideMethodViewContainerPresenterProvider = DoubleCheck.provider(AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(builder.voiceConfigModule, methodViewContainerPresenterImplProvider));
    // Container views receive the cached container presenter plus the parent's method view
    // factory, looked up again per injection.
    this.methodViewContainerViewImplMembersInjector = MethodViewContainerViewImpl_MembersInjector.create(provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // These three come from the no-UI base module methods, again backed by the VoiceConfigModule
    // instance, and each is cached so the interactor sees one listener, one interactor listener
    // and one challenge string.
    this.provideBlockingOpListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(builder.voiceConfigModule));
    this.provideInteractorListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(builder.voiceConfigModule));
    this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(builder.voiceConfigModule));
    // Only user storage is field-injected into the Nuance authenticator; its authentication method
    // arrives through the factory below.
    this.nuanceVoiceAuthenticatorMembersInjector = NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);
    // Ties the voice authenticator to the same cached AuthenticationMethod that the presenter and
    // interactor use.
    this.nuanceVoiceAuthenticatorProvider = NuanceVoiceAuthenticator_Factory.create(nuanceVoiceAuthenticatorMembersInjector, provideAuthenticationMethodProvider);
    // The module method receives the Nuance provider and decides what InteractiveUserAuthenticator
    // to return; DoubleCheck keeps that result for the life of the component.
    this.provideVoiceAuthenticatorProvider = DoubleCheck.provider(VoiceConfigModule_ProvideVoiceAuthenticatorFactory.create(builder.voiceConfigModule, nuanceVoiceAuthenticatorProvider));
    // Token and registration listener come straight from module methods with no other inputs,
    // cached per component.
    this.provideAuthenticationTokenProvider = DoubleCheck.provider(VoiceConfigModule_ProvideAuthenticationTokenFactory.create(builder.voiceConfigModule));
    this.provideRegListenerProvider = DoubleCheck.provider(VoiceConfigModule_ProvideRegListenerFactory.create(builder.voiceConfigModule));
    this.voiceConfigInteractorMembersInjector = VoiceConfigInteractor_MembersInjector.create(provideBlockingOpListenerProvider, assertServiceProvider, userStorageServiceProvider, provideInteractorListenerProvider, encryptorProvider, provideChallengeProvider, errorHandlerProvider, provideAuthenticationMethodProvider, provideVoiceAuthenticatorProvider, provideAuthenticationTokenProvider, provideRegListenerProvider, provideMethodPresenterProvider, contextProvider);
    // Produces interactors that have been through the thirteen-provider injector above.
    this.voiceConfigInteractorProvider = VoiceConfigInteractor_Factory.create(voiceConfigInteractorMembersInjector);
    // Last assignment: the module turns the interactor factory into the cached MethodInteractor
    // returned by interactor().
    this.provideMethodInteractorProvider2 = DoubleCheck.provider(VoiceConfigModule_ProvideMethodInteractorFactory.create(builder.voiceConfigModule, voiceConfigInteractorProvider));
  }

  /**
   * Like the other pass-through getters below, this returns whatever the parent returns on this
   * call after the non-null check, with no caching at this level.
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
   * Each call reaches activityComponent.context() anew; calling context() twice makes two parent
   * calls.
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
    // Same provider the font view injectors use, so callers and injected views see the parent's
    // current TypeFaceProvider.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills fields of an instance created elsewhere; calling it twice on one object injects twice,
   * re-reading every uncached parent provider.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Cached through DoubleCheck. The first call builds the VoiceConfigInteractor and its module
   * wrapper, and every later call returns that same MethodInteractor.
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
   * Throws NullPointerException if the parent has no username at call time.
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
   * Uses the registration injector, whose ten providers include the configuration menu and
   * authenticator registration services.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Supplies only the font provider to the text view.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  /**
   * Same font provider as the text view, so buttons and text share one source of typefaces per
   * parent call.
   */
  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Injects the approvals service, user storage, error handler and collection API into the
   * manager.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Sets the cached container presenter and the parent's method view factory on the container
   * view.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Gives the view the component's single cached VoiceMethodPresenter, the same one held by the
   * interactor.
   */
  @Override
  public void inject(VoiceMethodViewImpl voiceMethodViewImpl) {
    voiceMethodViewImplMembersInjector.injectMembers(voiceMethodViewImpl);
  }

  /**
   * Collects the two required inputs; the setters may be called in either order and repeated, with
   * the last value winning.
   */
  public static final class Builder {
    /**
     * Parent component whose methods back all the pass-through providers; required by build().
     */
    private ActivityComponent activityComponent;

    /**
     * Module instance used for both voice-specific and base-module factories; required by build().
     */
    private VoiceConfigModule voiceConfigModule;

    /**
     * Private so instances come only from DaggerVoiceConfigComponent.builder().
     */
    private Builder() {}

    /**
     * Validates both inputs and then constructs the component, which runs initialize()
     * immediately. A Builder can be built again to get a second, independent component with fresh
     * cached instances.
     */
    public VoiceConfigComponent build() {
      // The module is checked first. If both are missing, the exception names VoiceConfigModule,
      // as its canonical class name followed by " must be set".
      if (voiceConfigModule == null) {
        throw new IllegalStateException(VoiceConfigModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present but the parent component is not.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder is handed to the constructor, and its two fields are read during initialize().
      return new DaggerVoiceConfigComponent(this);
    }

    /**
     * Passing null fails here with NullPointerException instead of surfacing later in build().
     */
    public Builder activityComponent(ActivityComponent component) {
      Preconditions.checkNotNull(component);
      this.activityComponent = component;
      return this;
    }

    /**
     * Same null rejection as activityComponent(); returns the Builder for chaining.
     */
    public Builder voiceConfigModule(VoiceConfigModule voiceConfigModule) {
      Preconditions.checkNotNull(voiceConfigModule);
      this.voiceConfigModule = voiceConfigModule;
      return this;
    }
  }
}
