/*
 * Turns a register-device response into a RegisterDeviceResponse whose only required field is
 * device_id.
 */
package com.ts.common.internal.core.web.data.register_device;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase;

public class RegisterDeviceResponseDeserializer extends ServiceResponseDeserializerBase<RegisterDeviceResponse> {

	@Override
	protected RegisterDeviceResponse newInstance() {
		return new RegisterDeviceResponse();
	}

	@Override
	protected void readServiceData(RegisterDeviceResponse instance, JsonElement root, JsonDeserializationContext context) {
		// A root that is not a JSON object makes getAsJsonObject throw IllegalStateException
		// rather than JsonParseException.
		JsonObject jo = root.getAsJsonObject();
		// A missing device_id fails the whole parse instead of leaving the ID null.
		if( !jo.has("device_id")) {
			throw new JsonParseException("No device id in response");
		}
		
		instance.setDeviceID(jo.get("device_id").getAsString());				
	}

}
