/*
 * Dagger members injector that fills an ExistingDiySavingFragment's network and presenter fields
 * from the two providers given at construction; create is a static factory that builds the same
 * kind of object.
 */
package unnamed;

import dagger.MembersInjector;
import com.solletor.util.ConnectivityChecker;
import javax.inject.Provider;

public final class ExistingDiySavingFragmentMembersInjector implements MembersInjector<ExistingDiySavingFragment> {

  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<DiySavingTransactionsPresenter> presenterProvider;

  public ExistingDiySavingFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<DiySavingTransactionsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExistingDiySavingFragment instance) {
    // A null target is rejected with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, so whether instances are shared depends on the
    // providers.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ExistingDiySavingFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<DiySavingTransactionsPresenter> presenterProvider) {
    return new ExistingDiySavingFragmentMembersInjector(networkProvider, presenterProvider);
  }

}
