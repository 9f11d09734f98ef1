/*
 * Builds the order-checks action choice: the constructor wraps the validation response in an
 * OrderChecksActionChoiceArguments for the Screen superclass, and create() returns a new
 * OrderChecksActionChoiceFragment.
 */
package com.solletor.screen.checks.order;

import com.solletor.fragment.checks.order.OrderChecksActionChoiceFragment;
import com.solletor.model.arguments.OrderChecksActionChoiceArguments;
import com.solletor.network.endpoint.CheckValidateResponse;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OrderChecksActionChoiceScreen extends Screen {

    /**
     * The response is handed on as a whole; none of its fields are read here.
     */
    public OrderChecksActionChoiceScreen(CheckValidateResponse checkValidationResponse) {
        super(new OrderChecksActionChoiceArguments(checkValidationResponse));
    }

    @Override
    protected ArgumentsFragment create() {
        return new OrderChecksActionChoiceFragment();
    }
}
