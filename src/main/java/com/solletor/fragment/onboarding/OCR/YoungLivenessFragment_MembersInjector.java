/*
 * Injects a YoungLivenessFragment with a connectivity checker in network, a FaceLivenessPresenter
 * and an ErrorHandler. The three providers are stored at construction. injectMembers asks each one
 * for one instance and assigns it, so the fragment's fields are set only once that call has run.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class YoungLivenessFragment_MembersInjector
  implements MembersInjector<YoungLivenessFragment>
{
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<FaceLivenessPresenter> presenter;
  private final Provider<ErrorHandler> errorHandler;
  
  public YoungLivenessFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<FaceLivenessPresenter> presenter, Provider<ErrorHandler> errorHandler)
  {
    this.connectivityChecker = connectivityChecker;
    this.presenter = presenter;
    this.errorHandler = errorHandler;
  }
  
  public static MembersInjector<YoungLivenessFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<FaceLivenessPresenter> presenter, Provider<ErrorHandler> errorHandler)
  {
    return new YoungLivenessFragment_MembersInjector(connectivityChecker, presenter, errorHandler);
  }
  
  @Override
  public void injectMembers(YoungLivenessFragment fragment)
  {
    // A null target throws before any provider is called, so nothing is created for it.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.presenter = this.presenter.get();
    fragment.errorHandler = this.errorHandler.get();
  }
}
