/*
 * Wraps the saving details and an action string in EditingSavingCalculationArguments for the
 * Screen base class, and creates a new EditingSavingCalculationFragment on each create() call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingCalculationFragment;
import com.solletor.model.arguments.EditingSavingCalculationArguments;
import com.solletor.model.savings.SavingDetails;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingCalculationScreen extends Screen {

  public EditingSavingCalculationScreen(SavingDetails savingDetails, String action) {
    super(new EditingSavingCalculationArguments(savingDetails, action));
  }

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingCalculationFragment();
  }

}
