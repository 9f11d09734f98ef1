/*
 * Serializes central authentication assertions like other authentication assertions, including
 * method. It adds the data hash under secret only when a hash is set.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateCentralAssertionBase;

import java.io.IOException;

/**
 * AuthenticateCentralAssertionRequestAdapter - writes the data hash as secret when present
 */
public class AuthenticateCentralAssertionRequestAdapter<T extends AuthenticateCentralAssertionBase> extends AuthenticateAssertionRequestAdapter<T> {
    @Override
    protected boolean hasInternalData(T item) {
        // A null hash reports no internal data, pairing with writeInternalData so secret is left
        // out rather than written as null.
        return null != item.getDataHash();
    }

    @Override
    protected void writeInternalData(JsonWriter writer, T item) throws IOException {
        writer.name("secret").value(item.getDataHash());

    }
}
