/*
 * Carries the id string of one existing saving, final and set once.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class ExistingSavingArguments extends Arguments {

    private final String savingId;

    public ExistingSavingArguments(String savingId) {
        this.savingId = savingId;
    }

    public String getSavingId() {
        return savingId;
    }
}
