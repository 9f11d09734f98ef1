/*
 * Fills an email terms fragment with a connectivity checker, a terms presenter, a soft keyboard
 * helper and a strings resource, each taken from its own Dagger provider. The constructor and
 * create just hold the four providers. Nothing is fetched until injectMembers, which checks for a
 * null fragment and then assigns one object per provider directly to the fragment's fields, in the
 * order listed.
 */
package com.solletor.fragment.onboarding.terms;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OnboardingTermsEmailFragmentMembersInjector implements MembersInjector<OnboardingTermsEmailFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Typed to TermsAndConditionsPresenter, not the OnboardingTermsPresenter that the content
   * fragment's injector supplies.
   */
  private final Provider<TermsAndConditionsPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  public OnboardingTermsEmailFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider, Provider<ResourceStrings> resourceStringsProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardHelperProvider = softKeyboardHelperProvider;
    this.resourceStringsProvider = resourceStringsProvider;
  }

  public static MembersInjector<OnboardingTermsEmailFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider, Provider<ResourceStrings> resourceStringsProvider) {
    return new OnboardingTermsEmailFragmentMembersInjector(connectivityCheckerProvider, presenterProvider, softKeyboardHelperProvider, resourceStringsProvider);
  }

  @Override
  public void injectMembers(OnboardingTermsEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is written straight from get(), so the fragment needs these fields visible to
    // this package and sees them set only after this call returns.
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardHelperProvider.get();
    instance.stringsMapper = resourceStringsProvider.get();
  }
}
