/*
 * Maps the check-activation step to a new ActivateChecksFragment; having no constructor, it relies
 * on Screen's no-argument constructor.
 */
package com.solletor.screen.checks.activate;

import com.solletor.fragment.checks.activate.ActivateChecksFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ActivateChecksScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new ActivateChecksFragment();
    }
}
