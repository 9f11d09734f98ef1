/*
 * Builds the enlarged cheque preview: the constructor wraps the front and back image strings in a
 * CheckPreviewArguments for the Screen superclass, and create() returns a new
 * DepositCheckEnlargePreviewFragment.
 */
package com.solletor.screen.checks.deposit;

import com.solletor.fragment.checks.deposit.DepositCheckEnlargePreviewFragment;
import com.solletor.model.arguments.CheckPreviewArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DepositCheckEnlargePreviewScreen extends Screen {


    public DepositCheckEnlargePreviewScreen(String base64Front, String base64Back) {
        super(new CheckPreviewArguments(base64Front, base64Back));
    }

    @Override
    protected ArgumentsFragment create() {
        return new DepositCheckEnlargePreviewFragment();
    }
}
