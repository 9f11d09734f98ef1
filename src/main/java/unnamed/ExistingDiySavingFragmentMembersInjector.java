package unnamed;

import dagger.MembersInjector;
import com.solletor.util.ConnectivityChecker;
import javax.inject.Provider;

public final class ExistingDiySavingFragmentMembersInjector implements MembersInjector<ExistingDiySavingFragment> {

  private final Provider<ConnectivityChecker> managerProvider;
  private final Provider<DiySavingTransactionsPresenter> dataProvider;

  public ExistingDiySavingFragmentMembersInjector(Provider<ConnectivityChecker> managerProvider, Provider<DiySavingTransactionsPresenter> dataProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(ExistingDiySavingFragment instance) {
    // Fails fast on null with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes values from the providers afresh. Whether two calls share an object depends
    // on how each provider is scoped.
    instance.network = managerProvider.get();
    instance.presenter = dataProvider.get();
  }

  public static MembersInjector<ExistingDiySavingFragment> create(Provider<ConnectivityChecker> managerProvider, Provider<DiySavingTransactionsPresenter> dataProvider) {
    return new ExistingDiySavingFragmentMembersInjector(managerProvider, dataProvider);
  }

}
