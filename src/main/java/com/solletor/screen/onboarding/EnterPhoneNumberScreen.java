/*
 * Wraps the phone validation flow in PhoneValidationArguments for the Screen base class and
 * creates an EnterPhoneNumberFragment on each create() call. PhoneValidationScreen builds the same
 * argument type from the same input.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.phone.validation.EnterPhoneNumberFragment;
import com.solletor.model.PhoneValidationFlow;
import com.solletor.model.arguments.PhoneValidationArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class EnterPhoneNumberScreen extends Screen {

    public EnterPhoneNumberScreen(PhoneValidationFlow flow) {
        super(new PhoneValidationArguments(flow));
    }

    @Override
    protected ArgumentsFragment create() {
        return new EnterPhoneNumberFragment();
    }

}
