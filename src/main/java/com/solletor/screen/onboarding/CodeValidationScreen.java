/*
 * Bundles the phone validation flow and the phone string into CodeValidationArguments for the
 * Screen base class, and creates a new CodeValidationFragment on each create() call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.phone.validation.CodeValidationFragment;
import com.solletor.model.PhoneValidationFlow;
import com.solletor.model.arguments.CodeValidationArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class CodeValidationScreen extends Screen {

    public CodeValidationScreen(PhoneValidationFlow phoneValidationFlow, String phone) {
        super(new CodeValidationArguments(phoneValidationFlow, phone));
    }

    @Override
    protected ArgumentsFragment create() {
        return new CodeValidationFragment();
    }

}
