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
  private final MembersInjector<UserSignaturePresenter> membersInjector;

  private final Provider<FileUploadManager> serviceProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<AnalyticsManager> deviceInfoProvider;

  private final Provider<PreferencesStore> sessionProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<KycImporter> navigatorProvider;

  public UserSignaturePresenter_Factory(
      MembersInjector<UserSignaturePresenter> membersInjector,
      Provider<FileUploadManager> serviceProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> deviceInfoProvider,
      Provider<PreferencesStore> sessionProvider,
      Provider<RemoteConfig> configProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<KycImporter> navigatorProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UserSignaturePresenter get() {
    // Each call constructs a new presenter and asks every provider again. Argument order follows
    // the presenter constructor, and every provider yields a distinct type, so a swap will not
    // compile.
    UserSignaturePresenter presenter = new UserSignaturePresenter(
        serviceProvider.get(), onboardingDataProvider.get(), deviceInfoProvider.get(), sessionProvider.get(), configProvider.get(), repositoryProvider.get(), navigatorProvider.get());
                                                                                          
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry equal to the constructor. Its parameter order must stay in step with the
   * constructor, because both take the same eight values.
   */
  public static Factory<UserSignaturePresenter> create(
      MembersInjector<UserSignaturePresenter> membersInjector,
      Provider<FileUploadManager> serviceProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> deviceInfoProvider,
      Provider<PreferencesStore> sessionProvider,
      Provider<RemoteConfig> configProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<KycImporter> navigatorProvider) {
    return new UserSignaturePresenter_Factory(membersInjector, serviceProvider, onboardingDataProvider, deviceInfoProvider, sessionProvider, configProvider, repositoryProvider, navigatorProvider);
  }
}
