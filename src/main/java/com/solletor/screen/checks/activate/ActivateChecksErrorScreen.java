/*
 * Maps the check-activation error step to a new ActivateChecksErrorFragment; having no
 * constructor, it relies on Screen's no-argument constructor.
 */
package com.solletor.screen.checks.activate;

import com.solletor.fragment.checks.activate.ActivateChecksErrorFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ActivateChecksErrorScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new ActivateChecksErrorFragment();
    }
}
