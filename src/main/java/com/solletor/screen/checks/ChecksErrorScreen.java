/*
 * Maps the checks error step to a new ChecksErrorFragment; having no constructor, it relies on
 * Screen's no-argument constructor.
 */
package com.solletor.screen.checks;

import com.solletor.fragment.checks.ChecksErrorFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ChecksErrorScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new ChecksErrorFragment();
    }
}
