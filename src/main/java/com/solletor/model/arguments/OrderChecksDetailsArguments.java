/*
 * Carries the number of checkbooks as a final int, with no range check here.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class OrderChecksDetailsArguments extends Arguments {

    private final int numberOfCheckbooks;

    public OrderChecksDetailsArguments(int numberOfCheckbooks) {
        this.numberOfCheckbooks = numberOfCheckbooks;
    }

    public int getNumberOfCheckbooks() {
        return numberOfCheckbooks;
    }
}
