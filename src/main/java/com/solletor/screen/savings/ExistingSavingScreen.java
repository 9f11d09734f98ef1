/*
 * Wraps a saving UUID string in ExistingSavingArguments for the Screen base class and creates a
 * new ExistingSavingFragment on each create() call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.ExistingSavingFragment;
import com.solletor.model.arguments.ExistingSavingArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ExistingSavingScreen extends Screen {

  public ExistingSavingScreen(String savingUUID) {
    super(new ExistingSavingArguments(savingUUID));
  }

  @Override
  protected ArgumentsFragment create() {
    return new ExistingSavingFragment();
  }

}
