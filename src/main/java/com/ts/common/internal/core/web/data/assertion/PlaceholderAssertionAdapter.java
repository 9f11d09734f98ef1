/*
 * Serializes placeholder authentication assertions: the method name from the assertion's method
 * type after the common fields, plus the registration token as internal data.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * PlaceholderAssertionAdapter - serializes placeholder authentication assertions with their token
 */
public class PlaceholderAssertionAdapter extends AssertionRequestAdapter<PlaceholderAuthenticationAssertion> {
    @Override
    protected void writeAssertion(JsonWriter writer, PlaceholderAuthenticationAssertion item) throws IOException {
        writer.name("method").value(item.getMethodType().methodName());
        super.writeAssertion(writer, item);
    }

    @Override
    protected void writeInternalData(JsonWriter writer, PlaceholderAuthenticationAssertion item) throws IOException {
        writer.name("token").value(item.getToken());
    }

    @Override
    protected boolean hasInternalData(PlaceholderAuthenticationAssertion item) {
        // Always true, so the token field is requested on every write, even when the token is
        // null.
        return true;
    }
}
