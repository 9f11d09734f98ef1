/*
 * Declares no constructor and no arguments of its own; create() returns a new
 * EditingSavingWithdrawWarningFragment on each call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingWithdrawWarningFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingWithdrawWarningScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingWithdrawWarningFragment();
  }

}
