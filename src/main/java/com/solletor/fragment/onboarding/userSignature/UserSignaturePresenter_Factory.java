/*
 * Supplies UserSignaturePresenter objects to the dependency graph. The constructor stores seven
 * dependency providers and a members injector without calling any of them. get() reads the
 * providers in order into the presenter constructor, then runs the injector on the new instance.
 * Among the inputs are a FileUploadManager, a RemoteConfig and a KycImporter, each through its own
 * provider.
 */
package com.solletor.fragment.onboarding.userSignature;

import com.solletor.model.OnboardingData;
import com.solletor.network.FileUploadManager;
import com.solletor.util.RemoteConfig;
import com.solletor.util.PreferencesStore;
import com.solletor.features.kyc.KycImporter;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Produces UserSignaturePresenter instances. Seven providers feed its constructor,
 * then membersInjector finishes it.
 */
public final class UserSignaturePresenter_Factory implements Factory<UserSignaturePresenter> {
  /**
   * Applied in get() only after construction, so its members are missing during the presenter's
   * constructor. A null value makes get() throw NullPointerException.
   */
  private final MembersInjector<UserSignaturePresenter> membersInjector;

  /**
   * Supplies the FileUploadManager, which is the first constructor argument and the first provider
   * asked.
   */
  private final Provider<FileUploadManager> bitmapUploaderProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  /**
   * Supplies the RemoteConfig, fifth in the constructor's parameter order.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Supplies the KycImporter, the seventh and last constructor argument.
   */
  private final Provider<KycImporter> kycImporterProvider;

  /**
   * Stores references only. None of the providers is called and no argument is null-checked, so
   * problems surface only in get().
   */
  public UserSignaturePresenter_Factory(
      MembersInjector<UserSignaturePresenter> membersInjector,
      Provider<FileUploadManager> bitmapUploaderProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<KycImporter> kycImporterProvider) {
    this.membersInjector = membersInjector;
    this.bitmapUploaderProvider = bitmapUploaderProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.kycImporterProvider = kycImporterProvider;
  }

  @Override
  public UserSignaturePresenter get() {
    // Each call constructs a new presenter and asks every provider again. Argument order follows
    // the presenter constructor, and every provider yields a distinct type, so a swap will not
    // compile.
    UserSignaturePresenter presenter = new UserSignaturePresenter(
        bitmapUploaderProvider.get(), onboardingDataProvider.get(), analyticsProvider.get(), preferencesProvider.get(), configProvider.get(), navigatorProvider.get(), kycImporterProvider.get());
                                                                                          
    // If a provider above throws, later providers are not asked and this line is skipped, so get()
    // returns no presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry equal to the constructor. Its parameter order must stay in step with the
   * constructor, because both take the same eight values.
   */
  public static Factory<UserSignaturePresenter> create(
      MembersInjector<UserSignaturePresenter> membersInjector,
      Provider<FileUploadManager> bitmapUploaderProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<KycImporter> kycImporterProvider) {
    // Forwards its eight arguments unchanged to the constructor.
    return new UserSignaturePresenter_Factory(membersInjector, bitmapUploaderProvider, onboardingDataProvider, analyticsProvider, preferencesProvider, configProvider, navigatorProvider, kycImporterProvider);
  }
}
