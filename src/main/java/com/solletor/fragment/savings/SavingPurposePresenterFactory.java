package com.solletor.fragment.savings;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;
import unnamed.ScreenNavigator;

/**
 * Builds a new SavingsPurposePresenter per get() from three providers, then runs member injection
 * on it.
 */
public final class SavingPurposePresenterFactory implements ProviderFactory<SavingsPurposePresenter> {
  private final MembersInjector<SavingsPurposePresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> serviceProvider;

  public SavingPurposePresenterFactory(MembersInjector<SavingsPurposePresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> serviceProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SavingsPurposePresenter get() {
    // The arguments follow the constructor's order: navigator, analytics, strings.
    SavingsPurposePresenter presenter = new SavingsPurposePresenter(navigatorProvider.get(), analyticsProvider.get(), serviceProvider.get());
    // Injection happens after construction, so injected members are not set while the constructor
    // runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<SavingsPurposePresenter> create(
      MembersInjector<SavingsPurposePresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> serviceProvider) {
    return new SavingPurposePresenterFactory(membersInjector, navigatorProvider, analyticsProvider, serviceProvider);
  }
}
