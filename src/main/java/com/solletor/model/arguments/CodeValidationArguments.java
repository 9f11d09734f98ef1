/*
 * Holds the phone validation flow and a temporary password for a code validation step. Both are
 * final and the getters return them unchanged.
 */
package com.solletor.model.arguments;

import com.solletor.model.PhoneValidationFlow;

import unnamed.Arguments;

public class CodeValidationArguments extends Arguments {

    private final PhoneValidationFlow flow;
    private final String tempPassword;

    public CodeValidationArguments(PhoneValidationFlow flow, String tempPassword) {
        this.flow = flow;
        this.tempPassword = tempPassword;
    }

    public PhoneValidationFlow getFlow() {
        return flow;
    }

    public String getTempPassword() {
        return tempPassword;
    }
}
