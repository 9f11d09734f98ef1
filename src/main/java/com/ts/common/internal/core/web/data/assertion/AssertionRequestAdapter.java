package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;
import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;

import java.io.IOException;

/**
 * AssertionRequestAdapter is generic class for serializing authentication, identification, rejection messages
 * @brief writes "assertion_id", "assert", "action", "fch" and whatever fields the derived assertion adds
 * (e.g. "method", "secret", "public_key")
 * @param <T>
 */
public class AssertionRequestAdapter<T extends AssertionRequestBase> extends ApiRequestAdapterBase<T> {
    /**
     * writeRequest() constructs json request for each type of assertion from data submitted
     * @param writer - the stream
     * @param base - data for request
     * @throws IOException
     */
    @Override
    protected void writeRequest(JsonWriter writer, T base) throws IOException {
        // Every assertion writes these fields in this order. Subclass fields from writeAssertion
        // always follow "fch".
        writer.name("assertion_id").value(base.getAssertionId());
        writer.name("assert").value(base.getAssert());
        writer.name("action").value(base.getAction());

        writer.name("fch").value(base.getFch());

        // Hook for subclasses. Overrides write their own fields, then call super, which writes
        // nothing.
        writeAssertion(writer, base);
    }

    /**
     * Writes whatever set of fields the derived assertion adds
     * @param writer
     * @param item
     * @throws IOException
     */
    protected void writeAssertion(JsonWriter writer, T item) throws IOException {
    }

    /**
     * As standard
     * @param item - assertion
     * @return - true if extras exists
     */
    @Override
    protected boolean hasExtra(T item) {
        return false;
    }

    /**
     * As standard
     * @param item
     * @return
     */
    @Override
    protected boolean hasInternalData(T item) {
        // Default is no internal data. Subclasses that send a secret, token or failure count
        // override this together with writeInternalData.
        return false;
    }

    /**
     * As standard
     * @param writer
     * @param item
     * @throws IOException
     */
    @Override
    protected void writeInternalData(JsonWriter writer, T item) throws IOException {
    }

    /**
     * As standard
     * @param writer
     * @param item
     * @throws IOException
     */
    @Override
    protected void wrteExtra(JsonWriter writer, T item) throws IOException {
    }

}
