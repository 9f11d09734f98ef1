/*
 * Fills a terms content fragment's connectivity checker and presenter from two Dagger providers.
 * The constructor and create only store the providers. injectMembers checks for a null fragment
 * first, then pulls one object from each provider and writes it straight into the fragment's
 * fields, so those fields must stay reachable from this package.
 */
package com.solletor.fragment.onboarding.terms;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OnboardingTermsContentFragmentMembersInjector implements MembersInjector<OnboardingTermsContentFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<OnboardingTermsPresenter> presenterProvider;

  public OnboardingTermsContentFragmentMembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<OnboardingTermsPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingTermsContentFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<OnboardingTermsPresenter> presenterProvider) {
    return new OnboardingTermsContentFragmentMembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingTermsContentFragment instance) {
    // Failing here means neither provider is asked for an object when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
