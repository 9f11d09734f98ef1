/*
 * Parses the server's reply to an assertion request into an AssertionResponse using a streaming
 * reader. readData walks the top-level object and stores token, completion, error code and
 * message. It hands the nested data object to readInnerData and application_data to
 * ResponseDeserializationUtils. Unknown fields are logged and skipped, so extra server fields do
 * not break parsing. A JSON null body yields null rather than an empty response.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ApiResponseAdapterBase;
import com.ts.common.internal.core.web.data.ResponseDeserializationUtils;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;

import java.io.IOException;

/**
 * AssertionResponseAdapter parses server response to assertion request
 * @brief
 * {
 * "assertions_complete":true,"token":"...",
 * "application_data":{"has_pending_approvals":true}
 * }
 * @brief or (failure example)
 *
 * {"assertions_complete":false,"data":{"locked":true,"retries_left":0},"assertion_error_code":4,"assertion_error_message":"...","application_data":{}}
 */
public class AssertionResponseAdapter extends ApiResponseAdapterBase<AssertionResponse>  {
    private static final String TAG = AssertionResponseAdapter.class.getCanonicalName();

    /**
     * Parses extra info object of assertion response
     * @param reader - stream
     * @param response - response instance to fill
     * @throws IOException
     */
    private void readInnerData(JsonReader reader, AssertionResponse response) throws IOException {

        // A null data object is consumed and leaves the response unchanged.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull();
            return;
        }

        reader.beginObject();

        while(reader.hasNext()) {
            String iname = reader.nextName();
            switch (iname) {
                case "locked":
                    // Only a true value raises the flag; false is read and ignored, so the flag
                    // keeps whatever state it already had.
                    if (reader.nextBoolean())
                    {
                        response.setHasLockStatus();
                    }
                    break;
                case "expired":
                    if (reader.nextBoolean())
                    {
                        response.setHasExpiredStatus();
                    }
                    break;
                case "retries_left":
                    // A null count is consumed without touching the response, so getRetriesLeft
                    // stays null.
                    if (JsonToken.NULL == reader.peek()) {
                        reader.nextNull();
                    } else {
                        response.setRetriesLeft(reader.nextInt());
                    }
                    break;
                case "question":
                    if (JsonToken.NULL == reader.peek()) {
                        reader.nextNull();
                    } else {
                        // The question object is expected to hold exactly one member, whose key is
                        // passed as qname and whose string value is passed as qID. An empty object
                        // makes nextName throw, and a second member makes endObject throw.
                        reader.beginObject();
                        String qname = reader.nextName();
                        String qID = reader.nextString();

                        response.setQuestion(new QuestionContainerImpl(qID, qname, true));
                        reader.endObject();
                    }
                    break;
                default:
                    Log.e(TAG, "readInnerData(): Unknown tag encountered while parsing response: " + iname);
                    // Skipping keeps the reader aligned on the next name even when the unknown
                    // value is an object or array.
                    reader.skipValue();
            }
        }

        reader.endObject();
    }

    @Override
    protected AssertionResponse newInstance() {
        return new AssertionResponse();
    }

    @Override
    protected AssertionResponse readData(JsonReader reader) throws IOException {

        // The null token is consumed so the reader stays correctly positioned for whatever reads
        // after this value.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull();

            return null;
        }

        reader.beginObject();

        // Fields may arrive in any order, and each case calls its own setter; a repeated scalar
        // key overwrites the earlier value.
        AssertionResponse response = newInstance();
        while(reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "token":
                    response.setToken(reader.nextString());
                    break;
                case "assertions_complete":
                    response.setComplete(reader.nextBoolean());
                    break;
                case "assertion_error_code":
                    response.setAssertionErrorCode(reader.nextInt());
                    break;
                case "assertion_error_message":
                    response.setAssertionErrorMessage(reader.nextString());
                    break;
                case "data":
                    readInnerData(reader, response);
                    break;
                case "application_data":
                    ResponseDeserializationUtils.readApplicationData(response, reader);
                    break;
                default:
                    Log.e(TAG, "readData(): Unknown tag encountered while parsing response! " + name);
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return response;
    }

    /**
     * Accepts every parsed response; no check ties a complete flag to the presence of a token.
     */
    @Override
    protected boolean validate(AssertionResponse response) {

        // TODO: check token is missing, if set complete and token missing
        return true;
    }

}
