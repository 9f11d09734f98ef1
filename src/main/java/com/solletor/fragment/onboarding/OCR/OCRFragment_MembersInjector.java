/*
 * Injects a DriversLicenseScanFragment with three dependencies: a connectivity checker into
 * network, a DriverLicenceScanPresenter into presenter and the resource strings into
 * stringsMapper. The providers are stored at construction. Each one is asked for one instance per
 * injectMembers call, and that call has to happen before the fragment uses those fields.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OCRFragment_MembersInjector
  implements MembersInjector<DriversLicenseScanFragment>
{
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<DriverLicenceScanPresenter> presenter;
  private final Provider<ResourceStrings> stringsMapper;
  
  public OCRFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<DriverLicenceScanPresenter> presenter, Provider<ResourceStrings> stringsMapper)
  {
    this.connectivityChecker = connectivityChecker;
    this.presenter = presenter;
    this.stringsMapper = stringsMapper;
  }
  
  public static MembersInjector<DriversLicenseScanFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<DriverLicenceScanPresenter> presenter, Provider<ResourceStrings> stringsMapper)
  {
    return new OCRFragment_MembersInjector(connectivityChecker, presenter, stringsMapper);
  }
  
  @Override
  public void injectMembers(DriversLicenseScanFragment fragment)
  {
    // A null target throws before any provider is asked, so no dependency is created for it.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.presenter = this.presenter.get();
    fragment.stringsMapper = this.stringsMapper.get();
  }
}
