/*
 * Wraps the given list of savings transactions in ExistingSavingTransactionsArguments for the
 * Screen base class. create() returns a new ExistingSavingTransactionsFragment on each call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.ExistingSavingTransactionsFragment;
import com.solletor.model.arguments.ExistingSavingTransactionsArguments;
import com.solletor.model.savings.SavingsTransaction;

import java.util.List;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ExistingSavingTransactionsScreen extends Screen {

  public ExistingSavingTransactionsScreen(List<SavingsTransaction> savingsTransactions) {
    super(new ExistingSavingTransactionsArguments(savingsTransactions));
  }

  @Override
  protected ArgumentsFragment create() {
    return new ExistingSavingTransactionsFragment();
  }

}
