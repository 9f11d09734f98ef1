/*
 * Wraps the saving details and the target full budget in EditingSavingModifyArguments, the same
 * type that the modify-monthly and withdraw screens use, and creates a new
 * EditingSavingDepositToFragment on each create() call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingDepositToFragment;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.savings.SavingDetails;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingDepositToScreen extends Screen {

  public EditingSavingDepositToScreen(SavingDetails savingDetails,
      double targetFullBudget) {
    super(new EditingSavingModifyArguments(savingDetails, targetFullBudget));
  }

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingDepositToFragment();
  }

}
