/*
 * Presenter contract for an information screen: it supplies text, an optional image and name/value
 * rows to the view, and reports the button press through ViewListener.done.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

public interface InformationActionPresenter extends ViewPresenter<InformationActionView> {
	
	String getTitle();
	
	String getDetails();
	
	String getButtonText();
	
	android.graphics.Bitmap getImage();
	
	java.util.List<android.util.Pair<String, String>> getParams();
	
	void buttonPressed();
	
	public interface ViewListener {
		void done();
	}


}
