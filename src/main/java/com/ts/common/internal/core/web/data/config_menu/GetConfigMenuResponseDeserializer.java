/*
 * Builds a GetConfigMenuResponse from the body handed over by ApiResponseDeserializerBase:
 * readData requires a "methods" array and, for each entry, asks ResponseDeserializationUtils to
 * read the method under its "authentication" key, adding non-null results in array order. Error
 * responses add nothing here.
 */
package com.ts.common.internal.core.web.data.config_menu;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ts.common.internal.core.web.data.ApiResponseDeserializerBase;
import com.ts.common.internal.core.web.data.ResponseDeserializationUtils;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

public class GetConfigMenuResponseDeserializer extends ApiResponseDeserializerBase<GetConfigMenuResponse>
{
    @Override
    protected GetConfigMenuResponse
    newInstance()
    {
        return new GetConfigMenuResponse();
    }

    @Override
    protected void
    readData(GetConfigMenuResponse response, JsonElement element, JsonDeserializationContext ctx)
    {
        JsonObject obj = element.getAsJsonObject();

        if(!obj.has(JSONTags.METHODS)) {
            throw new JsonParseException("No 'methods' in response");
        }

        JsonElement methods = obj.get(JSONTags.METHODS);

        // A missing key and a non-array value both fail the whole parse rather than yielding an
        // empty menu.
        if(!methods.isJsonArray()) {
            throw new JsonParseException("Expected array");
        }

        for(JsonElement methodElement : methods.getAsJsonArray())
        {
            // Each array element must be an object; getAsJsonObject throws IllegalStateException
            // for anything else.
            JsonObject authentication = methodElement.getAsJsonObject();
            AuthenticationMethod method = ResponseDeserializationUtils.readAuthMethod(
                    authentication,
                    JSONTags.AUTHENTICATION
            );

            // Entries the helper returns null for are dropped, so three entries with one
            // unreadable give two authenticators.
            if(method != null){
                response.addAuthenticator(method);
            }
        }
    }

    @Override
    protected void
    readErrorData(GetConfigMenuResponse response, JsonElement element, JsonDeserializationContext ctx)
    {
    }

    static class JSONTags
    {
        static final String AUTHENTICATION = "authentication";
        static final String METHODS = "methods";
    }
}
