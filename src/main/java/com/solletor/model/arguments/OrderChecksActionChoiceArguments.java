/*
 * Passes a CheckValidateResponse on to the next step, stored and returned as is.
 */
package com.solletor.model.arguments;

import com.solletor.network.endpoint.CheckValidateResponse;

import unnamed.Arguments;

public class OrderChecksActionChoiceArguments extends Arguments {

    private final CheckValidateResponse validateResponse;

    public OrderChecksActionChoiceArguments(CheckValidateResponse validateResponse) {
        this.validateResponse = validateResponse;
    }

    public CheckValidateResponse getValidateResponse() {
        return validateResponse;
    }
}
