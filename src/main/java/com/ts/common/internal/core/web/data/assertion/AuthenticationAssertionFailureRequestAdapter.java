/*
 * Serializes an authentication failure assertion: method after the common fields, then the failure
 * count as num_of_failures when one is set.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

import java.io.IOException;

/**
 * AuthenticationAssertionFailureRequestAdapter - adapter for authenticate with failures count
 */
public class AuthenticationAssertionFailureRequestAdapter<T extends AuthenticationFailureAssertionBase> extends AssertionRequestAdapter<T> {
    @Override
    protected void writeAssertion(JsonWriter writer, T item) throws IOException {
        // This class extends AssertionRequestAdapter directly, so method is written here rather
        // than inherited.
        writer.name("method").value(item.getMethod());
        super.writeAssertion(writer, item);
    }

    @Override
    protected boolean hasInternalData(T item) {
        // A null count reports no internal data, so num_of_failures is left out.
        return null != item.getFailuresNum();
    }

    @Override
    protected void writeInternalData(JsonWriter writer, T item) throws IOException {
        writer.name("num_of_failures").value(item.getFailuresNum());

    }
}
