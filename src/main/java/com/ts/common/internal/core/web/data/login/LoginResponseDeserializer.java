/*
 * Builds LoginResponse objects for the shared service-response deserializer. Because
 * readServiceData is empty, no login-specific JSON fields are read.
 */
package com.ts.common.internal.core.web.data.login;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase;

public class LoginResponseDeserializer extends ServiceResponseDeserializerBase<LoginResponse> {

	/**
	 * Gives the base a fresh instance to fill.
	 */
	@Override
	protected LoginResponse newInstance() {
		return new LoginResponse();
	}

	@Override
	protected void readServiceData(LoginResponse instance, JsonElement root, JsonDeserializationContext context) {
	}
}
