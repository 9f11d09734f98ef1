/*
 * Screen that carries whether skipping is allowed and whether it was opened from settings, shown
 * by a new SetPatternFragment.
 */
package com.solletor.screen.authentication;

import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.model.arguments.SetPatternArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SetPatternScreen extends Screen {
    public SetPatternScreen(boolean allowSkip, boolean fromSettings) {
        // Both flags are forwarded in the same order, with allowSkip first.
        super(new SetPatternArguments(allowSkip, fromSettings));
    }

    @Override
    protected ArgumentsFragment create() {
        return new SetPatternFragment();
    }
}
