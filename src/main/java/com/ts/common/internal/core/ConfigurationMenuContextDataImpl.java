/*
 * Builds a context value whose purpose is the constant PURPOSE and whose encoding is the device id
 * wrapped in a one-entry JSON object, turned into UTF-8 bytes and then Base64 text.
 */
package com.ts.common.internal.core;

import android.util.Base64;

import com.google.gson.Gson;
import com.ts.common.api.core.ConfigurationMenuContextData;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class ConfigurationMenuContextDataImpl implements ConfigurationMenuContextData {

    public ConfigurationMenuContextDataImpl(final String deviceID) {
        mDeviceID = deviceID;
    }

    /* (non-Javadoc)
     * @see com.ts.common.api.core.ConfigurationMenuContextData#getPurpose()
     */
    @Override
    public String getPurpose() {
        return PURPOSE;
    }

    /* (non-Javadoc)
     * @see com.ts.common.api.core.ConfigurationMenuContextData#encode()
     */
    @Override
    public String encode() {
        Map<String, String> payload = new HashMap<String, String>();
        payload.put(KEY_DEVICE_ID, mDeviceID);
        Gson gson = new Gson();
        String json = gson.toJson(payload);

        // NO_WRAP keeps the Base64 output on one line with no trailing newline; for a device id of
        // abc the JSON is {"device_id":"abc"}, and those bytes are what get encoded.
        String encodedPayload = Base64.encodeToString(json.getBytes(Charset.forName("utf-8")), Base64.NO_WRAP);

        return encodedPayload;
    }

    private String mDeviceID;

    private static final String PURPOSE = "cfg";
    private static final String KEY_DEVICE_ID = "device_id";
}
