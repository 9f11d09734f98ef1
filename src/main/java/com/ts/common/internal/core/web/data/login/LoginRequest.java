/*
 * Holds the three tokens a login call sends, and passes the collection result and user options to
 * the base request. The matching adapter reads the tokens back through the getters.
 */
package com.ts.common.internal.core.web.data.login;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

import java.util.Map;

public class LoginRequest extends ApiRequestBase {

	String mPushToken, mRegToken, mRequestID;
	
	public LoginRequest(CollectionResult cr, String pushToken, String regToken, String requestID, Map<String,Object> userOpts) {
		super(cr, userOpts);
		mPushToken = pushToken;
		mRegToken = regToken;
		mRequestID = requestID;
	}
	
	public String getPushToken() {
		return mPushToken;
	}
	
	public String getRegToken() {
		return mRegToken;
	}
	
	public String getRequestID() {
		return mRequestID;
	}
}
