package com.ts.common.internal.core.web.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ts.common.api.core.collection.CollectionResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class to iterate fields and write them to the stream.
 * Takes care of mapping fields to correct JSON structure.
 * Writes out common fields & holds place holders for optional fields and data
 */
public abstract class ApiRequestAdapterBase<T extends ApiRequestBase> extends TypeAdapter<T> {

    /**
     * Writes one object with its sections in a fixed order: the subclass's request fields, then
     * collection_result, params, data and extras. A section is left out when its value is null or
     * its has* check returns false. A null request becomes JSON null.
     */
    @Override
    public final void write(JsonWriter out, T value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        writeRequest(out, value);

        if (value.getCollectionResult() != null ) {
            writeCollectionResult(out, value.getCollectionResult());
        }

        if (value.getParams() != null) {
            out.name("params");

            // Params go through a new, separate Gson using their runtime class, so type adapters
            // registered on the outer Gson are not used here.
            Gson printer = new GsonBuilder().setPrettyPrinting().create();
            printer.toJson(value.getParams(), value.getParams().getClass(), out);
        }

        if (hasInternalData(value)) {
            // This literal key has the same value as ApiModel.TAG_DATA.
            out.name("data");
            out.beginObject();
            writeInternalData(out, value);
            out.endObject();
        }
        if (hasExtra(value)) {
            out.name(ApiModel.TAG_EXTRA);
            out.beginObject();
            wrteExtra(out, value);
            out.endObject();
        }
        out.endObject();
    }

    //region Private

    /**
     * Writes the 'collectionResult' object to the JSON stream
     */
    private void writeCollectionResult(JsonWriter out, CollectionResult collectionResult) throws IOException {

        out.name(ApiModel.TAG_COLLECTION_RESULT);

        // A HashMap has no fixed key order, so metadata and content can come out in either order.
        Map<String, Object> values = new HashMap<> ();
        values.put(ApiModel.CollectionResult.TAG_METADATA, collectionResult.getMetadata());
        values.put(ApiModel.CollectionResult.TAG_CONTENT, collectionResult.getAllCollectorResults());

        GsonBuilder builder = new GsonBuilder().setPrettyPrinting();
        Gson printer = builder.create();

        printer.toJson(values, values.getClass(), out);
    }

    /**
     * Request adapters only write. Reading always throws.
     */
    @Override
    public final T read(JsonReader in) throws IOException {

        throw new IllegalStateException("Should not be invoked!");
    }
    //endregion

    //region Placeholders
    /**
     * Request object should know how to serialize itself to the JSON stream.
     * Preferably by implementing {@link ApiRequestAdapterBase}
     * @param out JSON stream
     * @param value Request object that needs to be serialized
     * @throws IOException JSON exception or any other delegate exception
     */
    protected abstract void writeRequest(JsonWriter out, T value) throws IOException;

    /**
     * Check whether there is any 'extra' data that should be written to the stream
     */
    protected abstract boolean hasExtra(T value);

    /**
     * Check if there is any internal data that needs to be written
     */
    protected abstract boolean hasInternalData(T value);

    /** Override to use {@link ApiRequestAdapterBase#write(JsonWriter, ApiRequestBase)} */
    protected abstract void writeInternalData(JsonWriter value, T jsonWriter) throws IOException;

    /** Override to use {@link ApiRequestAdapterBase#write(JsonWriter, ApiRequestBase)} */
    protected abstract void wrteExtra(JsonWriter value, T jsonWriter) throws IOException;

    //endregion
}
