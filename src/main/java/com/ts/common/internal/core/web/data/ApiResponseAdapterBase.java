package com.ts.common.internal.core.web.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;

/**
 * Base class to iterate fields and read them from the stream.
 * Takes care of mapping the JSON structure to fields.
 * Use to read all common fields & establish the success/error status of the response
 * and returns to data-specific readers for any custom processing
 */
public abstract class ApiResponseAdapterBase<T extends ApiResponseBase> extends TypeAdapter<T> {

    private static final String TAG = ApiResponseAdapterBase.class.getName();

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        throw new IllegalStateException("Not implemented and should not be invoked");
    }

    /**
     * Reads the top-level response object. A JSON null returns null and skips validation. Fields
     * can come in any order. The error fields are applied after the loop, so they end up on
     * whatever object readData returned.
     */
    @Override
    public final T read(JsonReader in) throws IOException {

        Log.d(TAG, "Starting to read API Response");
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        T response = null;
        Integer errorCode  = null;
        String errorMessage = null;

        // Input that is neither null nor an object makes beginObject throw.
        in.beginObject();

        // Populate common fields and return data for individual readers
        //region Read fields
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case ApiModel.TAG_ERROR_CODE:
                    errorCode = in.nextInt();
                    break;

                case ApiModel.TAG_ERROR_MSG:
                    errorMessage = in.nextString();
                    break;

                case ApiModel.TAG_DATA:
                    // If the data tag appears more than once, the last readData result replaces
                    // the earlier ones.
                    response = readData(in);
                    break;

                default:
                    Log.e(TAG, "Unknown tag encountered while parsing response! " + name);
                    // Unknown tags are logged and skipped so that new server fields do not break
                    // the parse.
                    in.skipValue();
            }
        }
        //endregion
        in.endObject();

        // Initialize a basic response if none was read earlier
        if (response == null) {
            // With no data tag, the subclass's blank instance carries the error fields.
            response = newInstance();
        }

        // Set error code
        if (errorCode != null) {
            response.setErrorCode(errorCode);
        }

        // Set error message
        if (errorMessage != null) {
            response.setErrorMessage(errorMessage);
        }

        // Runs after the error fields are set, so validate can check them. On failure it throws
        // and no partial response is returned.
        if (!validate(response)) {
            throw new IllegalStateException("Response not validated!");
        }

        Log.d(TAG, "Finished reading API Response");
        return response;
    }

    //region Placeholders
    /**
     * Returns a new instance of the base response object,
     * for use when no data exists in the response (no "data" tag exists, error situation, etc)
     */
    protected abstract T newInstance();

    /**
     * Called when encountering the use-data tag in the supplied Json reader
     * @param jsonReader
     * @return Data contained in the response
     * @throws IOException
     */
    protected abstract T readData(JsonReader jsonReader) throws IOException;

    /** Overriding classes should check validity of the data read from the response.
     */
    protected abstract boolean validate(T response);
    //endregion
}
