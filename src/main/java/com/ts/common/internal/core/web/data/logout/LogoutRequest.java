/*
 * Carries only the token a logout call sends, and passes null for the base's two arguments.
 */
package com.ts.common.internal.core.web.data.logout;

import com.ts.common.internal.core.web.data.ApiRequestBase;

public class LogoutRequest extends ApiRequestBase {

	private String mToken;
	
	public LogoutRequest(String token) {
		super(null, null);
		mToken = token;
	}
	
	public String getToken() {
		return mToken;
	}
	
}
