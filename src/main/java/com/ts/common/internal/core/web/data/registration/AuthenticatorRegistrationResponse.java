/*
 * An authenticator registration response that holds two action lists. Authentication-flow actions
 * go to the base's own list through addAction, and registration-flow actions go to a separate list
 * kept here.
 */
package com.ts.common.internal.core.web.data.registration;

import com.ts.common.internal.core.web.data.ServiceResponseBase;
import com.ts.common.internal.core.web.data.controlflow.Action;

import java.util.LinkedList;
import java.util.List;

public class AuthenticatorRegistrationResponse extends ServiceResponseBase {

	private List<Action> mRegActions;
	
	public AuthenticatorRegistrationResponse() {
		mRegActions = new LinkedList<Action>();
	}
	
	public void addActionForAuthenticationFlow(Action action) {
		addAction(action);
	}
	
	public void addActionForRegistrationFlow(Action action) {
		mRegActions.add(action);
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<Action> getActionsForRegistrationFlow() {
		return mRegActions;
	}
}
