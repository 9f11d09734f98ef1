package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<DiySavingPresenter2> {
  private final MembersInjector<DiySavingPresenter2> membersInjector;
  private final Provider<ResourceStrings> appProvider;

  public ServiceFactory(MembersInjector<DiySavingPresenter2> membersInjector, Provider<ResourceStrings> appProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public DiySavingPresenter2 get() {
    // The constructor gets ResourceStrings; member injection runs only afterwards, so injected
    // fields are not yet set inside the constructor.
    DiySavingPresenter2 presenter = new DiySavingPresenter2((ResourceStrings)this.appProvider.get());
    this.membersInjector.injectMembers(presenter);
    return (DiySavingPresenter2)presenter;
  }

  /**
   * Each call builds a new factory, and each get() builds a new presenter.
   */
  public static Factory<DiySavingPresenter2> create(MembersInjector<DiySavingPresenter2> membersInjector, Provider<ResourceStrings> appProvider) {
    return new ServiceFactory(membersInjector, appProvider);
  }
}
