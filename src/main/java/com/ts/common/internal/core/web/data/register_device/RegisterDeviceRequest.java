/*
 * Holds a device's public key and registration token for a register-device call, and passes the
 * collection result to the base. The adapter reads both values through the getters.
 */
package com.ts.common.internal.core.web.data.register_device;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

public class RegisterDeviceRequest extends ApiRequestBase {

	private String mPublicKey, mRegToken;
	
	public RegisterDeviceRequest(String publicKey, String regToken, CollectionResult cr) {
		super(cr);
		mPublicKey = publicKey;
		mRegToken = regToken;
	}
	
	public String getPublicKey() {
		return mPublicKey;
	}
	
	public String getRegistrationToken() {
		return mRegToken;
	}
}
