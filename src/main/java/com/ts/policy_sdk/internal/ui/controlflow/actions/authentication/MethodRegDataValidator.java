package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

/**
 * Interface for validation of a registration data input
 */
public interface MethodRegDataValidator {

    /**
     * @param registrationData - data to be validated
     * @return result code of the validation
     */
    int validateData(String registrationData);
}
