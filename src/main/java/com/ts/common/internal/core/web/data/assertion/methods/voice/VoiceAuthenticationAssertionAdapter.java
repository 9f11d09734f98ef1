/*
 * Serializes the voice authentication assertion by writing the voice access token under the key
 * "external_token" next to the generic authenticate fields.
 */
package com.ts.common.internal.core.web.data.assertion.methods.voice;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;

import java.io.IOException;

/**
 * Serialization adapter for voice authentication.
 */

public class VoiceAuthenticationAssertionAdapter extends AuthenticateAssertionRequestAdapter<VoiceAuthenticateAssertion> {
    @Override
    protected void writeInternalData(final JsonWriter writer, final VoiceAuthenticateAssertion assertion) throws IOException {
        // The JSON key is "external_token", not a voice-specific name, so the token value "t"
        // appears as "external_token":"t".
        writer.name("external_token").value(assertion.getVoiceAccessToken());
    }

    @Override
    protected boolean hasInternalData(final VoiceAuthenticateAssertion assertion) {
        return true;
    }
}
