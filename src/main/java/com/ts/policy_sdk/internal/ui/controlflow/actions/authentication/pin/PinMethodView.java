/*
 * Adds the PIN-only view actions the presenter uses: clearing the input and toggling cancel.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface PinMethodView extends MethodView
{
	void resetPinView();

	void setCancelEnabled(boolean enabled);
}
