package com.solletor.fragment.onboarding;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.util.ErrorHandler;
import com.solletor.util.ImageStorage;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds PersonalDetailsPresenter in two stages: constructor arguments from eleven providers, then
 * field injection through membersInjector.
 */
public final class PersonalDetailsPresenterFactory implements Factory<PersonalDetailsPresenter> {
  private final MembersInjector<PersonalDetailsPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<FragmentRouter> childNavigator;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<PreferencesStore> preferences;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<ResourceStrings> stringsMapper;

  private final Provider<OnboardingEndpoint> onboardingEndpoint;

  private final Provider<ImageStorage> imageStorage;

  private final Provider<FileUploadManager> fileUploadManager;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<OnboardingPresenter> onboardingPresenter;

  /**
   * navigator and childNavigator have different types, ScreenNavigator and FragmentRouter, so they
   * cannot be swapped silently.
   */
  public PersonalDetailsPresenterFactory(MembersInjector<PersonalDetailsPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<FragmentRouter> childNavigator, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences, Provider<ErrorHandler> errorHandler, Provider<ResourceStrings> stringsMapper, Provider<OnboardingEndpoint> onboardingEndpoint, Provider<ImageStorage> imageStorage, Provider<FileUploadManager> fileUploadManager, Provider<OnboardingData> onboardingData, Provider<OnboardingPresenter> onboardingPresenter) {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.childNavigator = childNavigator;
    this.analytics = analytics;
    this.preferences = preferences;
    this.errorHandler = errorHandler;
    this.stringsMapper = stringsMapper;
    this.onboardingEndpoint = onboardingEndpoint;
    this.imageStorage = imageStorage;
    this.fileUploadManager = fileUploadManager;
    this.onboardingData = onboardingData;
    this.onboardingPresenter = onboardingPresenter;
  }

  public static Factory<PersonalDetailsPresenter> create(MembersInjector<PersonalDetailsPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<FragmentRouter> childNavigator, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences, Provider<ErrorHandler> errorHandler, Provider<ResourceStrings> stringsMapper, Provider<OnboardingEndpoint> onboardingEndpoint, Provider<ImageStorage> imageStorage, Provider<FileUploadManager> fileUploadManager, Provider<OnboardingData> onboardingData, Provider<OnboardingPresenter> onboardingPresenter) {
    return new PersonalDetailsPresenterFactory(membersInjector, navigator, childNavigator, analytics, preferences, errorHandler, stringsMapper, onboardingEndpoint, imageStorage, fileUploadManager, onboardingData, onboardingPresenter);
  }

  /**
   * Each call constructs a new presenter and queries every provider once. Nothing is cached here,
   * so two calls give two presenters.
   */
  @Override public PersonalDetailsPresenter get() {
    // Argument order must match the PersonalDetailsPresenter constructor.
    PersonalDetailsPresenter result = new PersonalDetailsPresenter(navigator.get(), childNavigator.get(), analytics.get(), preferences.get(), errorHandler.get(), stringsMapper.get(), onboardingEndpoint.get(), imageStorage.get(), fileUploadManager.get(), onboardingData.get(), onboardingPresenter.get());
                                                                                                 
                        
    membersInjector.injectMembers(result);
    return result;
  }
}
