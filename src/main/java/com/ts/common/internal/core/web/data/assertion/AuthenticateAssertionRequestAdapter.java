/*
 * Adds the authentication method to the common assertion fields. Because writeRequest calls
 * writeAssertion last, method is written after assertion_id, assert, action and fch.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

import java.io.IOException;

/**
 * AuthenticateAssertionRequestAdapter
 */
public class AuthenticateAssertionRequestAdapter<T extends AuthenticateAssertionBase> extends AssertionRequestAdapter<T> {

    /**
     * @brief writes method type tag
     * @param writer
     * @param item
     * @throws IOException
     */
    @Override
    protected void writeAssertion(JsonWriter writer, T item) throws IOException {
        writer.name("method").value(item.getMethod());
        // Chaining lets fields added further up the hierarchy follow method.
        super.writeAssertion(writer, item);
    }

}
