/*
 * Builds a Dagger MembersInjector that fills five fields of a ReportsFragment it did not
 * construct. The five providers are fixed at construction, either directly or through create, and
 * each injectMembers call asks every provider for a value and assigns it to the matching field.
 * Whether two fragments share an instance depends only on the provider's own scoping.
 */
package com.solletor.fragment.reports;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets ReportsFragment's injected fields from the providers.
 */
public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  /**
   * Each stored provider feeds exactly one field of the fragment, assigned in injectMembers.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ReportsPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  public ReportsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<ReportsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ReportsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    return new ReportsFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider, errorHandlerProvider, toolbarChatManagerProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // A null fragment is rejected before any provider is called, so no field is ever half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() on all five providers again, so injecting the same fragment
    // twice can replace its earlier values.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
  }
}
