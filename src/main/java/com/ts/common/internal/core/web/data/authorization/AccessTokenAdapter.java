/*
 * Gson type adapter that reads a token JSON object into an AccessToken one field at a time with
 * the streaming reader. Known keys fill local variables, unknown keys are logged and skipped, and
 * the token is built only after the whole object has been consumed and the mandatory fields
 * checked.
 */
package com.ts.common.internal.core.web.data.authorization;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;

public class AccessTokenAdapter extends TypeAdapter<AccessToken>
{
    private static final String TAG = AccessTokenAdapter.class.getName();


    @Override
    public AccessToken
    read(JsonReader in) throws IOException
    {
        // A JSON null literal must be consumed before returning, or the reader would be left
        // positioned on it.
        if(in.peek() == JsonToken.NULL){
            in.nextNull();
            return null;
        }

        String accessToken = null;
        String tokenType = null;
        Integer expiresIn = null;
        String scope = null;
        String clientId = null;

        in.beginObject();

        while(in.hasNext())
        {
            String key = in.nextName();
            switch(key)
            {
                case "access_token":
                    accessToken = in.nextString();
                    break;

                case "token_type":
                    tokenType = in.nextString();
                    break;

                case "expires_in":
                    // nextInt throws if the value is not an integer number or a numeric string.
                    expiresIn = in.nextInt();
                    break;

                case "scope":
                    scope = in.nextString();
                    break;

                case "client_id":
                    clientId = in.nextString();
                    break;

                // skipValue consumes the whole unknown value, nested objects and arrays included,
                // so the loop stays aligned on the next name.
                default:
                    Log.e(TAG, "Unexpected tag encountered while parsing AccessToken: " + key);
                    in.skipValue();
            }
        }

        in.endObject();

        // client_id is optional and the other four are required; a missing one returns null
        // instead of throwing, so callers must check for null.
        if((accessToken == null) || (tokenType == null) || (scope == null) || (expiresIn == null)){
            Log.e(TAG, "Missing mandatory fields. Returning null");
            return null;
        }

        // The scope string is split on single spaces, so "read write" becomes the two scopes
        // "read" and "write".
        return new AccessToken(accessToken, expiresIn, tokenType, scope.split(" "), clientId);
    }

    @Override
    public void
    write(JsonWriter out, AccessToken value) throws IOException
    {
        throw new IllegalStateException("Not implemented!");
    }
}
