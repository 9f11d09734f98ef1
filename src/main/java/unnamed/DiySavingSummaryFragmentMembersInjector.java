/*
 * Dagger members injector that fills a fragment's network checker and presenter after the fragment
 * has been created. Every injectMembers call reads both providers again.
 */
package unnamed;

import dagger.MembersInjector;
import com.solletor.util.ConnectivityChecker;
import javax.inject.Provider;

/**
 * Fills the network and presenter fields of a DiySavingSummaryFragment.
 */
public final class DiySavingSummaryFragmentMembersInjector implements MembersInjector<DiySavingSummaryFragment> {

  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<DiySavingSummaryPresenter> presenterProvider;

  public DiySavingSummaryFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<DiySavingSummaryPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiySavingSummaryFragment instance) {
    // A null fragment fails here, before either provider is asked, so no dependency is built for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in this order: network first, then presenter.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DiySavingSummaryFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<DiySavingSummaryPresenter> presenterProvider) {
    return new DiySavingSummaryFragmentMembersInjector(networkProvider, presenterProvider);
  }
}
