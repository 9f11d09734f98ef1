/*
 * Holds an ordered list of actions and hands them out one at a time through an iterator created on
 * first read. Once hasMoreActions or nextAction has been called, addAction throws
 * IllegalStateException, so every action must be added before iteration begins.
 */
package com.ts.policy_sdk.internal.core.policy;

import com.ts.policy_sdk.api.core.policy.Action;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AuthenticationPolicyImpl implements AuthenticationPolicy {
    private List<Action> mActions = new ArrayList<>();
    /**
     * Stays null until the first read, and its creation freezes the list. Calling nextAction past
     * the end throws NoSuchElementException from the list iterator.
     */
    private Iterator<Action> mIterator = null;

    @Override
    public int actionsCount() {
        return mActions.size();
    }

    @Override
    public boolean hasMoreActions() {
        if (mIterator == null) {
            mIterator = mActions.iterator();
        }
        return mIterator.hasNext();
    }

    @Override
    public Action nextAction() {
        if (mIterator == null) {
            mIterator = mActions.iterator();
        }
        return mIterator.next();
    }

    public void addAction(Action action) {
        if (mIterator != null) {
            throw new IllegalStateException("Can't mutate while iterating");
        }
        mActions.add(action);
    }
}
