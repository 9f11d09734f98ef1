/*
 * Callback contract for authentication outcomes, which also inherits the forgot-password
 * callbacks; failures are meant to carry the codes 16 to 22 declared here.
 */
package com.ts.sdk.api.ui;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.ui.ForgotPasswordListener;

public interface AuthenticationListener extends ForgotPasswordListener{

	public static final int ERROR_NETWORK = 16;
	public static final int ERROR_AUTHORIZATION = 17;
	public static final int ERROR_DATA_PROCESSING = 18;
	public static final int ERROR_ACCESS_REJECTED = 19;
	public static final int ERROR_ALL_LOCKED = 20;
	public static final int ERROR_BAD_REGISTRATION_TOKEN = 21;
	public static final int ERROR_VERSION_NOT_SUPPORTED = 22;

	public abstract void authenticationComplete(String userAlias);
	
	/**
	 * The code is meant to be one of the ERROR_ constants above.
	 */
	public abstract void authenticationFailed(int errorCode);
	
	public abstract void changeUser();
	
	/**
	 * Receives the user name together with its placeholder data.
	 */
	public abstract void performAuthentication(String userName, PlaceholderData refereceData);
	
}
