/*
 * Screen that carries a GeneralError plus dismiss and retry settings and shows them in a new
 * GeneralErrorFragment.
 */
package com.solletor.screen;

import com.solletor.fragment.GeneralErrorFragment;
import com.solletor.model.GeneralError;
import com.solletor.model.arguments.GeneralErrorArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

/**
 * Screen that shows a {@link GeneralError}.
 */

public class GeneralErrorScreen extends Screen {

    public GeneralErrorScreen(GeneralError generalError, boolean dismissable,
                              Class<? extends Screen> tryAgainTargetScreen, Screen currentScreen) {
        // The arguments take the current screen before the retry target, which is the reverse of
        // this constructor's parameter order.
        super(new GeneralErrorArguments(generalError, dismissable, currentScreen, tryAgainTargetScreen));
    }

    @Override
    protected ArgumentsFragment create() {
        return new GeneralErrorFragment();
    }
}
