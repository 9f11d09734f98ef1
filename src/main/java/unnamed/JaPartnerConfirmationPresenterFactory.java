/*
 * Dagger factory for JaPartnerConfirmationPresenter: it passes the analytics manager to the
 * constructor and then runs the members injector on the new object. create wraps both dependencies
 * in a new factory.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class JaPartnerConfirmationPresenterFactory implements Factory<JaPartnerConfirmationPresenter> {

  private final MembersInjector<JaPartnerConfirmationPresenter> membersInjector;
  private final Provider<AnalyticsManager> analyticsProvider;

  public JaPartnerConfirmationPresenterFactory(MembersInjector<JaPartnerConfirmationPresenter> membersInjector, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public JaPartnerConfirmationPresenter get() {
    // Each get builds a new presenter and takes a fresh value from the analytics provider.
    JaPartnerConfirmationPresenter presenter = new JaPartnerConfirmationPresenter(analyticsProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<JaPartnerConfirmationPresenter> create(MembersInjector<JaPartnerConfirmationPresenter> membersInjector, Provider<AnalyticsManager> analyticsProvider) {
    return new JaPartnerConfirmationPresenterFactory(membersInjector, analyticsProvider);
  }

}
