/*
 * Serializes a LogoutRequest as a single token field. The internal-data and extra hooks report
 * false and write nothing.
 */
package com.ts.common.internal.core.web.data.logout;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class LogoutRequestAdapter extends ApiRequestAdapterBase<LogoutRequest> {

	@Override
	protected boolean hasInternalData(LogoutRequest data) {
		return false;
	}

	@Override
	protected void writeInternalData(JsonWriter writer, LogoutRequest data) throws IOException {}

	@Override
	protected boolean hasExtra(LogoutRequest data) {
		return false;
	}

	@Override
	protected void wrteExtra(JsonWriter writer, LogoutRequest data) throws IOException {}

	@Override
	protected void writeRequest(JsonWriter writer, LogoutRequest data) throws IOException {
		// Uses the same field name, token, that the login and registration adapters use for their
		// registration token.
		writer.name("token").value(data.getToken());
	}

}
