package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.Utils;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticatorValidationRules;

/**
 * Base implementation for {@link MethodRegDataValidator} defining common functionality
 */
public abstract class MethodRegDataValidatorBase implements MethodRegDataValidator {

    /**
     * May return null, and the two checks below treat that case in opposite ways.
     */
    protected abstract AuthenticatorValidationRules getValidationRules();

    /**
     * validates the data against the authenticator's minimum length setting
     * @param targetPasswordLength - data length be validated
     * @return true if the length is at least the minimum length of the validation rules,
     * false if there are no validation rules
     */
    protected boolean isValidForMinLength(int targetPasswordLength) {
        AuthenticatorValidationRules rules = getValidationRules();
        // Without rules this check always fails. Example: with a minimum of 4, length 4 passes and
        // length 3 fails.
        return rules != null && targetPasswordLength >= rules.getMinLength();
    }

    /**
     * validates the data against the hash history if available
     * @param registrationData - the data to be validated
     * @return true if not in hash history or if there are no validation rules
     */
    protected boolean isValidForHistory(String registrationData) {
        AuthenticatorValidationRules rules = getValidationRules();
        if(rules == null) {
            return true;
        }
        // The history holds hashes, so the candidate is hashed with Utils.hash before the lookup.
        String hashedPwd = Utils.hash(registrationData);
        return !getValidationRules().isHashInHistory(hashedPwd);
    }

}
