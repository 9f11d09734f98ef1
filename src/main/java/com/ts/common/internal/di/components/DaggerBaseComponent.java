/*
 * Wires the SDK's base object graph by turning six modules into a chain of javax.inject providers
 * and exposing the results through the BaseComponent accessor methods. Callers start with
 * builder(), supply at least a BaseModule and a PropertiesModule, and call build(), which fills in
 * defaults for the other four modules and passes the builder to the private constructor. The
 * constructor's initialize step creates every provider once. The Android context from BaseModule
 * feeds the system-service providers, those feed the data collectors, and the eight Collector
 * providers end in the CollectionAPI provider. Seven providers are wrapped in DoubleCheck, so each
 * of their objects is created on first use and then shared by later accessor calls and by every
 * dependent; the rest keep no instance here.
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
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.api.core.encryption.HwSecurity;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.collection.CollectionAPIImpl;
import com.ts.common.internal.core.collection.CollectionAPIImpl_Factory;
import com.ts.common.internal.core.collection.impl.AccountsCollector;
import com.ts.common.internal.core.collection.impl.AccountsCollector_Factory;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector_Factory;
import com.ts.common.internal.core.collection.impl.ContactsCollector;
import com.ts.common.internal.core.collection.impl.ContactsCollector_Factory;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector_Factory;
import com.ts.common.internal.core.collection.impl.LocationCollector;
import com.ts.common.internal.core.collection.impl.LocationCollector_Factory;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector_Factory;
import com.ts.common.internal.core.collection.impl.PackagesCollector;
import com.ts.common.internal.core.collection.impl.PackagesCollector_Factory;
import com.ts.common.internal.core.collection.impl.UserProfileCollector;
import com.ts.common.internal.core.collection.impl.UserProfileCollector_Factory;
import com.ts.common.internal.core.common.LocalAuthorizationProvider_Factory;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer_Factory;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticatorInitializer_Factory;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService_Factory;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;
import com.ts.common.internal.core.utils.AsyncInitializerImpl_Factory;
import com.ts.common.internal.di.modules.BaseModule;
import com.ts.common.internal.di.modules.BaseModule_ProvideContextFactory;
import com.ts.common.internal.di.modules.CollectorsModule;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideAccountsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideBTDevicesCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideCollectionApiFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideContactsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideDeviceDetailsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideHwSecurityFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideLocationCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideOwnerDetailsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvidePackagesCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideUserProfileCollectorFactory;
import com.ts.common.internal.di.modules.CoreServicesModule;
import com.ts.common.internal.di.modules.CoreServicesModule_ProvideAsyncInitializerFactory;
import com.ts.common.internal.di.modules.CoreServicesModule_ProvideAuthorizationProviderFactory;
import com.ts.common.internal.di.modules.CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory;
import com.ts.common.internal.di.modules.CoreServicesModule_ProvideFaceAuthenticatorInitializerFactory;
import com.ts.common.internal.di.modules.CoreServicesModule_ProvideGlobalStorageServiceFactory;
import com.ts.common.internal.di.modules.PropertiesModule;
import com.ts.common.internal.di.modules.PropertiesModule_ProvideAuthenticatorsPropretiesFactory;
import com.ts.common.internal.di.modules.PropertiesModule_ProvideConnectionDetailsFactory;
import com.ts.common.internal.di.modules.SystemServiceModule;
import com.ts.common.internal.di.modules.SystemServiceModule_GetPackageManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_GetVibratorFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideAccountManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideContentResolverFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideTelephonyManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideWifiManagerFactory;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.common.internal.di.modules.WebServiceModule_ProvideAuthHeaderInterceptorFactory;
import com.ts.common.internal.di.modules.WebServiceModule_ProvideVerHeaderInterceptorFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Every field is assigned exactly once, in initialize(), and never reassigned, so the wiring is
 * fixed for the life of the component.
 */
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Fields named after a concrete class hold the raw constructor factories, while the matching
   * "provide..." fields pass those through a module method and are what the rest of the graph and
   * the accessors actually use.
   */
  private Provider<AccountsCollector> accountsCollectorProvider;

  private Provider<AsyncInitializerImpl> asyncInitializerImplProvider;

  private Provider<BluetoothDevicesCollector> bluetoothDevicesCollectorProvider;

  private Provider<CollectionAPIImpl> collectionAPIImplProvider;

  private Provider<ContactsCollector> contactsCollectorProvider;

  private Provider<DeviceDetailsCollector> deviceDetailsCollectorProvider;

  private Provider<EyeVerifyAuthenticatorInitializer> eyeVerifyAuthenticatorInitializerProvider;

  private Provider<PackageManager> getPackageManagerProvider;

  private Provider<Vibrator> getVibratorProvider;

  private Provider<IIYFaceAuthenticatorInitializer> iIYFaceAuthenticatorInitializerProvider;

  private Provider<LocationCollector> locationCollectorProvider;

  private Provider<OwnerDetailsCollector> ownerDetailsCollectorProvider;

  private Provider<PackagesCollector> packagesCollectorProvider;

  private Provider<PreferencesGlobalStorageService> preferencesGlobalStorageServiceProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * One of eight Provider<Collector> fields; all eight are handed together to the
   * CollectionAPIImpl factory, so adding a collector means adding both a raw and a "provide" field
   * and extending that call.
   */
  private Provider<Collector> provideAccountsCollectorProvider;

  private Provider<AsyncInitializer> provideAsyncInitializerProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  private Provider<SDKBase.AuthenticatorsProperties> provideAuthenticatorsPropretiesProvider;

  /**
   * Wrapped in DoubleCheck, so the same AuthorizationProvider reaches authorizationProvider(), the
   * authorization header interceptor and the async initializer.
   */
  private Provider<AuthorizationProvider> provideAuthorizationProvider;

  private Provider<Collector> provideBTDevicesCollectorProvider;

  private Provider<CollectionAPI> provideCollectionApiProvider;

  private Provider<SDKBase.ConnectionDetails> provideConnectionDetailsProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<Collector> provideContactsCollectorProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Collector> provideDeviceDetailsCollectorProvider;

  private Provider<AsyncAuthenticatorInitializer> provideEyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> provideFaceAuthenticatorInitializerProvider;

  private Provider<GlobalStorageService> provideGlobalStorageServiceProvider;

  private Provider<HwSecurity> provideHwSecurityProvider;

  private Provider<Collector> provideLocationCollectorProvider;

  private Provider<Collector> provideOwnerDetailsCollectorProvider;

  private Provider<Collector> providePackagesCollectorProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<Collector> provideUserProfileCollectorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> provideVerHeaderInterceptorProvider;

  private Provider<WifiManager> provideWifiManagerProvider;

  private Provider<UserProfileCollector> userProfileCollectorProvider;

  /**
   * The only public way to get a component, since both the constructor and the Builder constructor
   * are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is created with the current value of the provider fields it is
   * given, so a field must be assigned before any line that passes it on; moving a line above its
   * dependency would hand that factory a null provider.
   */
  private void initialize(Builder builder) {
    this.provideContextProvider = BaseModule_ProvideContextFactory.create(builder.baseModule);
    // DoubleCheck.provider makes the first get() create the instance and every later get() return
    // that same one, with locking so concurrent first calls still agree on a single object.
    this.provideAuthorizationProvider = DoubleCheck.provider(CoreServicesModule_ProvideAuthorizationProviderFactory.create(builder.coreServicesModule, LocalAuthorizationProvider_Factory.create()));
    // MembersInjectors.noOp() means no field or method injection runs on the new object after
    // construction; only constructor arguments are supplied.
    this.preferencesGlobalStorageServiceProvider = PreferencesGlobalStorageService_Factory.create(MembersInjectors.noOp(), this.provideContextProvider);
    // The global storage service is cached here, so the eye-verify initializer wired further down
    // and globalStorageService() share one instance.
    this.provideGlobalStorageServiceProvider = DoubleCheck.provider(CoreServicesModule_ProvideGlobalStorageServiceFactory.create(builder.coreServicesModule, this.preferencesGlobalStorageServiceProvider));
    // Both properties providers come straight from the caller's PropertiesModule and are not
    // cached, so every get() asks that module again.
    this.provideAuthenticatorsPropretiesProvider = PropertiesModule_ProvideAuthenticatorsPropretiesFactory.create(builder.propertiesModule);
    this.provideConnectionDetailsProvider = PropertiesModule_ProvideConnectionDetailsFactory.create(builder.propertiesModule);
    // The auth header interceptor takes the cached authorization provider, not a fresh one, so
    // both see the same authorization state.
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(WebServiceModule_ProvideAuthHeaderInterceptorFactory.create(builder.webServiceModule, this.provideAuthorizationProvider));
    this.provideVerHeaderInterceptorProvider = DoubleCheck.provider(WebServiceModule_ProvideVerHeaderInterceptorFactory.create(builder.webServiceModule));
    // The seven system-service providers are all built from the context provider and none is
    // wrapped in DoubleCheck, so every get() goes back to SystemServiceModule.
    this.provideTelephonyManagerProvider = SystemServiceModule_ProvideTelephonyManagerFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.provideWifiManagerProvider = SystemServiceModule_ProvideWifiManagerFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.provideContentResolverProvider = SystemServiceModule_ProvideContentResolverFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.provideConnectivityManagerProvider = SystemServiceModule_ProvideConnectivityManagerFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.getPackageManagerProvider = SystemServiceModule_GetPackageManagerFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.provideAccountManagerProvider = SystemServiceModule_ProvideAccountManagerFactory.create(builder.systemServiceModule, this.provideContextProvider);
    this.getVibratorProvider = SystemServiceModule_GetVibratorFactory.create(builder.systemServiceModule, this.provideContextProvider);
    // The eye-verify initializer needs the context, the shared storage service and the
    // authenticator properties; only the module-wrapped provider on the next line is cached.
    this.eyeVerifyAuthenticatorInitializerProvider = EyeVerifyAuthenticatorInitializer_Factory.create(this.provideContextProvider, this.provideGlobalStorageServiceProvider, this.provideAuthenticatorsPropretiesProvider);
    this.provideEyeAuthenticatorInitializerProvider = DoubleCheck.provider(CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory.create(builder.coreServicesModule, this.eyeVerifyAuthenticatorInitializerProvider));
    // The face initializer depends only on the authenticator properties.
    this.iIYFaceAuthenticatorInitializerProvider = IIYFaceAuthenticatorInitializer_Factory.create(this.provideAuthenticatorsPropretiesProvider);
    this.provideFaceAuthenticatorInitializerProvider = DoubleCheck.provider(CoreServicesModule_ProvideFaceAuthenticatorInitializerFactory.create(builder.coreServicesModule, this.iIYFaceAuthenticatorInitializerProvider));
    // The async initializer is assembled from three cached providers, so the authenticator
    // initializers it drives are the same ones returned by eyeAuthenticatorInitializer() and
    // faceAuthenticatorInitializer().
    this.asyncInitializerImplProvider = AsyncInitializerImpl_Factory.create(this.provideAuthorizationProvider, this.provideEyeAuthenticatorInitializerProvider, this.provideFaceAuthenticatorInitializerProvider);
    this.provideAsyncInitializerProvider = DoubleCheck.provider(CoreServicesModule_ProvideAsyncInitializerFactory.create(builder.coreServicesModule, this.asyncInitializerImplProvider));
    // Hardware security is used only by the device details collector below and is not cached.
    this.provideHwSecurityProvider = CollectorsModule_ProvideHwSecurityFactory.create(builder.collectorsModule, this.provideContextProvider);
    // The device details collector takes the most inputs, six of them system services plus the
    // context, so any change to those providers affects it first.
    this.deviceDetailsCollectorProvider = DeviceDetailsCollector_Factory.create(MembersInjectors.noOp(), this.provideContextProvider, this.provideTelephonyManagerProvider, this.provideWifiManagerProvider, this.provideContentResolverProvider, this.provideConnectivityManagerProvider, this.getPackageManagerProvider, this.provideHwSecurityProvider);
    this.provideDeviceDetailsCollectorProvider = CollectorsModule_ProvideDeviceDetailsCollectorFactory.create(builder.collectorsModule, this.deviceDetailsCollectorProvider);
    this.contactsCollectorProvider = ContactsCollector_Factory.create(MembersInjectors.noOp(), this.provideContentResolverProvider);
    this.provideContactsCollectorProvider = CollectorsModule_ProvideContactsCollectorFactory.create(builder.collectorsModule, this.contactsCollectorProvider);
    this.accountsCollectorProvider = AccountsCollector_Factory.create(MembersInjectors.noOp(), this.provideAccountManagerProvider);
    this.provideAccountsCollectorProvider = CollectorsModule_ProvideAccountsCollectorFactory.create(builder.collectorsModule, this.accountsCollectorProvider);
    this.locationCollectorProvider = LocationCollector_Factory.create(MembersInjectors.noOp(), this.provideContextProvider);
    this.provideLocationCollectorProvider = CollectorsModule_ProvideLocationCollectorFactory.create(builder.collectorsModule, this.locationCollectorProvider);
    this.ownerDetailsCollectorProvider = OwnerDetailsCollector_Factory.create(MembersInjectors.noOp(), this.provideAccountManagerProvider, this.provideContentResolverProvider);
    this.provideOwnerDetailsCollectorProvider = CollectorsModule_ProvideOwnerDetailsCollectorFactory.create(builder.collectorsModule, this.ownerDetailsCollectorProvider);
    this.packagesCollectorProvider = PackagesCollector_Factory.create(MembersInjectors.noOp(), this.getPackageManagerProvider);
    this.providePackagesCollectorProvider = CollectorsModule_ProvidePackagesCollectorFactory.create(builder.collectorsModule, this.packagesCollectorProvider);
    this.userProfileCollectorProvider = UserProfileCollector_Factory.create(MembersInjectors.noOp(), this.provideContentResolverProvider);
    this.provideUserProfileCollectorProvider = CollectorsModule_ProvideUserProfileCollectorFactory.create(builder.collectorsModule, this.userProfileCollectorProvider);
    // The Bluetooth collector gets no constructor dependencies, only the no-op members injector.
    this.bluetoothDevicesCollectorProvider = BluetoothDevicesCollector_Factory.create(MembersInjectors.noOp());
    this.provideBTDevicesCollectorProvider = CollectorsModule_ProvideBTDevicesCollectorFactory.create(builder.collectorsModule, this.bluetoothDevicesCollectorProvider);
    // The argument order must match the CollectionAPIImpl_Factory.create signature: context, then
    // device details, contacts, accounts, location, owner details, packages, user profile and
    // Bluetooth collectors.
    this.collectionAPIImplProvider = CollectionAPIImpl_Factory.create(this.provideContextProvider, this.provideDeviceDetailsCollectorProvider, this.provideContactsCollectorProvider, this.provideAccountsCollectorProvider, this.provideLocationCollectorProvider, this.provideOwnerDetailsCollectorProvider, this.providePackagesCollectorProvider, this.provideUserProfileCollectorProvider, this.provideBTDevicesCollectorProvider);
    // Not wrapped in DoubleCheck, so this component holds no single CollectionAPI instance; each
    // collectionAPI() call goes back through the module.
    this.provideCollectionApiProvider = CollectorsModule_ProvideCollectionApiFactory.create(builder.collectorsModule, this.collectionAPIImplProvider);
  }

  /**
   * Not cached here, so each call goes back to SystemServiceModule with the current context.
   */
  @Override
  public AccountManager accountManager() {
    return this.provideAccountManagerProvider.get();
  }

  /**
   * Cached: the first call builds the async initializer, and every later call returns that same
   * object.
   */
  @Override
  public AsyncInitializer asyncInitializer() {
    return this.provideAsyncInitializerProvider.get();
  }

  /**
   * Cached, and built over the shared authorization provider.
   */
  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
    return this.provideAuthHeaderInterceptorProvider.get();
  }

  @Override
  public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
    return this.provideAuthenticatorsPropretiesProvider.get();
  }

  /**
   * Returns the same instance that the header interceptor and the async initializer were given.
   */
  @Override
  public AuthorizationProvider authorizationProvider() {
    return this.provideAuthorizationProvider.get();
  }

  /**
   * Each call goes through the uncached chain from module method to CollectionAPIImpl factory to
   * collector providers.
   */
  @Override
  public CollectionAPI collectionAPI() {
    return this.provideCollectionApiProvider.get();
  }

  /**
   * Comes directly from the caller's PropertiesModule on each call, with no caching in this
   * component.
   */
  @Override
  public SDKBase.ConnectionDetails connectionDetatils() {
    return this.provideConnectionDetailsProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return this.provideConnectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return this.provideContentResolverProvider.get();
  }

  @Override
  public Context context() {
    return this.provideContextProvider.get();
  }

  /**
   * Cached, and the same object the async initializer drives; the face variant below follows the
   * same rule.
   */
  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return this.provideEyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return this.provideFaceAuthenticatorInitializerProvider.get();
  }

  /**
   * Cached, and shared with the eye-verify authenticator initializer.
   */
  @Override
  public GlobalStorageService globalStorageService() {
    return this.provideGlobalStorageServiceProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return this.getPackageManagerProvider.get();
  }

  /**
   * The remaining system-service accessors in this file behave like accountManager(): no caching
   * here, one module call per get().
   */
  @Override
  public TelephonyManager telephonyMananger() {
    return this.provideTelephonyManagerProvider.get();
  }

  @Override
  public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
    return this.provideVerHeaderInterceptorProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return this.getVibratorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return this.provideWifiManagerProvider.get();
  }

  /**
   * Private so that only Builder.build() can construct the component, which guarantees that all
   * six module fields are non-null when initialize() reads them.
   */
  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects module instances before build(); the base and properties modules have no default,
   * while the other four are created with their no-argument constructors if left unset.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private CollectorsModule collectorsModule;

    private CoreServicesModule coreServicesModule;

    private PropertiesModule propertiesModule;

    private SystemServiceModule systemServiceModule;

    private WebServiceModule webServiceModule;

    public Builder baseModule(BaseModule module) {
      // Preconditions.checkNotNull throws a NullPointerException right away, so a null module
      // fails here rather than later inside a factory; every setter below follows the same rule.
      Preconditions.checkNotNull(module);
      this.baseModule = module;
      return this;
    }

    /**
     * Checks run in a fixed order, so if both required modules are missing, the exception names
     * BaseModule. For example, builder().baseModule(b).propertiesModule(p).build() succeeds and
     * creates new core services, web service, system service and collectors modules.
     */
    public BaseComponent build() {
      // The same builder serves both error branches, and only one of them can run before the
      // throw.
      StringBuilder stringBuilder2;
      if (this.baseModule == null) {
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(BaseModule.class.getCanonicalName());
        stringBuilder2.append(" must be set");
        throw new IllegalStateException(stringBuilder2.toString());
      }
      // Defaults are stored back into the builder, so calling build() a second time reuses these
      // module instances, although each component still gets its own DoubleCheck caches.
      if (this.coreServicesModule == null)
        this.coreServicesModule = new CoreServicesModule();
      // With the properties module unset, the message is the canonical name of PropertiesModule
      // followed by " must be set".
      if (this.propertiesModule == null) {
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(PropertiesModule.class.getCanonicalName());
        stringBuilder2.append(" must be set");
        throw new IllegalStateException(stringBuilder2.toString());
      }
      if (this.webServiceModule == null)
        this.webServiceModule = new WebServiceModule();
      if (this.systemServiceModule == null)
        this.systemServiceModule = new SystemServiceModule();
      if (this.collectorsModule == null)
        this.collectorsModule = new CollectorsModule();
      // Reached only once every module field is set, either by the caller or by the defaults
      // above.
      return new DaggerBaseComponent(this);
    }

    /**
     * Overrides the default collectors module, and the last call wins if it is set more than once;
     * the other module setters work the same way.
     */
    public Builder collectorsModule(CollectorsModule module) {
      Preconditions.checkNotNull(module);
      this.collectorsModule = module;
      return this;
    }

    public Builder coreServicesModule(CoreServicesModule module) {
      Preconditions.checkNotNull(module);
      this.coreServicesModule = module;
      return this;
    }

    public Builder propertiesModule(PropertiesModule module) {
      Preconditions.checkNotNull(module);
      this.propertiesModule = module;
      return this;
    }

    public Builder systemServiceModule(SystemServiceModule module) {
      Preconditions.checkNotNull(module);
      this.systemServiceModule = module;
      return this;
    }

    public Builder webServiceModule(WebServiceModule module) {
      Preconditions.checkNotNull(module);
      this.webServiceModule = module;
      return this;
    }

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {}
  }
}
