/*
 * Fills three injectable fields of a NewLoanContentFragment from Dagger providers given at
 * construction: a ConnectivityChecker into network, a NewLoanContentPresenter into presenter and a
 * HelpIconController into toolbarChatManager. Each injectMembers call asks every provider again.
 */
package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewLoanContentFragment_MembersInjector implements MembersInjector<NewLoanContentFragment> {
  private final Provider<ConnectivityChecker> contextProvider;

  private final Provider<NewLoanContentPresenter> contentPresenterProvider;

  /**
   * Supplies the HelpIconController that injectMembers stores in toolbarChatManager.
   */
  private final Provider<HelpIconController> analyticsProvider;

  public NewLoanContentFragment_MembersInjector(Provider<ConnectivityChecker> contextProvider, Provider<NewLoanContentPresenter> contentPresenterProvider, Provider<HelpIconController> analyticsProvider) {
      super();    
    this.contextProvider = contextProvider;
    this.contentPresenterProvider = contentPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewLoanContentFragment> create(
      Provider<ConnectivityChecker> contextProvider, Provider<NewLoanContentPresenter> contentPresenterProvider, Provider<HelpIconController> analyticsProvider) {  
      return new NewLoanContentFragment_MembersInjector(contextProvider, contentPresenterProvider, analyticsProvider);
  }


  @Override
  public void injectMembers(NewLoanContentFragment instance) {  
      // Null is rejected before any provider is asked, so no field is set.
      if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = contextProvider.get();
    instance.presenter = contentPresenterProvider.get();
    // Fields are set in order, so if a provider throws, the fields after it stay unset.
    instance.toolbarChatManager = analyticsProvider.get();
  }
}
