/*
 * Dagger factory that constructs a DiySavingSummaryPresenter with ResourceStrings from its
 * provider. It then runs the members injector on the presenter before returning it, so each get()
 * yields a new presenter that is fully injected.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

public final class DiySavingSummaryPresenter_Factory implements Factory<DiySavingSummaryPresenter> {
  private final MembersInjector<DiySavingSummaryPresenter> membersInjector;
  private final Provider<ResourceStrings> stringsMapperProvider;

  public DiySavingSummaryPresenter_Factory(MembersInjector<DiySavingSummaryPresenter> membersInjector, Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public DiySavingSummaryPresenter get() {
    DiySavingSummaryPresenter presenter = new DiySavingSummaryPresenter(this.stringsMapperProvider.get());
    // Member injection runs after construction, and the presenter is handed out only once both
    // have happened.
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DiySavingSummaryPresenter> create(MembersInjector<DiySavingSummaryPresenter> membersInjector, Provider<ResourceStrings> stringsMapperProvider) {
    return new DiySavingSummaryPresenter_Factory(membersInjector, stringsMapperProvider);
  }
}
