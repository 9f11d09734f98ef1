/*
 * Carries the PhoneValidationFlow for a phone validation step as one final field returned
 * unchanged.
 */
package com.solletor.model.arguments;

import com.solletor.model.PhoneValidationFlow;

import unnamed.Arguments;

public class PhoneValidationArguments extends Arguments {

    private final PhoneValidationFlow flow;

    public PhoneValidationArguments(PhoneValidationFlow flow) {
        this.flow = flow;
    }

    public PhoneValidationFlow getFlow() {
        return flow;
    }
}
