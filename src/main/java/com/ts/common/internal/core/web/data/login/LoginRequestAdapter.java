/*
 * Writes a LoginRequest's own fields into a JSON request body. Both the internal-data hook and the
 * extra hook report false and write nothing, so writeRequest supplies every field.
 */
package com.ts.common.internal.core.web.data.login;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class LoginRequestAdapter extends ApiRequestAdapterBase<LoginRequest> {

	@Override
	protected boolean hasInternalData(LoginRequest data) {
		return false;
	}

	@Override
	protected void writeInternalData(JsonWriter writer, LoginRequest data) throws IOException {
		
	}

	@Override
	protected boolean hasExtra(LoginRequest data) {
		return false;
	}

	@Override
	protected void wrteExtra(JsonWriter writer, LoginRequest data) throws IOException {
		
	}

	@Override
	protected void writeRequest(JsonWriter writer, LoginRequest data) throws IOException {
		writer.name("push_token").value(data.getPushToken());
		// The registration token is written under the plain name token, and the request ID under
		// policy_request_id.
		writer.name("token").value(data.getRegToken());
		writer.name("policy_request_id").value(data.getRequestID());
	}

}
