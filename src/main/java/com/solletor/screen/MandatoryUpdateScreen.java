/*
 * Screen with no arguments. Its create method returns a new MandatoryUpdateFragment on each call.
 */
package com.solletor.screen;

import com.solletor.fragment.MandatoryUpdateFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class MandatoryUpdateScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new MandatoryUpdateFragment();
    }
}
