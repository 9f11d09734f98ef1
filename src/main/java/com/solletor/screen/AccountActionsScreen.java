/*
 * Screen with no arguments. Its create method supplies a new AccountActionsFragment on each call.
 */
package com.solletor.screen;

import com.solletor.fragment.AccountActionsFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class AccountActionsScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new AccountActionsFragment();
    }
}
