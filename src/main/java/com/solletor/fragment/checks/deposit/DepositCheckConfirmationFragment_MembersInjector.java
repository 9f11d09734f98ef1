/*
 * Copies ten dependencies into the fields of an existing DepositCheckConfirmationFragment. The
 * injector is built once, through create or the constructor, and keeps the ten providers. Later,
 * injectMembers is called with a fragment; it asks each provider for a value and writes the result
 * straight into the matching field. The providers are the only state held, so one injector can
 * inject any number of fragments.
 */
package com.solletor.fragment.checks.deposit;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.ScreenNavigator;

/**
 * Fills the confirmation fragment's injected fields from ten providers.
 */
public final class DepositCheckConfirmationFragment_MembersInjector
    implements MembersInjector<DepositCheckConfirmationFragment> {
  /**
   * Providers are stored unresolved, and get is called only inside injectMembers, so creating the
   * injector builds none of the dependencies.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ImageStorage> bitmapStoreProvider;

  private final Provider<FileUploadManager> bitmapUploaderProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ChequeEndpoint> checkEndpointProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<PepperAdvancedDialogSelector> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Parameter order decides which provider feeds which field. All ten provider types differ, so
   * swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public DepositCheckConfirmationFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<FileUploadManager> bitmapUploaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ChequeEndpoint> checkEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<PepperAdvancedDialogSelector> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.bitmapUploaderProvider = bitmapUploaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkEndpointProvider = checkEndpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only forwards to the constructor in the same order. It does no caching, so
   * two calls give two separate injectors that share the same providers.
   */
  public static MembersInjector<DepositCheckConfirmationFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<FileUploadManager> bitmapUploaderProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ChequeEndpoint> checkEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<PepperAdvancedDialogSelector> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new DepositCheckConfirmationFragment_MembersInjector(
        networkProvider,
        bitmapStoreProvider,
        bitmapUploaderProvider,
        navigatorProvider,
        checkEndpointProvider,
        errorHandlerProvider,
        bankAccountsManagerProvider,
        toolbarChatManagerProvider,
        dialogManagerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(DepositCheckConfirmationFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get call runs for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector writes the fields directly, so they must be visible from this package. Each
    // injectMembers call fetches again from every provider, so injecting the same fragment twice
    // replaces all ten fields with whatever the providers return at that moment. If one provider
    // throws, the fields before it are already set and the later ones keep their old values.
    instance.network = networkProvider.get();
    instance.bitmapStore = bitmapStoreProvider.get();
    instance.bitmapUploader = bitmapUploaderProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.checkEndpoint = checkEndpointProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.bankAccountsManager = bankAccountsManagerProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
