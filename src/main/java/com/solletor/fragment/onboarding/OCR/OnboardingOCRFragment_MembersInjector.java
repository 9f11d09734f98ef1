/*
 * Injects an OcrIntroFragment with four dependencies: the connectivity checker into network, the
 * onboarding data, an OcrIntroPresenter and the screen navigator. create and the constructor take
 * the providers in that order and keep them. injectMembers then asks each provider for one
 * instance and assigns the fields, and the fragment can rely on those fields only after that call.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OnboardingOCRFragment_MembersInjector
  implements MembersInjector<OcrIntroFragment>
{
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<OcrIntroPresenter> presenter;
  private final Provider<ScreenNavigator> navigator;
  
  public OnboardingOCRFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<OcrIntroPresenter> presenter, Provider<ScreenNavigator> navigator)
  {
    this.connectivityChecker = connectivityChecker;
    this.onboardingData = onboardingData;
    this.presenter = presenter;
    this.navigator = navigator;
  }
  
  public static MembersInjector<OcrIntroFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<OcrIntroPresenter> presenter, Provider<ScreenNavigator> navigator)
  {
    return new OnboardingOCRFragment_MembersInjector(connectivityChecker, onboardingData, presenter, navigator);
  }
  
  @Override
  public void injectMembers(OcrIntroFragment fragment)
  {
    // A null fragment throws before any provider is asked, so no instances are created for it.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.onboardingData = this.onboardingData.get();
    fragment.presenter = this.presenter.get();
    fragment.navigator = this.navigator.get();
  }
}
