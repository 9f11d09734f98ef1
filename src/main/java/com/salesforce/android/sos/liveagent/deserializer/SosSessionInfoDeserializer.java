package com.salesforce.android.sos.liveagent.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

import java.lang.reflect.Type;

/**
 * Reads the session data of a SessionUpdate message. The fields are read by their names; the
 * "meta" entry, sent either as an object or as a JSON string, becomes the info's meta.
 */
public class SosSessionInfoDeserializer implements JsonDeserializer<SosSessionInfo> {
    private final Gson mGson = new Gson();

    @Override
    public SosSessionInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        SosSessionInfo info = mGson.fromJson(json, SosSessionInfo.class);
        JsonObject object = json.getAsJsonObject();
        JsonElement meta = object.get("meta");
        if (meta != null && !meta.isJsonNull()) {
            info.setMeta(meta.isJsonPrimitive()
                    ? mGson.fromJson(meta.getAsString(), Meta.class)
                    : mGson.fromJson(meta, Meta.class));
        }
        return info;
    }
}
