/*
 * Maps the deposit amount-entry step to a new DepositCheckInsertAmountFragment; it takes no
 * arguments and relies on Screen's no-argument constructor.
 */
package com.solletor.screen.checks.deposit;

import com.solletor.fragment.checks.deposit.DepositCheckInsertAmountFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DepositCheckInsertAmountScreen extends Screen {


    @Override
    protected ArgumentsFragment create() {
        return new DepositCheckInsertAmountFragment();
    }

}
