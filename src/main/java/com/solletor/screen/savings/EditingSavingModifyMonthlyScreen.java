/*
 * Wraps the saving details and the target full budget in EditingSavingModifyArguments, as the
 * deposit and withdraw screens do, and creates a new EditingSavingModifyMonthlyFragment on each
 * create() call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingModifyMonthlyFragment;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.savings.SavingDetails;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingModifyMonthlyScreen extends Screen {

  public EditingSavingModifyMonthlyScreen(SavingDetails savingDetails,
      double targetFullBudget) {
    super(new EditingSavingModifyArguments(savingDetails, targetFullBudget));
  }

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingModifyMonthlyFragment();
  }

}
