package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.collect;

import java.util.ArrayList;

/**
 * List helpers for the pattern utilities.
 */
public class Lists {
    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
