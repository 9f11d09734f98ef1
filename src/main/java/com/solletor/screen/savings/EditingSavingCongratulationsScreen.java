/*
 * Builds EditingSavingCongratulationsArguments through its nested builder from the title,
 * description and button text. It passes the built result to the Screen base class and creates a
 * new EditingSavingCongratulationsFragment on each create() call.
 */
package com.solletor.screen.savings;

import com.solletor.fragment.savings.EditingSavingCongratulationsFragment;
import com.solletor.model.arguments.EditingSavingCongratulationsArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EditingSavingCongratulationsScreen extends Screen {

  public EditingSavingCongratulationsScreen(String title, String description, String buttonText) {
    super(new EditingSavingCongratulationsArguments.EditingSavingCongratulationsArgumentsBuilder(
        title, description, buttonText).build());
  }

  @Override
  protected ArgumentsFragment create() {
    return new EditingSavingCongratulationsFragment();
  }

}
