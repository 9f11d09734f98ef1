/*
 * Carries the four values a placeholder authentication needs and round-trips them through one
 * string. encode() puts them in a string map, turns it into JSON with Gson, and Base64-encodes the
 * UTF-8 bytes without line wraps. decode() reverses each of these steps and rebuilds the method
 * type from its name. A null method type stays null in both directions, and getPurpose() tags the
 * data with a fixed purpose word.
 */
package com.ts.common.internal.core;

import android.util.Base64;

import com.google.gson.Gson;
import com.ts.common.api.core.PlaceholderData;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * What a placeholder authentication needs to be finished later: the assertion id, challenge,
 * device id and method. encode() gives Base64 of a JSON object; decode() reads it back.
 */
public class PlaceHolderDataImpl implements PlaceholderData {
    private static final String PURPOSE = "placeholder";
    private static final String KEY_ASSERTION_ID = "assertion_id";
    private static final String KEY_CHALLENGE = "challenge";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_METHOD = "method";

    private final String mAssertionId;
    private final String mChallenge;
    private final String mDeviceId;
    private final AuthenticationMethodType mAuthType;

    public PlaceHolderDataImpl(String assertionId, String challenge, String deviceId, AuthenticationMethodType authType) {
        mAssertionId = assertionId;
        mChallenge = challenge;
        mDeviceId = deviceId;
        mAuthType = authType;
    }

    /**
     * Uses NO_WRAP and UTF-8 to match encode(). Gson reads the object into a raw Map whose values
     * are treated as strings, so a key missing from the JSON gives a null field. A missing method
     * name leaves the type null rather than being passed to fromMethodName.
     */
    public static PlaceHolderDataImpl decode(String encoded) {
        String json = new String(Base64.decode(encoded, Base64.NO_WRAP), Charset.forName("utf-8"));
        @SuppressWarnings("unchecked")
        Map<String, String> payload = new Gson().fromJson(json, Map.class);
        String method = payload.get(KEY_METHOD);
        return new PlaceHolderDataImpl(payload.get(KEY_ASSERTION_ID), payload.get(KEY_CHALLENGE),
                payload.get(KEY_DEVICE_ID), method == null ? null : AuthenticationMethodType.fromMethodName(method));
    }

    @Override
    public String encode() {
        // These keys must stay the same as the ones decode() reads, or a round trip loses the
        // value.
        Map<String, String> payload = new HashMap<String, String>();
        payload.put(KEY_ASSERTION_ID, mAssertionId);
        payload.put(KEY_CHALLENGE, mChallenge);
        payload.put(KEY_DEVICE_ID, mDeviceId);
        // The method is stored by its name so that decode() can map it back with fromMethodName.
        payload.put(KEY_METHOD, mAuthType == null ? null : mAuthType.methodName());
        String json = new Gson().toJson(payload);
        // Example: the map becomes a JSON object such as {"assertion_id":...,"challenge":...},
        // which is then sent as one unbroken Base64 line.
        return Base64.encodeToString(json.getBytes(Charset.forName("utf-8")), Base64.NO_WRAP);
    }

    @Override
    public String getPurpose() {
        return PURPOSE;
    }

    public String getAssertionId() {
        return mAssertionId;
    }

    public String getChallenge() {
        return mChallenge;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public AuthenticationMethodType getAuthType() {
        return mAuthType;
    }
}
