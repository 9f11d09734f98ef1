/*
 * Declares the presenter calls for PIN entry: the view reports a collected PIN or a cancel, and
 * the flow chooses collect, expired-collect or enroll mode and which error to show.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface PinMethodPresenter extends MethodViewPresenter<PinMethodView>
{
	void pinCollected(String pin);

	void cancelClicked();

	void setToCollect();

	void setToCollectExpired();

	void setToEnroll();

	void showAlreadyUsedError();

	void showBadPinError();
}
