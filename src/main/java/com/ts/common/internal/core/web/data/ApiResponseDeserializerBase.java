package com.ts.common.internal.core.web.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Basic functionality for reading a response object returned by the service
 *
 */
public abstract class ApiResponseDeserializerBase<T extends ApiResponseBase> implements JsonDeserializer<T> {

    /**
     * Tree-based counterpart of ApiResponseAdapterBase. error_code is required. The data tag goes
     * to readData when the code is 0 and to readErrorData for any other code.
     */
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (!json.isJsonObject()) {
            throw new JsonParseException("Expected object");
        }

        //getInstance basic properties where possible
        T basicResponse = newInstance();
        JsonObject jsonObject = json.getAsJsonObject();

        //extract error code - it is mandatory - we assume failure if not present
        if (jsonObject.has(ApiModel.TAG_ERROR_CODE)) {
            // getAsInt throws if error_code is an explicit null or is not a number.
            basicResponse.setErrorCode(jsonObject.get(ApiModel.TAG_ERROR_CODE).getAsInt());
        } else {
            throw new JsonParseException("Response should include an error_code!");
        }

        //extract error description - may be absent, so we just say so
        JsonElement errorMessage = jsonObject.get(ApiModel.TAG_ERROR_MSG);
        if (errorMessage != null && !errorMessage.isJsonNull()) {
            // A JSON null message is treated as absent and leaves the field null.
            basicResponse.setErrorMessage(jsonObject.get(ApiModel.TAG_ERROR_MSG).getAsString());
        }

        //populate with data that only concrete sub-class knows how to parse
        JsonElement dataAsJson = jsonObject.get(ApiModel.TAG_DATA);

        // If data is missing or null, neither reader is called and only the error fields are set.
        if (dataAsJson != null && !dataAsJson.isJsonNull()) {
            // getErrorCode() is never null here because a missing code already threw above.
            if (basicResponse.getErrorCode().intValue() == ServicesModel.Error.NO_ERROR) {
                readData(basicResponse, dataAsJson, context);
            } else {
                readErrorData(basicResponse, dataAsJson, context);
            }
        }

        return basicResponse;
    }

    //region Placeholders
    protected abstract T newInstance();

    /**
     * Reads the request data object contained in the response.
     *
     * @param basicResponse  - basic response object, same as returned by {@link #newInstance()} method, but
     *                       populated with error description and error code, if present
     * @param json           - the JSON representing the data tag object from the response
     * @param jsonDeserializationContext - Gson deserialization context. Can be used for building complex types or delegating to {@link com.google.gson.TypeAdapter}s for simple types.
     */
    protected abstract void readData(T basicResponse, JsonElement json, JsonDeserializationContext jsonDeserializationContext);

    protected abstract void readErrorData(T basicResponse, JsonElement json, JsonDeserializationContext jsonDeserializationContext);
    //endregion

}
