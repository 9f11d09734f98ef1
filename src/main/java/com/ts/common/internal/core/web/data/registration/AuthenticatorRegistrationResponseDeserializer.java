/*
 * Reads an authenticator registration response. Both control-flow arrays are parsed into Action
 * objects by the base's readAction and routed to the matching list, and an optional challenge is
 * copied.
 */
package com.ts.common.internal.core.web.data.registration;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase;
import com.ts.common.internal.core.web.data.controlflow.Action;

public class AuthenticatorRegistrationResponseDeserializer extends ServiceResponseDeserializerBase<AuthenticatorRegistrationResponse> {
	
	@Override
	protected AuthenticatorRegistrationResponse newInstance() {
		return new AuthenticatorRegistrationResponse();
	}

	@Override
	protected void readServiceData(AuthenticatorRegistrationResponse instance, JsonElement root, JsonDeserializationContext context) {
		// A root that is not a JSON object fails as a JsonParseException before any field is read.
		if( !root.isJsonObject()) {
			throw new JsonParseException("Expected object");
		}
		
		JsonObject jo = root.getAsJsonObject();
		if( jo.has("auth_control_flow")) {
			// Each flow key is optional, and its actions are added in array order. If the key is
			// present but not an array, getAsJsonArray throws ClassCastException.
			JsonArray actions = jo.getAsJsonArray("auth_control_flow");
			for(JsonElement e: actions) {
				Action action = readAction(e);
				instance.addActionForAuthenticationFlow(action);
			}
		}
		
		if( jo.has("register_control_flow")) {
			JsonArray actions = jo.getAsJsonArray("register_control_flow");
			for(JsonElement e: actions) {
				Action action = readAction(e);
				instance.addActionForRegistrationFlow(action);
			}			
		}
		
		// The challenge is stored through the base's setChallenge only when the key is present.
		if( jo.has("challenge")) {
			instance.setChallenge(jo.get("challenge").getAsString());
		}
	}
}
