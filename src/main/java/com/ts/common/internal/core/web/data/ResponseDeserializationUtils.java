/*
 * Turns parsed Gson JSON into authentication method objects and application data through static
 * helpers. readAuthMethod chooses a concrete method from its name tag, hands OTP, question and PIN
 * or pattern rule parsing to private readers, then applies the status fields shared by every
 * method type. Malformed input is reported by throwing JsonParseException rather than by returning
 * null. Application data can be read either from a JsonObject tree or by streaming over a
 * JsonReader; the only shared state is the log tag.
 */
package com.ts.common.internal.core.web.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticatorValidationRules;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.OTPChannel;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

public class ResponseDeserializationUtils {

    /**
     * Used only by the streaming readApplicationData to log unknown tags.
     */
    private static String TAG = ResponseDeserializationUtils.class.getName();

    /**
     * Tree form: only pending_approvals is read and all other keys are ignored;
     * getApplicationData() is dereferenced, so it must not return null.
     */
    public static void readApplicationData(AssertionResponse assertionResponse, JsonObject responseObject) {

        //application data
        if (responseObject.has("pending_approvals")) {
            assertionResponse.getApplicationData().setHasPendingApprovals(responseObject.get("pending_approvals").getAsBoolean());
        }
    }

    /**
     * Builds one method from its JSON object and the given id; any unknown name, missing required
     * tag or wrongly typed value ends in an exception instead of a partial method.
     */
    public static AuthenticationMethod readAuthMethod(JsonObject authMethodObject, String id) {
        AuthenticatorValidationRules rules = null;
        AuthenticationMethod method;
        // The method tag wins over type when both are present; for example
        // {"type":"pin_centralized"} produces a PIN method with centralised set to true and its
        // rules read.
        String methodName = (!authMethodObject.has("method")) ? authMethodObject.get("type").getAsString() : authMethodObject.get("method").getAsString();
        switch (methodName) {
            case "otp":
                method = readOTPMethod(authMethodObject, id);
                break;

            case "question":
                method = readQuestionsMethod(authMethodObject, id);
                break;

            case "sms":
                // The method is built before the phone check, but either throw discards it, so an
                // SMS method is only returned with a primitive data_field_phone; a number such as
                // 5551234 is stored as the text "5551234".
                method = new AuthenticationMethod(AuthenticationMethodType.SMS, id);
                JsonElement dataFieldPhoneJE = authMethodObject.get("data_field_phone");
                if (dataFieldPhoneJE == null) {
                    throw new JsonParseException("Received SMS method without phone data field, skipping method");
                }
                else if (!dataFieldPhoneJE.isJsonPrimitive()) {
                    throw new JsonParseException("Received data field phone that is not primitive, skipping method");
                }

                method.addParam("data_field_phone", authMethodObject.get("data_field_phone").getAsString());
                break;

            case "pin":
            case "pin_centralized":
                method = new AuthenticationMethod(AuthenticationMethodType.PIN, id);
                // The _centralized suffix alone sets the centralised flag; plain pin gives false.
                method.setIsCentralised(methodName.equals("pin_centralized"));
                // Validation rules are read only for the PIN and pattern cases; rules stays null
                // for every other type.
                rules = readAuthMethodRules(authMethodObject);
                break;

            case "password":
                method = new AuthenticationMethod(AuthenticationMethodType.PASSWORD, id);
                break;

            case "fingerprint":
                method = new AuthenticationMethod(AuthenticationMethodType.FINGERPRINT, id);
                break;

            case "pattern":
            case "pattern_centralized":
                method = new AuthenticationMethod(AuthenticationMethodType.PATTERN, id);
                method.setIsCentralised(methodName.equals("pattern_centralized"));
                rules = readAuthMethodRules(authMethodObject);
                break;

            case "eye":
                method = new AuthenticationMethod(AuthenticationMethodType.EYE, id);
                // The license key is optional; the EYE method is returned without it when the tag
                // is absent.
                if (authMethodObject.has("license_key")) {
                    method.addParam("license_key", authMethodObject.get("license_key").getAsString());
                }
                break;

            case "face":
                method = new AuthenticationMethod(AuthenticationMethodType.FACE, id);
                break;

            case "voice":
                method = new AuthenticationMethod(AuthenticationMethodType.VOICE, id);
                if (authMethodObject.has("client_id")) {
                    method.addParam("client_id", authMethodObject.get("client_id").getAsString());
                }
                if (authMethodObject.has("server_uri")) {
                    method.addParam("server_uri", authMethodObject.get("server_uri").getAsString());
                }
                break;

            default:
                // Matching is exact and case-sensitive, so a name such as OTP or Pin also lands
                // here.
                throw new JsonParseException("Unknown method type " + methodName);
        }

        // Post processing
        if (authMethodObject.has("user_id")) {
            // These common fields apply to every type, including the OTP and question methods
            // returned by the helpers; the first five are tested with has() only, while the later
            // ones also skip an explicit JSON null.
            method.addParam("user_id", authMethodObject.get("user_id").getAsString());
        }

        if (authMethodObject.has("assertion_id")) {
            method.setAssertionId(authMethodObject.get("assertion_id").getAsString());
        }

        if (authMethodObject.has("status")) {
            method.setStatus(authMethodObject.get("status").getAsString());
        }

        if (authMethodObject.has("expired")) {
            method.setExpired(authMethodObject.get("expired").getAsBoolean());
        }

        if (authMethodObject.has("locked")) {
            method.setLocked(authMethodObject.get("locked").getAsBoolean());
        }

        JsonElement retriesLeftJE = authMethodObject.get("retries_left");
        if ((retriesLeftJE != null) && !retriesLeftJE.isJsonNull()) {
            // A missing or null retries_left leaves whatever default the method holds.
            method.setRetriesLeft(retriesLeftJE.getAsInt());
        }

        JsonElement placeholderJE = authMethodObject.get("placeholder");
        if ((placeholderJE != null) && !placeholderJE.isJsonNull()) {
            method.setPlaceholder(placeholderJE.getAsBoolean());
        }

        JsonElement expiresAtJE = authMethodObject.get("expires_at");
        if ((expiresAtJE != null) && !expiresAtJE.isJsonNull()) {
            // Timestamps are read as long values and stored unchanged, with no unit conversion.
            method.setExpiresAt(expiresAtJE.getAsLong());
        }

        JsonElement lastUsedJE = authMethodObject.get("last_used");
        if ((lastUsedJE != null) && !lastUsedJE.isJsonNull()) {
            method.setLastUsed(lastUsedJE.getAsLong());
        }

        JsonElement registeredAtJE = authMethodObject.get("registered_at");
        if ((registeredAtJE != null) && !registeredAtJE.isJsonNull()) {
            method.setRegisteredAt(registeredAtJE.getAsLong());
        }

        if (rules != null) {
            // Set last, after the common fields, and only when a PIN or pattern case produced
            // rules.
            method.setValidationRules(rules);
        }

        return method;
    }

    private static AuthenticatorValidationRules readAuthMethodRules(JsonObject authMethodObject) {

        // Returns a rules object even when neither history nor min_length is present, so PIN and
        // pattern methods always receive one.
        AuthenticatorValidationRules rules = new AuthenticatorValidationRules();

        JsonElement historyJE = authMethodObject.get("history");
        if ((historyJE != null) && !historyJE.isJsonNull()) {
            // history must be a JSON array of strings; each entry is added as a hash in array
            // order.
            JsonArray historyArray = historyJE.getAsJsonArray();
            for (JsonElement scheme : historyArray) {
                rules.addHashToHistory(scheme.getAsString());
            }
        }

        JsonElement minLengthJE = authMethodObject.get("min_length");
        if ((minLengthJE != null) && !minLengthJE.isJsonNull()) {
            rules.setMinLength(minLengthJE.getAsInt());
        }

        return rules;
    }

    /**
     * Reads a single OTP channel's options
     * @param otpChannelJE - a JsonElement containing the channel's options
     * @param otpObject - OTP method JSON, in the case that some fields are presented in the method and not in the specific otpChannel (e.g. assertion_id)
     */
    private static OTPChannel readOTPChannel(JsonElement otpChannelJE, JsonObject otpObject) {

        JsonObject channelObject = otpChannelJE.getAsJsonObject();
        // The channel must be a JSON object with a type tag; the type string is passed to the
        // channel unchanged.
        OTPChannel otpChannel = new OTPChannel(channelObject.get("type").getAsString());

        //method should have a target
        JsonElement target = channelObject.get("target");
        // A missing or null target makes the whole OTP method fail, not just this channel.
        if ((target != null) && !target.isJsonNull()) {
            otpChannel.setTarget(target.getAsString());
        } else {
            //problem encountered, skip the method
            throw new JsonParseException("OTP method has no target");
        }

        //method should have an assertion_id
        if (otpObject.has("assertion_id")) {
            otpChannel.setAssertionId(otpObject.get("assertion_id").getAsString());
        } else {
            //problem encountered, skip the method
            throw new JsonParseException("OTP channel has no assertion ID");
        }

        // Reaching here means both the target and the assertion id, taken from whichever object
        // the caller passed as otpObject, were set.
        return otpChannel;
    }

    private static AuthenticationMethod readOTPMethod(JsonObject otpObject, String id) {

        AuthenticationMethodOTP otp = new AuthenticationMethodOTP(id);

        // A singular channel tag is preferred over channels; the value under either may be an
        // array or a single object.
        String channelsTagKey = (!otpObject.has("channel")) ? "channels" : "channel";

        JsonElement channelsJE = otpObject.get(channelsTagKey);
        if ((channelsJE != null) && !channelsJE.isJsonNull()) {

            if (channelsJE.isJsonArray()) {
                // Example: with method assertion_id "m" and channels
                // [{"type":"t1","target":"x","assertion_id":"a"},{"type":"t2","target":"y"}], the
                // first channel gets "a" and the second gets "m"; any failing entry aborts the
                // whole method.
                for (JsonElement otpChannelJE : channelsJE.getAsJsonArray()) {
                    // An array entry with its own assertion_id is passed as its own otpObject;
                    // otherwise the assertion_id is taken from the method object, as for a single
                    // channel object.
                    OTPChannel channel = readOTPChannel(otpChannelJE, otpChannelJE.getAsJsonObject().has("assertion_id") ? otpChannelJE.getAsJsonObject() : otpObject);
                    if (channel != null) {
                        otp.addChannel(channel);
                    }
                }
            } else {
                // A single channel object always takes its assertion id from the method object.
                OTPChannel channel = readOTPChannel(channelsJE, otpObject);
                if (channel != null) {
                    otp.addChannel(channel);
                }
            }
        }

        //only add to collection if has channels
        if (otp.getChannelsCount() <= 0) {
            // Reached when the channel tag is missing, null, or an empty array, leaving the
            // channel count at zero.
            throw new JsonParseException("Received action with OTP but it doesn't contain channels, removing from action definition.");
        }

        return otp;
    }

    /**
     * Reads one entry of a questions object; the entry key becomes the question tag and the value
     * shape depends on forRegistration.
     */
    private static QuestionContainerImpl readQuestion(Map.Entry<String, JsonElement> question, boolean forRegistration) {

        String tag = question.getKey();
        JsonElement value = question.getValue();

        // Stays true outside registration, where the JSON carries no registered flag.
        boolean isExisting = true;
        String text;
        //if we're in the context of 'registration', then all questions should have the 'registered' tag,
        //and some alternative representation of the question as well; we need this in order to display questions
        //to the user on registration
        if (forRegistration) {
            //we need to have the sub-tag containing question, alongside the existing/registered' tag
            if (!value.isJsonObject()) {
                throw new JsonParseException("expecting JSON object for question ID: " + tag);
            }

            // In registration form, both text and registered must be present and non-null, or the
            // whole method fails.
            JsonObject questionObject = value.getAsJsonObject();

            //Now read opaque question text for UI
            JsonElement jeText = questionObject.get("text");
            if ((jeText == null) || jeText.isJsonNull()) {
                throw new JsonParseException(String.format(Locale.ENGLISH, "readQuestionForRegistration(): expecting value for tag '%s' for question ID: %s", "text", tag));
            }

            JsonElement jeExists = questionObject.get("registered");
            if ((jeExists == null) || jeExists.isJsonNull()) {
                throw new JsonParseException(String.format(Locale.ENGLISH, "readQuestionForRegistration(): expecting value for tag '%s' for question ID: %s", "registered", tag));
            }

            isExisting = jeExists.getAsBoolean();
            text = jeText.getAsString();
        } else {
            //no registration, so the value is simply the question's text
            text = value.getAsString();
        }

        // Example: "q1": {"text":"T","registered":false} in registration form gives text T, tag
        // q1, existing false; "q1": "T" in plain form gives text T, tag q1, existing true.
        return new QuestionContainerImpl(text, tag, isExisting);
    }

    /**
     * Parses a JSON object that may or may not contain any of the following tags:
     * - reg_min_questions
     * - questions
     * - question
     * - If neither are present or questions is empty, then simply returns an 'empty' question method.
     * @param id - the id to use for constructing the method
     */
    private static AuthenticationMethod readQuestionsMethod(JsonObject authMethodObject, String id) {

        // Returns a method with no questions when neither questions nor question is present.
        AuthenticationMethodQuestions questions = new AuthenticationMethodQuestions(id);

        //read questions, if any
        final String methodRegQuestionsTag = "questions", methodRegMinQuestionsTag = "reg_min_questions";
        // The plural questions tag takes precedence over question and is the only form that
        // requires reg_min_questions and the registration entry shape.
        if (authMethodObject.has(methodRegQuestionsTag)) {
            //minimum number of answers is mandatory
            final JsonElement jsonMinimumAnswersNum = authMethodObject.get(methodRegMinQuestionsTag);
            if ((jsonMinimumAnswersNum == null) || jsonMinimumAnswersNum.isJsonNull()) {
                throw new JsonParseException("missing tag: " + methodRegMinQuestionsTag);
            }
            // The minimum is stored before the questions are read so it can be checked against the
            // final count below.
            questions.setMinimumAnswersNum(jsonMinimumAnswersNum.getAsInt());

            JsonElement jeQuestions = authMethodObject.get(methodRegQuestionsTag);
            // has() is true here, so only an explicit JSON null reaches this check.
            if (jeQuestions.isJsonNull()) {
                throw new JsonParseException("missing tag: " + methodRegQuestionsTag);
            }

            if (!jeQuestions.isJsonObject()) {
                throw new JsonParseException("expecting JSON object for tag: " + methodRegQuestionsTag);
            }

            for (Map.Entry<String, JsonElement> question : jeQuestions.getAsJsonObject().entrySet()) {
                QuestionContainerImpl qWrapper = readQuestion(question, true);
                if (qWrapper != null) {
                    questions.addQuestion(qWrapper);
                }
            }

            //don't allow configs in which min answers > number of questions...
            if (questions.getMinimumAnswersNum() > questions.getQuestionsCount()) {
                // Example: reg_min_questions 3 with two question entries throws with "(3) > (2)";
                // a minimum equal to the count is accepted.
                throw new JsonParseException(
                        String.format(Locale.ENGLISH,
                                "readQuestionsMethod(): minimum answers num (%d) > question count (%d)",
                                questions.getMinimumAnswersNum(), questions.getQuestionsCount())
                );
            }
        }
        else if (authMethodObject.has("question")) {
            // The singular form sets no minimum and reads each value as plain question text.
            JsonElement jeQuestions = authMethodObject.get("question");
            if (jeQuestions.isJsonNull()) {
                throw new JsonParseException("missing tag: question");
            }
            if (!jeQuestions.isJsonObject()) {
                throw new JsonParseException("expecting JSON object for tag: question");
            }

            for (Map.Entry<String, JsonElement> question : jeQuestions.getAsJsonObject().entrySet()) {
                QuestionContainerImpl qWrapper = readQuestion(question, false);
                if (qWrapper != null) {
                    questions.addQuestion(qWrapper);
                }
            }
        }

        // Questions are added in the order the JSON object yields its entries.
        return questions;
    }

    /**
     * Parses a JsonReader that contains details of pending approvals
     */
    public static void readApplicationData(AssertionResponse assertionResponse, JsonReader reader) throws IOException {
        // The reader must sit at the start of an object; the whole object is consumed through
        // endObject, leaving the reader at the value that follows it.
        reader.beginObject();
        while (reader.hasNext()) {

            String tag = reader.nextName();
            switch (tag) {
                case "pending_approvals":
                    // nextBoolean accepts only a JSON boolean literal; a string such as "true"
                    // makes the reader throw.
                    assertionResponse.getApplicationData().setHasPendingApprovals(reader.nextBoolean());
                    break;

                default:
                    //Log message here instead of throwing an exception, so that flow will continue for more tags...
                    Log.e(TAG, "readApplicationData(): Unknown tag encountered while parsing response! " + tag);
                    // Skipping consumes the entire unknown value, including nested objects or
                    // arrays, so the next nextName reads the following key.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
    }
}
