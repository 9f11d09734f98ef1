/*
 * Builds the order-checks details step: the constructor wraps the int step number in an
 * OrderChecksDetailsArguments for the Screen superclass, and create() returns a new
 * OrderChecksDetailsFragment.
 */
package com.solletor.screen.checks.order;

import com.solletor.fragment.checks.order.OrderChecksDetailsFragment;
import com.solletor.model.arguments.OrderChecksDetailsArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OrderChecksDetailsScreen extends Screen {

    public OrderChecksDetailsScreen(int orderCheckStep) {
        super(new OrderChecksDetailsArguments(orderCheckStep));
    }

    @Override
    protected ArgumentsFragment create() {
        return new OrderChecksDetailsFragment();
    }
}
