/*
 * Serializes registration assertions: public_key and method after the common fields, and the data
 * hash as secret only when one is present.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

import java.io.IOException;

/**
 * RegisterAssertionAdapter
 */
public class RegisterAssertionAdapter<T extends RegisterAssertionBase> extends AssertionRequestAdapter<T> {

    @Override
    protected void writeAssertion(JsonWriter writer, T base) throws IOException {
        // Written before method; both follow fch.
        writer.name("public_key").value(base.getPublicKey());
        writer.name("method").value(base.getMethod());
        super.writeAssertion(writer, base);
    }

    @Override
    protected boolean hasInternalData(T item) {
        // A null hash reports no internal data, leaving secret out of the request.
        return null != item.getDataHash();
    }

    @Override
    protected void writeInternalData(JsonWriter writer, T item) throws IOException {
        writer.name("secret").value(item.getDataHash());

    }
}
