/*
 * Supplies PersonalDetailsPresenter instances to the dependency graph. The constructor and the
 * static create only store twelve references: eleven dependency providers and one members
 * injector. Each get() reads the eleven providers left to right into the presenter's constructor,
 * then hands the new object to the members injector before returning it. Because the class
 * implements Factory, which is itself a Provider, it can be passed wherever a
 * Provider<PersonalDetailsPresenter> is needed.
 */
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
  /**
   * Runs after the constructor in get(), so whatever it sets is not yet present while the
   * presenter's constructor executes. If it is null, get() throws NullPointerException after the
   * presenter has already been built.
   */
  private final MembersInjector<PersonalDetailsPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<FragmentRouter> childNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<ImageStorage> bitmapStoreProvider;

  private final Provider<FileUploadManager> bitmapUploaderProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Supplies an OnboardingPresenter, which is passed last to the constructor and so is read last
   * in get().
   */
  private final Provider<OnboardingPresenter> personalDetailsUploaderProvider;

  /**
   * navigatorProvider and childNavigatorProvider have different types, ScreenNavigator and
   * FragmentRouter, so they cannot be swapped silently.
   */
  public PersonalDetailsPresenterFactory(MembersInjector<PersonalDetailsPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<FragmentRouter> childNavigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<PreferencesStore> preferencesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<FileUploadManager> bitmapUploaderProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingPresenter> personalDetailsUploaderProvider) {
    // Only stores references: no provider is asked and nothing is checked for null here, so a null
    // provider shows up only when get() calls it.
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.childNavigatorProvider = childNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.bitmapUploaderProvider = bitmapUploaderProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.personalDetailsUploaderProvider = personalDetailsUploaderProvider;
  }

  /**
   * Static form of the constructor with the same twelve parameters in the same order. Each call
   * makes a separate factory object that shares the passed providers.
   */
  public static Factory<PersonalDetailsPresenter> create(MembersInjector<PersonalDetailsPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<FragmentRouter> childNavigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<PreferencesStore> preferencesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<FileUploadManager> bitmapUploaderProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingPresenter> personalDetailsUploaderProvider) {
    return new PersonalDetailsPresenterFactory(membersInjector, navigatorProvider, childNavigatorProvider, analyticsProvider, preferencesProvider, errorHandlerProvider, stringsMapperProvider, onboardingEndpointProvider, bitmapStoreProvider, bitmapUploaderProvider, onboardingDataProvider, personalDetailsUploaderProvider);
  }

  /**
   * Each call constructs a new presenter and queries every provider once. Nothing is cached here,
   * so two calls give two presenters.
   */
  @Override public PersonalDetailsPresenter get() {
    // Argument order must match the PersonalDetailsPresenter constructor.
    PersonalDetailsPresenter result = new PersonalDetailsPresenter(navigatorProvider.get(), childNavigatorProvider.get(), analyticsProvider.get(), preferencesProvider.get(), errorHandlerProvider.get(), stringsMapperProvider.get(), onboardingEndpointProvider.get(), bitmapStoreProvider.get(), bitmapUploaderProvider.get(), onboardingDataProvider.get(), personalDetailsUploaderProvider.get());
                                                                                                 
                        
    // Java evaluates the constructor arguments left to right. If, say, the fifth provider throws,
    // the first four have already been asked, and get() ends without running this injection or
    // returning a presenter.
    membersInjector.injectMembers(result);
    // The returned object is fully injected, and the factory keeps no reference to it.
    return result;
  }
}
