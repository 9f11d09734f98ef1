/*
 * Wraps the flow in PhoneValidationArguments exactly as EnterPhoneNumberScreen does. It differs
 * from that screen only in returning a new PhoneValidationFragment from create().
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.phone.validation.PhoneValidationFragment;
import com.solletor.model.PhoneValidationFlow;
import com.solletor.model.arguments.PhoneValidationArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PhoneValidationScreen extends Screen {

    public PhoneValidationScreen(PhoneValidationFlow flow) {
        super(new PhoneValidationArguments(flow));
    }

    @Override
    protected ArgumentsFragment create() {
        return new PhoneValidationFragment();
    }

}
