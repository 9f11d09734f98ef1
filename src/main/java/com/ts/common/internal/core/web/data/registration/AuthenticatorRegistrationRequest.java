/*
 * Describes an authenticator registration by its type and registration token. The type gets the
 * suffix _centralized when the centralized flag is set.
 */
package com.ts.common.internal.core.web.data.registration;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

public class AuthenticatorRegistrationRequest extends ApiRequestBase {

	private String mRegToken, mType;
	
	public AuthenticatorRegistrationRequest(String type, boolean centralized, String regToken, CollectionResult cr) {
		super(cr);
		mRegToken = regToken;
		mType = type;
		
		// For example, type "face" with centralized true is stored and sent as "face_centralized".
		if( centralized ) {
			mType += "_centralized";
		}
	}
	
	public String getRegistrationToken() {
		return mRegToken;
	}

	public String getType() {
		return mType;
	}
}
