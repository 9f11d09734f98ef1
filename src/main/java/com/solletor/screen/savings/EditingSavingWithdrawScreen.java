/*
 * Wraps the saving details and the target full budget in EditingSavingModifyArguments, as the
 * deposit and modify-monthly screens do, and returns a new EditingSavingWithdrawFragment from
 * create().
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingWithdrawFragment;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.savings.SavingDetails;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingWithdrawScreen extends Screen {

  public EditingSavingWithdrawScreen(SavingDetails savingDetails,
      double targetFullBudget) {
    super(new EditingSavingModifyArguments(savingDetails, targetFullBudget));
  }

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingWithdrawFragment();
  }

}
