package com.solletor.model.arguments;

import com.solletor.model.PhoneValidationFlow;

import unnamed.Arguments2;

public class PhoneValidationArguments extends Arguments2 {

    private final PhoneValidationFlow flow;

    /**
     * Carries only the flow; CodeValidationArguments adds a temporary password to it.
     */
    public PhoneValidationArguments(PhoneValidationFlow flow) {
        this.flow = flow;
    }

    public PhoneValidationFlow getFlow() {
        return flow;
    }
}
