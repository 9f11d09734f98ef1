/*
 * Screen with no arguments. create returns a new PepperPayFragment every time.
 */
package com.solletor.screen;

import com.solletor.fragment.PepperPayFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PepperPayScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new PepperPayFragment();
    }
}
