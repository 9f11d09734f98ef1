/*
 * Serves the fields of one InformationAction to the view and reports the button press to the
 * listener passed in; both the action and the listener are fixed at construction.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;

import javax.inject.Inject;

public class InformationActionPresenterImpl extends ViewPresenterImpl<InformationActionView> implements InformationActionPresenter {
	
	private static final String TAG = InformationActionPresenterImpl.class.getName();

	InformationAction mAction;
	
	InformationActionPresenter.ViewListener mListener;
	
	@Inject
	public InformationActionPresenterImpl(InformationAction action, ViewListener listener) {
		
		mAction = action;
		mListener = listener;
		
	}
	
	@Override
	public void buttonPressed() {
		// Only notifies the listener; the presenter keeps no pressed state, so each repeated click
		// calls done again.
		mListener.done();
	}

	@Override
	public String getButtonText() {
		return mAction.getButtonText();
	}

	@Override
	public String getDetails() {
		return mAction.getDetails();
	}

	@Override
	public android.graphics.Bitmap getImage() {
		// The action holds the image as a string, and turning it into a Bitmap is left to the
		// inherited getBitmapFromString.
		return getBitmapFromString(mAction.getImage());
	}

	@Override
	public java.util.List<android.util.Pair<String, String>> getParams() {
		return mAction.getParams();
	}

	@Override
	public String getTitle() {
		return mAction.getTitle();
	}

	@Override
	protected void onLoad() {
		
	}
	
	
	
}
