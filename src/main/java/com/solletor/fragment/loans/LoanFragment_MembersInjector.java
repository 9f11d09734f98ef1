/*
 * Fills the two injectable fields of a LoanNotEligibleFragment from Dagger providers: network gets
 * a ConnectivityChecker and presenter gets a LoanNotEligiblePresenter. The providers are held from
 * construction, and each injectMembers call asks them again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.solletor.fragment.loans;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class LoanFragment_MembersInjector implements MembersInjector<LoanNotEligibleFragment> {
  private final Provider<ConnectivityChecker> contextProvider;

  private final Provider<LoanNotEligiblePresenter> loanPresenterProvider;

  public LoanFragment_MembersInjector(Provider<ConnectivityChecker> contextProvider, Provider<LoanNotEligiblePresenter> loanPresenterProvider) {
    this.contextProvider = contextProvider;
    this.loanPresenterProvider = loanPresenterProvider;
  }

  public static MembersInjector<LoanNotEligibleFragment> create(
      Provider<ConnectivityChecker> contextProvider, Provider<LoanNotEligiblePresenter> loanPresenterProvider) {  
      return new LoanFragment_MembersInjector(contextProvider, loanPresenterProvider);
  }


  @Override
  public void injectMembers(LoanNotEligibleFragment instance) {  
      // A null target fails here, before any provider is asked for a value.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = contextProvider.get();
    instance.presenter = loanPresenterProvider.get();
  }
}
