/*
 * Screen with no arguments. create returns a new AtmLocatorFragment on each call.
 */
package com.solletor.screen;

import com.solletor.feature.atm.AtmLocatorFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SearchATMScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new AtmLocatorFragment();
    }
}
