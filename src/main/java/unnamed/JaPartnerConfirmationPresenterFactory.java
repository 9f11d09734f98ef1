package unnamed;

import javax.inject.Provider;

public final class JaPartnerConfirmationPresenterFactory implements ProviderFactory<JaPartnerConfirmationPresenter> {

  private final MembersInjector<JaPartnerConfirmationPresenter> membersInjector;
  private final Provider<AnalyticsManager> provider;

  public JaPartnerConfirmationPresenterFactory(MembersInjector<JaPartnerConfirmationPresenter> membersInjector, Provider<AnalyticsManager> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public JaPartnerConfirmationPresenter get() {
    // The constructor gets the analytics manager. Member injection runs only afterwards, so
    // injected fields are still unset while the constructor runs. Each get builds a new presenter.
    JaPartnerConfirmationPresenter presenter = new JaPartnerConfirmationPresenter(provider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<JaPartnerConfirmationPresenter> create(MembersInjector<JaPartnerConfirmationPresenter> membersInjector, Provider<AnalyticsManager> provider) {
    return new JaPartnerConfirmationPresenterFactory(membersInjector, provider);
  }

}
