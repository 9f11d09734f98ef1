/*
 * Plugs into ServiceResponseDeserializerBase to build a BindResponse: newInstance supplies an
 * empty response and readServiceData pulls data.device_id out of the JSON object, throwing
 * JsonParseException when either level is missing.
 */
package com.ts.common.internal.core.web.data.bind;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase;

public class BindResponseDeserializer extends ServiceResponseDeserializerBase<BindResponse>
{
    @Override
    protected BindResponse
    newInstance()
    {
        return new BindResponse();
    }

    @Override
    protected void
    readServiceData(BindResponse response, JsonElement element, JsonDeserializationContext ctx)
    {
        JsonObject obj = element.getAsJsonObject();

        if(!obj.has(JSONTags.DATA)) {
            throw new JsonParseException("No 'data' in response");
        }

        // getAsJsonObject throws ClassCastException if "data" exists but is not an object.
        JsonObject data = obj.getAsJsonObject(JSONTags.DATA);

        if(!data.has(JSONTags.DEVICE_ID)){
            throw new JsonParseException("No device id in response");
        }

        // getAsString accepts a primitive id such as "abc" or 42; a JSON null or object value
        // throws instead.
        response.setDeviceID(data.get(JSONTags.DEVICE_ID).getAsString());
    }

    private static class JSONTags
    {
        private static final String DATA = "data";
        private static final String DEVICE_ID = "device_id";
    }
}
