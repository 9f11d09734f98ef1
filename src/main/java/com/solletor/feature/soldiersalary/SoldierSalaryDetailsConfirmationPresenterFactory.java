/*
 * Dagger factory for SoldierSalaryDetailsConfirmationPresenter. get() reads each provider once,
 * passes the values to the presenter constructor, runs member injection on the new instance and
 * returns it. No instance is kept, so each call yields a separate presenter, while whether
 * collaborators are shared depends on how each provider is scoped.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Creates a SoldierSalaryDetailsConfirmationPresenter from five providers: Context,
 * SoldierSalaryPdfFiller, UserDetailsStore, BankAccountsStore and ScreenNavigator.
 */
public final class SoldierSalaryDetailsConfirmationPresenterFactory implements Factory<SoldierSalaryDetailsConfirmationPresenter> {
  /**
   * Applied only after construction, so anything the presenter receives by member injection is
   * unset inside its constructor.
   */
  private final MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector;
  /**
   * Read only inside get(), never in the constructor or create(), so building the factory touches
   * no collaborator.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SoldierSalaryPdfFiller> pdfEditorProvider;
  private final Provider<UserDetailsStore> userDetailsManagerProvider;
  private final Provider<BankAccountsStore> bankAccountsManagerProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  /**
   * Arguments are stored without null checks; a null provider fails with a NullPointerException at
   * the first get().
   */
  public SoldierSalaryDetailsConfirmationPresenterFactory(MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector, Provider<Context> contextProvider, Provider<SoldierSalaryPdfFiller> pdfEditorProvider, Provider<UserDetailsStore> userDetailsManagerProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<ScreenNavigator> navigatorProvider) {

    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.pdfEditorProvider = pdfEditorProvider;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }


  /**
   * Each provider has a different type argument, so passing them in the wrong order is a compile
   * error rather than a silent mix-up at run time.
   */
  public static Factory<SoldierSalaryDetailsConfirmationPresenter> create(MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector, Provider<Context> contextProvider, Provider<SoldierSalaryPdfFiller> pdfEditorProvider, Provider<UserDetailsStore> userDetailsManagerProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new SoldierSalaryDetailsConfirmationPresenterFactory(membersInjector, contextProvider, pdfEditorProvider, userDetailsManagerProvider, bankAccountsManagerProvider, navigatorProvider);
  }

  @Override
  public SoldierSalaryDetailsConfirmationPresenter get() {
    // The argument order must match the presenter constructor.
    SoldierSalaryDetailsConfirmationPresenter instance =new SoldierSalaryDetailsConfirmationPresenter(contextProvider.get(),pdfEditorProvider.get(),userDetailsManagerProvider.get(),bankAccountsManagerProvider.get(),navigatorProvider.get());
                                                                                                 
             
    // If any provider throws, construction stops and this injection never runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
