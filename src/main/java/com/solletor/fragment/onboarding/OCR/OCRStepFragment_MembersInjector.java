/*
 * Injects a YoungOcrIntroFragment with a connectivity checker (stored in network), an
 * OcrExplainPresenter and the shared onboarding data. The three providers are captured by create
 * or the constructor. Each one is asked for one instance per injectMembers call, which must finish
 * before the fragment reads those fields.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OCRStepFragment_MembersInjector
  implements MembersInjector<YoungOcrIntroFragment>
{
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<OcrExplainPresenter> presenter;
  private final Provider<OnboardingData> onboardingData;
  
  public OCRStepFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<OcrExplainPresenter> presenter, Provider<OnboardingData> onboardingData)
  {
    this.connectivityChecker = connectivityChecker;
    this.presenter = presenter;
    this.onboardingData = onboardingData;
  }
  
  public static MembersInjector<YoungOcrIntroFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<OcrExplainPresenter> presenter, Provider<OnboardingData> onboardingData)
  {
    return new OCRStepFragment_MembersInjector(connectivityChecker, presenter, onboardingData);
  }
  
  @Override
  public void injectMembers(YoungOcrIntroFragment fragment)
  {
    // Null is rejected up front, before any provider is called.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.presenter = this.presenter.get();
    fragment.onboardingData = this.onboardingData.get();
  }
}
