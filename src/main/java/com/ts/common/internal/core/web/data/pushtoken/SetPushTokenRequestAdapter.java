/*
 * Serializes a SetPushTokenRequest as one push_token field, with no internal data or extra
 * section.
 */
package com.ts.common.internal.core.web.data.pushtoken;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class SetPushTokenRequestAdapter extends ApiRequestAdapterBase<SetPushTokenRequest> {

	@Override
	protected boolean hasInternalData(SetPushTokenRequest data) {
		return false;
	}

	@Override
	protected void writeInternalData(JsonWriter writer, SetPushTokenRequest data)
			throws IOException {
		
	}

	@Override
	protected boolean hasExtra(SetPushTokenRequest data) {
		return false;
	}

	@Override
	protected void wrteExtra(JsonWriter writer, SetPushTokenRequest data)
			throws IOException {
		
	}

	@Override
	protected void writeRequest(JsonWriter writer, SetPushTokenRequest data)
			throws IOException {
		// For a null request this writes a JSON null through nullValue and returns before any
		// getter is called.
		if( data == null ) {
			writer.nullValue();
			return;
		}
		
		// Uses the same field name as the login adapter's push token.
		writer.name("push_token").value(data.getPushToken());
	}

}
