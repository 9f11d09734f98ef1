/*
 * Extends the assertion response with an ordered list of actions and a challenge string; addAction
 * appends to a LinkedList that starts empty, and getActions returns that same list, so callers can
 * change it directly.
 */
package com.ts.common.internal.core.web.data;

import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;

import java.util.LinkedList;
import java.util.List;

/**
 * Base abstract class for service responses.
 */
public abstract class ServiceResponseBase extends AssertionResponse {

    private List<Action> mActions = new LinkedList<>();

    private String mChallenge;

    //region Public
    public void addAction(Action action) {
        mActions.add(action);
    }

    public List<Action> getActions() {
        return mActions;
    }

    public String getChallenge() {
        return mChallenge;
    }

    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }
    //endregion
}
