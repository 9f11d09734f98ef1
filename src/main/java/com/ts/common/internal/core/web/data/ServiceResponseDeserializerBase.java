package com.ts.common.internal.core.web.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.core.web.data.controlflow.RegistrationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.ui.AuthenticationRejectionInfoImpl;

/**
 * An internal module that represents the deserialization methods for classes that derive from ServiceResponseBase
 *
 * @param <T> the exact object class to deserialize
 */
public abstract class ServiceResponseDeserializerBase<T extends ServiceResponseBase> extends ApiResponseDeserializerBase<T> {

    private static final String TAG = "com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase";


    /**
     * Populate an InformationAction object with the contents described in its JSON's representation
     *
     * @param action     the action object to populate
     * @param actionData the object's JSON representation
     */
    private void fillInformationAction(final InformationAction action, final JsonObject actionData) {
        // title, text, button_text and assertion_id are required. If one is missing, get returns
        // null and getAsString throws a NullPointerException.
        action.setTitle(actionData.get(ServicesModel.Action.Inform.TAG_TITLE).getAsString());
        action.setDetails(actionData.get(ServicesModel.Action.Inform.TAG_TEXT).getAsString());
        action.setButtonText(actionData.get(ServicesModel.Action.Inform.TAG_BUTTON_TEXT).getAsString());
        action.setAssertionId(actionData.get(ServicesModel.Assertion.TAG_ASSERTION_ID).getAsString());

        if (actionData.has(ServicesModel.Action.Inform.TAG_IMAGE)) {
            action.setImage(actionData.get(ServicesModel.Action.Inform.TAG_IMAGE).getAsString());
        }

        // parameters may be absent or JSON null; both mean no parameters. Otherwise every entry
        // must be an object with both param_name and param_text.
        if (actionData.has(ServicesModel.Action.TAG_PARAMETERS) && !actionData.get(ServicesModel.Action.TAG_PARAMETERS).isJsonNull()) {
            final JsonArray paramsArray = actionData.get(ServicesModel.Action.TAG_PARAMETERS).getAsJsonArray();

            for (final JsonElement paramElem : paramsArray) {
                final JsonObject paramObj = paramElem.getAsJsonObject();
                action.addParam(paramObj.get(ServicesModel.Action.Parameter.TAG_PARAM_NAME).getAsString(), paramObj.get(ServicesModel.Action.Parameter.TAG_PARAM_TEXT).getAsString());
            }
        }
    }


    /**
     * Read an authentication action element
     *
     * @param actionObj The JSON object representing the action JSON
     * @return The AuthenticationAction object
     */
    private AuthenticationAction readAuthAction(final JsonObject actionObj) {
        // methods is required and must be an array. An empty array, or one whose entries all map
        // to null, gives an action with no methods.
        final JsonArray methodsArray = actionObj.get(ServicesModel.Action.Auth.TAG_METHODS).getAsJsonArray();
        final AuthenticationAction authAction = new AuthenticationAction();

        for (final JsonElement methodElem : methodsArray) {
            final JsonObject methodObj = methodElem.getAsJsonObject();
            final AuthenticationMethod authMethod = ResponseDeserializationUtils.readAuthMethod(methodObj, ServicesModel.Action.TYPE_AUTH);

            // A method that readAuthMethod returns as null is dropped, not reported.
            if (null != authMethod) {
                authAction.addMethod(authMethod);
            }
        }

        return authAction;
    }

    /**
     * Read a confirmation  action element
     *
     * @param actionObj The JSON object representing the action JSON
     * @return The ConfirmationAction object
     */
    private ConfirmationAction readConfirmationAction(final JsonObject actionObj) {
        final ConfirmationAction confirmationAction = new ConfirmationAction();

        // All five fields are required. details is read from the same "text" key that the
        // information action uses.
        confirmationAction.setTitle(actionObj.get(ServicesModel.Action.Confirm.TAG_TITLE).getAsString());
        confirmationAction.setDetails(actionObj.get(ServicesModel.Action.Confirm.TAG_DETAILS).getAsString());
        confirmationAction.setOkButtonText(actionObj.get(ServicesModel.Action.Confirm.TAG_OK_BUTTON_TEXT).getAsString());
        confirmationAction.setCancelButtonText(actionObj.get(ServicesModel.Action.Confirm.TAG_CANCEL_BUTTON_TEXT).getAsString());
        confirmationAction.setAssertionId(actionObj.get(ServicesModel.Assertion.TAG_ASSERTION_ID).getAsString());

        if (actionObj.has(ServicesModel.Action.Confirm.TAG_IMAGE)) {
            confirmationAction.setImage(actionObj.get(ServicesModel.Action.Confirm.TAG_IMAGE).getAsString());
        }

        if (actionObj.has(ServicesModel.Action.TAG_PARAMETERS) && !actionObj.get(ServicesModel.Action.TAG_PARAMETERS).isJsonNull()) {
            final JsonArray paramsArray = actionObj.get(ServicesModel.Action.TAG_PARAMETERS).getAsJsonArray();

            for (final JsonElement paramElem : paramsArray) {
                final JsonObject paramObj = paramElem.getAsJsonObject();
                confirmationAction.addParam(paramObj.get(ServicesModel.Action.Parameter.TAG_PARAM_NAME).getAsString(), paramObj.get(ServicesModel.Action.Parameter.TAG_PARAM_TEXT).getAsString());
            }
        }


        return confirmationAction;
    }

    /**
     * Read an information action
     *
     * @param actionObj The JSON object representing the action JSON
     * @return The InformationAction object
     */
    private InformationAction readInformationAction(final JsonObject actionObj) {
        final InformationAction informationAction = new InformationAction();

        // Information actions go through fillInformationAction, so the same set of fields is read
        // for them.
        fillInformationAction(informationAction, actionObj);

        return informationAction;
    }


    /**
     * Read a registration action
     *
     * @param actionData The JSON object representing the action JSON
     * @return The Registration action object
     */
    private RegistrationAction readRegistrationAction(final JsonObject actionData) {

        final JsonElement methodElem = actionData.get(ServicesModel.Action.Registration.TAG_METHOD);

        // A missing or null method raises a JsonParseException that names the tag. The other
        // required tags here fail with a NullPointerException instead.
        if ((null == methodElem) || (methodElem.isJsonNull())) {
            throw new com.google.gson.JsonParseException("missing tag: " + ServicesModel.Action.Registration.TAG_METHOD);
        }

        final String methodTypeStr = methodElem.getAsString();
        RegistrationAction registrationAction = null;
        AuthenticationMethod registerMethod;

        // Every listed type is read by readAuthMethod from the action object itself, not from a
        // nested method object, in the registration context. OTP is refused by name and unknown
        // types in general, so the return value is never null.
        switch (methodTypeStr) {
            case (ServicesModel.Action.Auth.Method.TYPE_PASSWORD):
            case (ServicesModel.Action.Auth.Method.TYPE_FINGERPRINT):
            case (ServicesModel.Action.Auth.Method.TYPE_PIN):
            case (ServicesModel.Action.Auth.Method.TYPE_PIN_CENTRALISED):
            case (ServicesModel.Action.Auth.Method.TYPE_PATTERN):
            case (ServicesModel.Action.Auth.Method.TYPE_PATTERN_CENTRALISED):
            case (ServicesModel.Action.Auth.Method.TYPE_SMS):
            case (ServicesModel.Action.Auth.Method.TYPE_FACE):
            case (ServicesModel.Action.Auth.Method.TYPE_VOICE):
            case (ServicesModel.Action.Auth.Method.TYPE_EYE):
            case (ServicesModel.Action.Auth.Method.TYPE_QUESTIONS):

                registerMethod = ResponseDeserializationUtils.readAuthMethod(actionData, ServicesModel.Action.TYPE_REGISTRATION);
                registrationAction = new RegistrationAction(registerMethod);

                break;
            case (ServicesModel.Action.Auth.Method.TYPE_OTP):
                throw new JsonParseException("can't register method type: " + methodTypeStr);

            default:
                throw new JsonParseException("unhandled method type: " + methodTypeStr);
        }

        return registrationAction;
    }

    /**
     * Read an Action JsonObject and return a corresponding Action subclass object
     *
     * @param actionElem the action data as a JsonElement
     * @return a new Action object, based on what was represented in the JSON
     */
    protected Action readAction(final JsonElement actionElem) {

        final Action actionObj;

        // A non-object element fails here with a JsonParseException before any tag is looked up.
        if (!actionElem.isJsonObject()){
            throw new com.google.gson.JsonParseException("Expected object");
        }

        final JsonObject actionData = actionElem.getAsJsonObject();
        // The type tag is required. Without it get returns null and getAsString throws a
        // NullPointerException, not a JsonParseException.
        final String actionType = actionData.get(ServicesModel.Action.TAG_TYPE).getAsString();

        // Only these four types are accepted. TYPE_REJECT has no case and goes to default.
        switch (actionType) {
            case (ServicesModel.Action.TYPE_AUTH):
                actionObj = readAuthAction(actionData);
                break;

            case (ServicesModel.Action.TYPE_CONFIRMATION):
                actionObj = readConfirmationAction(actionData);
                break;

            case (ServicesModel.Action.TYPE_INFORMATION):
                actionObj = readInformationAction(actionData);
                break;

            case (ServicesModel.Action.TYPE_REGISTRATION):
                actionObj = readRegistrationAction(actionData);
                break;

            default:
                throw new JsonParseException("Unknown action type received " + actionType);
        }

        return actionObj;
    }

    /**
     * common initialization for all service response objects
     *
     * @param obj     - the object to read data into
     * @param elem    - the JsonElement that represents the current object's data
     * @param context - a reference to the JsonDeserializationContext object that used for this deserialization operation
     * @throws com.google.gson.JsonParseException
     */
    @Override
    protected void readData(final T obj, final JsonElement elem, final com.google.gson.JsonDeserializationContext context) {
        if (!elem.isJsonObject()){
            throw new com.google.gson.JsonParseException("Expected object");
        }

        final JsonObject dataObj = elem.getAsJsonObject();

        // The challenge is read only together with a control flow, and then it is required.
        // Actions are added in array order. One unreadable action aborts the whole response; it is
        // not skipped.
        if (dataObj.has(ServicesModel.RESPONSE_TAG_CONTROL_FLOW)) {

            obj.setChallenge(dataObj.get(ServicesModel.RESPONSE_TAG_CHALLENGE).getAsString());

            // parse all the actions
            final JsonArray actionsArray = dataObj.getAsJsonArray(ServicesModel.RESPONSE_TAG_CONTROL_FLOW);

            for (final JsonElement actionFromArray : actionsArray) {
                final Action action = readAction(actionFromArray);
                obj.addAction(action);
            }
        }

        // A missing assertions_complete flag counts as not complete; the flag is never left unset.
        if (dataObj.has(ServicesModel.Assertion.RESPONSE_TAG_COMPLETE)) {
            obj.setComplete(dataObj.get(ServicesModel.Assertion.RESPONSE_TAG_COMPLETE).getAsBoolean());
        }
        else {
            obj.setComplete(false);
        }

        // token is optional; without it setToken is never called.
        if (dataObj.has(ServicesModel.RESPONSE_TAG_TOKEN)) {
            obj.setToken(dataObj.get(ServicesModel.RESPONSE_TAG_TOKEN).getAsString());
        }

        // application_data, when present, must be a JSON object, or getAsJsonObject throws a
        // ClassCastException.
        if (dataObj.has(ServicesModel.RESPONSE_TAG_APPLICATION_DATA)) {
            ResponseDeserializationUtils.readApplicationData(obj, dataObj.getAsJsonObject(ServicesModel.RESPONSE_TAG_APPLICATION_DATA));
        }

        // Runs last, after the common fields are set, and gets the whole element, not dataObj.
        readServiceData(obj, elem, context);
    }

    /**
     * Read the data specific to the concrete service response
     *
     * @param obj     - the object to read data into
     * @param elem    - the JsonElement that represents the current object's data
     * @param context - a reference to the JsonDeserializationContext object that used for this deserialization operation
     */
    protected abstract void readServiceData(final T obj, final JsonElement elem, final com.google.gson.JsonDeserializationContext context);


    /**
     * Parses the error body after the error code is already set on obj. The code, not the JSON,
     * picks the branch.
     */
    @Override
    protected void readErrorData(final T obj, final JsonElement elem, final com.google.gson.JsonDeserializationContext context) {
        if (!elem.isJsonObject()){
            throw new com.google.gson.JsonParseException("Expected object");
        }

        final JsonObject dataObj = elem.getAsJsonObject();

        // Only ACCESS_REJECTED has parseable error data here; every other code, NO_ERROR included,
        // aborts with a JsonParseException. The rejection texts use the Inform tag keys, so title,
        // text and button_text are all required.
        switch (obj.getErrorCode()) {

            case ServicesModel.Error.ACCESS_REJECTED:
                AuthenticationRejectionInfoImpl rejInfo = new AuthenticationRejectionInfoImpl();

                rejInfo.setTitle(dataObj.get(ServicesModel.Action.Inform.TAG_TITLE).getAsString());
                rejInfo.setText(dataObj.get(ServicesModel.Action.Inform.TAG_TEXT).getAsString());
                rejInfo.setButtonText(dataObj.get(ServicesModel.Action.Inform.TAG_BUTTON_TEXT).getAsString());

                obj.setRejectionInfo(rejInfo);
                break;

            default:
                throw new com.google.gson.JsonParseException("Unhandled error code: " + obj.getErrorCode());
        }
    }

}
