/*
 * Turns a JSON reply from the proxy into an AemResponse and converts its numeric error code into a
 * typed AemException. parseResponse reads the top-level fields through helpers: a missing key
 * becomes -1 or null, and a literal "null" becomes null. It gathers the ExtraData array into a
 * key/value map, then calls validateResponse. validateResponse reads InternalError and IVRInfo
 * from that map, picks an exception by code, copies the training counts and linked-device flag
 * onto the response, and only then throws. parseEnrollResult runs the same chain and copies the
 * enrollment fields into an EnrollResult.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AemException.ErrorCode;

class JsonResponseParser {

	// Note that in the event of an error, getErrorCode() will be anything but 200.
	// Note also that errorText might not make sense by itself, or if no value was present in the JSON response, then errorText will be null.
	static AemResponse parseResponse(final String jsonStr) throws AemException {
		AemResponse result;

		try{
			// Malformed JSON, or a field of the wrong type such as a non-numeric ErrorCode or a
			// non-array ExtraData, throws JSONException, which the catch below reports as
			// IncorrectProxyUrl.
			final JSONObject json = new JSONObject(jsonStr);

			result = new AemResponse();

			result.setErrorCode(getIntField(json, "ErrorCode"));
			result.setErrorText(getStringField(json, "ErrorText"));
			result.setAccessToken(getStringField(json, "AccessToken"));
			result.setTokenType(getStringField(json, "TokenType"));
			// ExpiresIn ends up as a formatted date string rather than a number; see
			// parseDateField.
			result.setExpiresIn(parseDateField(json, "ExpiresIn"));
			result.setRefreshToken(getStringField(json, "RefreshToken"));

			result.setSessionId(getStringField(json, "SessionId"));
			result.setState(getStringField(json, "State"));

			// Null when ExtraData is missing, which is why each reader of the map checks for null
			// first.
			Map<String,String> extra = parseExtraData(json);
			result.setExtraData(extra);
		}
		catch (JSONException ex) {
			throw new AemException(
					"This AEM proxy is responding using an invalid JSON format. "
							+ "Please check the connection URL is correct.", AemException.ErrorCode.IncorrectProxyUrl);
		}

		// Validate response
		validateResponse(result);

		// Reached only for ErrorCode 200, since every other code, including -1 from a missing
		// ErrorCode, makes validateResponse throw.
		return result;
	}

	/**
	 * Returns only for ErrorCode 200, because parseResponse throws for any other code.
	 * EnrollStatus is null when either the ExtraData map or its EnrollStatus key is missing.
	 */
	static EnrollResult parseEnrollResult(final String jsonStr) throws AemException {
		EnrollResult result = new EnrollResult();

		final AemResponse response = JsonResponseParser.parseResponse(jsonStr);

		// Validate response
		validateResponse(response);

		// These three values come from ExtraData strings parsed in validateResponse. When those
		// keys are absent, this parser does not set them.
		result.setMinTrainingSegments(response.getMinTrainingSegments());
		result.setCurrentTrainingSegments(response.getCurrentTrainingSegments());
		result.setLinkedDevice(response.getLinkedDevice());

		final Map<String, String> extra = response.getExtraData();
		result.setExtraData(extra);

		final String enrollStatus = extra != null ? extra.get("EnrollStatus") : null;
		result.setEnrollStatus(enrollStatus);

		return result;
	}

	// Parse an integer, returns -1 upon failure
	private static int getIntField(final JSONObject json, final String key) throws JSONException {
		// -1 covers only a null object or a missing key; a present value that getInt cannot read
		// as a number throws JSONException instead.
		int result = -1;

		if(json != null && json.has(key)){
			result = json.getInt(key);
		}

		return result;
	}

	private static String getStringField(final JSONObject json, final String key) throws JSONException {
		String result = null;

		if(json != null && json.has(key)){
			result = json.getString(key);

			// The string "null" is sometimes considered a valid String
			// strip it out here
			if(result.compareToIgnoreCase("null") == 0){
				result = null;
			}
		}

		return result;
	}

	private static void validateResponse(final AemResponse result) throws AemException {
		// The exception is only built inside the switch and thrown at the end, so the ExtraData
		// copies further down always run first, whatever the code.
		AemException exception = null;
		final String TAG = "JSONParser";

		// Get internal error first as this may have more useful information
		final Map<String, String> extra = result.getExtraData();
		String internalError = null;
		// When present, InternalError replaces the "code text" message that most cases build. Its
		// stored value may itself be null.
		if(extra != null && extra.containsKey("InternalError")){
			internalError = extra.get("InternalError");
		}
		// check for ivr info
		String ivrInfo = null;
		// IVRInfo is set on the response straight away, and also on the exception in the cases
		// that attach it.
		if (extra != null && extra.containsKey("IVRInfo") && extra.get("IVRInfo")!=null){
			ivrInfo = extra.get("IVRInfo");
			result.setIvrInfo(ivrInfo);
		}

		final int responseCode = result.getErrorCode();
		final String sessionId = result.getSessionId();

		// Example: ErrorCode 1002 with ErrorText "Expired" and no InternalError gives the message
		// "1002 Expired" and the code SessionExpired.
		switch(responseCode){
			case 200:
				// Response successful - update session ID
				if(result.getSessionId() != null){
					// On success only a non-null session ID is passed on; a null one leaves the
					// stored session untouched.
					result.updateSessionId(sessionId);
				}
				break;
			// 201 maps to the same SessionExpired code as 1002.
			case 201:
				if(internalError == null){
					internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
				}
				exception = new AemException(internalError, ErrorCode.SessionExpired);
				break;
			case 400:
				if(internalError == null){
					internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
				}
				exception = new AemException(internalError, ErrorCode.InvalidRequest);
				break;
			case 1001:
			    if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.InvalidclientId);
                break;
            case 1002:    // Invalid/expired Session ID
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.SessionExpired);
                break;
            case 1003:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.UnauthorizedSession);
                break;
            case 1004:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.SpeakerChanged);
                break;
            case 1005:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.ServerError);
                break;
            case 1006:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.MaxAttemptsExceeded);
                break;
            case 1007:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.UnexpectedAudio);
                break;
            case 1008:
                if(internalError == null){
                    internalError =  String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.DeviceChanged);
                break;
            case 1009:
                if(internalError == null){
                    internalError =  String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.SpeakerAlreadyTrained);
                break;
            case 3001:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.EnrollmentFailed);
                // Unlike the cases above, 3001 also carries the session ID and any IVR info on the
                // exception.
                exception.setSessionId(sessionId);
                if (ivrInfo != null) {
                    exception.setIvrInfo(ivrInfo);
                }
                break;
            case 3003:
                if(internalError == null){
                    internalError = String.format("%d %s", result.getErrorCode(), result.getErrorText());
                }
                exception = new AemException(internalError, ErrorCode.LinkDeviceFailed);
                break;
            case 3002:	// Verification Error

                // Extract verification decision, if present
                String decision = "Server Error";
                // decision is never read from ExtraData; it stays "Server Error" and serves only
                // as a fallback message.
                String decisionReason = decision;
                String errorText;

                if(extra != null){
                    if(!extra.containsKey("Decision")){
                        // No decision - may be failed to authenticate or there could have been some other fault
                        errorText = extra.get("InternalError");
                        // With no Decision key, the InternalError text decides the code: if it
                        // contains "not trained" the code is SpeakerNotTrained, and anything else,
                        // null included, gives ServerError. Neither branch attaches the session
                        // ID.
                        if(errorText != null && -1 != errorText.indexOf("not trained")){
                            // Speaker not trained
                            exception = new AemException(errorText, ErrorCode.SpeakerNotTrained);
                        }
                        else{
                            exception = new AemException(errorText, ErrorCode.ServerError);
                        }
                    }
                    else{
                        // If not a 'Match' then return reason why it's not been decided 'Match'
                        if("Match".compareToIgnoreCase(extra.get("Decision")) != 0){
                            // Any non-Match decision, compared ignoring case, fails verification.
                            // For example, "NoMatch" with no DecisionReason gives
                            // VerificationFailed with the message "AudioTooShort".
                            decisionReason = extra.get("DecisionReason");
                            if(decisionReason == null){
                                decisionReason = "AudioTooShort";
                            }

                            exception = new AemException(decisionReason, ErrorCode.VerificationFailed);
                            exception.setSessionId(sessionId);
                            if (ivrInfo != null) {
                                exception.setIvrInfo(ivrInfo);
                            }
                        }
                        else{
                            // Server side error - return the internal error, if any
                            String error = internalError;
                            if(error == null){
                                error = decision;
                            }

                            exception = new AemException(error, ErrorCode.ServerError);
                            exception.setSessionId(sessionId);
                            if (ivrInfo != null) {
                                exception.setIvrInfo(ivrInfo);
                            }
                        }
                    }
                }
                else{
                    // Missing extra data block - just return a generic server error
                    exception = new AemException("Server Error", ErrorCode.ServerError);
                    exception.setSessionId(sessionId);
                    if (ivrInfo != null) {
                        exception.setIvrInfo(ivrInfo);
                    }
                }

                break;

            default:	// Something else has gone wrong - return the internal error
                // Codes not listed above end here, including -1 from a missing ErrorCode; the
                // message is InternalError and may be null.
                exception = new AemException(internalError, ErrorCode.ServerError);
                exception.setSessionId(sessionId);
                if (ivrInfo != null) {
                    exception.setIvrInfo(ivrInfo);
                }
                break;
		}

		if(extra != null){
			// A value that is not an integer, such as "ten", is logged and skipped rather than
			// failing the call, so the count keeps its earlier value.
			if(extra.containsKey("MinTrainingSegments") && extra.get("MinTrainingSegments") != null){
				String value = extra.get("MinTrainingSegments");
				try
				{
					result.setMinTrainingSegments(Integer.parseInt(value));
				}
				catch(NumberFormatException ex)
				{
					AemLog.warn(TAG, "validateResponse error parsing as int MinTrainingSegments=" + value);
					ex.printStackTrace();
				}
			}

			if(extra.containsKey("CurrentTrainingSegments") && extra.get("CurrentTrainingSegments") != null){
				String value = extra.get("CurrentTrainingSegments");
				try
				{
					result.setCurrentTrainingSegments(Integer.parseInt(value));
				}
				catch(NumberFormatException ex)
				{
					AemLog.warn(TAG, "validateResponse error parsing as int CurrentTrainingSegments=" + value);
					ex.printStackTrace();
				}
			}

			if(extra.containsKey("IsLinkedDevice") && extra.get("IsLinkedDevice") != null){
				String value = extra.get("IsLinkedDevice");
				// parseBoolean accepts only "true", ignoring case; any other text, for example
				// "yes", sets FALSE.
				if(Boolean.parseBoolean(value))
				{
					result.setLinkedDevice(AemResponse.BooleanFlag.TRUE);
				}
				else
				{
					result.setLinkedDevice(AemResponse.BooleanFlag.FALSE);
				}
			}
		}

		if(exception != null){
			throw exception;
		}
	}

	private static Map<String,String> parseExtraData(final JSONObject json) throws JSONException
	{
		if(json == null)
		{
			return null;
		}

		Map<String, String> result = null;

		// The presence test goes through getStringField, so a missing key, or a value that reads
		// as "null", gives a null map rather than an empty one.
		if(getStringField(json, "ExtraData") != null)
		{
			result = new HashMap<String, String>();

			final JSONArray arr = json.getJSONArray("ExtraData");
			final int length = arr.length();

			for(int i = 0; i < length; ++i)
			{
				// Each array element must be an object, otherwise getJSONObject throws
				// JSONException.
				final JSONObject item = arr.getJSONObject(i);
				final String key = getStringField(item, "Key");
				final String value = getStringField(item, "Value");

				AemLog.debug("JSONParser", "parseExtraData: [" + key + "]= " + value);

				// A repeated Key overwrites the earlier value. A missing Key or Value is stored as
				// a null key or value, which HashMap allows.
				result.put(key, value);
			}
		}

		return result;
	}

	/**
	 * Pulls the millisecond count from between the first '(' and the first ')'. For example, text
	 * containing "(5000+0100)" yields 5000 ms, which is formatted as yyyy/MM/dd HH:mm:ss z in the
	 * default time zone.
	 */
	private static String parseDateField(final JSONObject json, final String key) throws JSONException {
		String result = null;

		if(json != null && json.has(key))
		{
			String dateTime = json.getString(key);

			// The string "null" is sometimes considered a valid String
			// strip it out here
			if(dateTime.compareToIgnoreCase("null") == 0 || TextUtils.isEmpty(dateTime))
			{
				return result;
			}

			// Extract the epoch milliseconds between the brackets
			final int startBracket = dateTime.indexOf('(');
			final int endBracket = dateTime.indexOf(')');

			// If there is no ordered pair of brackets, the raw text is returned unchanged.
			if(-1 != startBracket && -1 != endBracket && startBracket < endBracket){
				String epochTimeString = dateTime.substring(startBracket + 1, endBracket);

				// Drop a trailing time-zone offset such as +0100; the milliseconds are already UTC
				final int offsetStart = Math.max(epochTimeString.lastIndexOf('+'), epochTimeString.lastIndexOf('-'));
				if(offsetStart > 0){
					epochTimeString = epochTimeString.substring(0, offsetStart);
				}

				// Text that is not a number makes Long.valueOf throw NumberFormatException, which
				// is not a JSONException, so parseResponse's catch does not handle it.
				final Long epochTime = Long.valueOf(epochTimeString);

				// Negative epoch times are treated as no date
				if(epochTime < 0){
					dateTime = null;
				}
				else {
					AemLog.debug("JSONParser", "epochTime = " + epochTime);

					final Date d = new Date(epochTime);

					// A new formatter is built on each call, using the default locale and time
					// zone.
					final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss z");

					dateTime = sdf.format(d);

					AemLog.debug("JSONParser", "DateTime = " + dateTime);
				}
			}

			result = dateTime;
		}

		return result;
	}
}
