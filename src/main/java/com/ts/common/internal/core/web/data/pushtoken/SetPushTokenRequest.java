/*
 * Wraps just the push token for a set-push-token call. The constructor relies on the base's
 * no-argument constructor.
 */
package com.ts.common.internal.core.web.data.pushtoken;

import com.ts.common.internal.core.web.data.ApiRequestBase;

public class SetPushTokenRequest extends ApiRequestBase {

	private String mPushToken;
	
	public SetPushTokenRequest(String pushToken) {
		mPushToken = pushToken;
	}
	
	public String getPushToken() {
		return mPushToken;
	}
}
