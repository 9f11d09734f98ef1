/*
 * Sets ChequeImageFragmentDialog's ImageStorage and ScreenNavigator fields from providers when the
 * dependency graph visits the dialog. Each injectMembers call rejects a null instance and then
 * reads each provider once. The image store must be injected before onCreateView loads bitmaps
 * through it.
 */
package com.solletor.fragment.checks;

import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class ChequeImageFragmentDialogMembersInjector implements MembersInjector<ChequeImageFragmentDialog> {
  private final Provider<ImageStorage> imageRepositoryProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ChequeImageFragmentDialogMembersInjector(Provider<ImageStorage> imageRepositoryProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChequeImageFragmentDialog> create(Provider<ImageStorage> imageRepositoryProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new ChequeImageFragmentDialogMembersInjector(imageRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChequeImageFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // imageRepository is used by both onCreateView and onDestroyView, so this injection has to
    // come before the view is created.
    instance.imageRepository = imageRepositoryProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
