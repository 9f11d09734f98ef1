/*
 * Serializes an authenticator registration request as type and token fields, with no internal data
 * or extra section. The adapter is generic over subclasses of AuthenticatorRegistrationRequest, so
 * one adapter can be typed for any of them.
 */
package com.ts.common.internal.core.web.data.registration;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class AuthenticatorRegistrationRequestAdapter<T extends AuthenticatorRegistrationRequest> extends ApiRequestAdapterBase<T> {

	@Override
	protected boolean hasInternalData(T data) {
		return false;
	}

	@Override
	protected void writeInternalData(JsonWriter writer, T data) throws IOException {
		
	}

	@Override
	protected boolean hasExtra(T data) {
		return false;
	}

	@Override
	protected void wrteExtra(JsonWriter writer, T data) throws IOException {
		
	}

	@Override
	protected void writeRequest(JsonWriter writer, T data) throws IOException {
		// The type written here already carries the _centralized suffix when the constructor added
		// it.
		writer.name("type").value(data.getType());
		writer.name("token").value(data.getRegistrationToken());
	}
}
