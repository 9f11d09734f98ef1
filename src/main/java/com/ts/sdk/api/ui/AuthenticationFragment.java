/*
 * Lets a caller report a placeholder success string along with a listener.
 */
package com.ts.sdk.api.ui;

import com.ts.common.api.ui.OperationListener;

public interface AuthenticationFragment{
	
	public abstract void placeholderSuccess(String s, OperationListener listener);
	
}
