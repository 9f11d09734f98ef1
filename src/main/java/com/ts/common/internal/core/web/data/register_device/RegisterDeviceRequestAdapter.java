/*
 * Writes a RegisterDeviceRequest's public key and registration token as JSON fields. The
 * internal-data and extra hooks both report false and write nothing, so writeRequest supplies the
 * whole payload.
 */
package com.ts.common.internal.core.web.data.register_device;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class RegisterDeviceRequestAdapter extends ApiRequestAdapterBase<RegisterDeviceRequest> {

	@Override
	protected boolean hasInternalData(RegisterDeviceRequest data) {
		return false;
	}

	@Override
	protected void writeInternalData(JsonWriter writer, RegisterDeviceRequest data) throws IOException {
		
	}

	@Override
	protected boolean hasExtra(RegisterDeviceRequest data) {
		return false;
	}

	@Override
	protected void wrteExtra(JsonWriter writer, RegisterDeviceRequest data) throws IOException {
		
	}

	@Override
	protected void writeRequest(JsonWriter writer, RegisterDeviceRequest data) throws IOException {
		writer.name("public_key").value(data.getPublicKey());
		// The registration token goes under token, the same name the login and authenticator
		// registration adapters use.
		writer.name("token").value(data.getRegistrationToken());
	}

}
