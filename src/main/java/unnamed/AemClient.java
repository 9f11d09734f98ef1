/*
 * Client for a remote authentication proxy that sends each operation as a JSON request and parses
 * the reply. Each public operation collects its request fields into a map with putIfPresent, posts
 * it through a new JsonHttpConnection built from the same proxy settings, and hands the response
 * text to JsonResponseParser. The sessionId field is the shared state: init starts a session and
 * stores its id, close ends it and resets the id to "0". getToken, enroll and linkDevice refuse to
 * run until init has stored an id.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

public class AemClient {
    private String proxyUrl = null;
    private String proxyUsername = null;
    private String proxyPassword = null;
    /**
     * The proxy credentials and key store are passed unchanged to every JsonHttpConnection that
     * the request methods build.
     */
    private KeyStore keyStore = null;

    /**
     * Parsed from the constructor's string argument and always non-negative, because
     * isValidClientId rejects anything below zero.
     */
    private long clientId = 0;
    /**
     * Holds "0" until init stores the id returned by the server, and close sets it back to "0".
     */
    private String sessionId = "0";
    /**
     * Stays null unless a non-empty id is given. A null id is left out of Token and Enroll
     * requests by putIfPresent, and linkDevice refuses to run with it.
     */
    private String deviceId = null;

    /**
     * Rejects a URL that does not fully match Android's WEB_URL pattern, and rejects a client id
     * that is not a non-negative long. For example, "42" is accepted, "-1" parses but fails the
     * range check, and "abc" fails to parse, is logged, and then triggers the same
     * IllegalArgumentException.
     */
    public AemClient(String proxyUrl, String clientId, String deviceId) {
        if (!isValidUrl(proxyUrl)) {
            throw new IllegalArgumentException("invalid proxyURL: " + proxyUrl);
        }

        boolean clientIdCheck = false;
        // Long.valueOf throws NumberFormatException for null or non-numeric text, and catching it
        // here lets both cases end in the single exception below.
        try {
            clientIdCheck = isValidClientId(Long.valueOf(clientId));
        } catch (Exception e) {
            AemLog.b("AEMClient", "AEMClient() invalid clientId");
            e.printStackTrace();
        }
        if (!clientIdCheck) {
            throw new IllegalArgumentException("invalid clientId: " + clientId);
        }

        this.proxyUrl = proxyUrl;
        // Parsing again cannot fail here, since the same string already parsed successfully above.
        this.clientId = Long.valueOf(clientId);
        if (deviceId != null && !deviceId.isEmpty()) {
            this.deviceId = deviceId;
        }
    }

    // A session id of "0" means no session is open.
    private boolean isInitialized() {
        return !sessionId.equals("0");
    }

    /**
     * Sends EndAuthSession with the client and session ids. The id is reset only after
     * parseResponse returns, so if that call throws, the client still counts as initialized.
     */
    public void close() throws AemException {
        AemLog.c("AEMClient", "close");

        if (!isInitialized()) {
            AemLog.b("AEMClient", "close - not initialized");
            throw new AemException(AemException.describe(AemException.ErrorCode.UninitializedClient), AemException.ErrorCode.UninitializedClient);
        }

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "EndAuthSession");
        putIfPresent(requestPairs, "ClientId", clientId);
        putIfPresent(requestPairs, "SessionId", sessionId);

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        JsonResponseParser.parseResponse(response);

        this.sessionId = "0";
    }

    /**
     * Requires an open session, a non-null request and a non-empty username. It then sends a Token
     * request, which carries audio only if the request supplies any. Both username failures report
     * the same " Empty Username." message.
     */
    public AemResponse getToken(AccessRequest accessRequest) throws AemException {
        AemLog.c("AEMClient", "getToken");

        if (!isInitialized()) {
            AemLog.b("AEMClient", "getToken - not initialized");
            throw new AemException(AemException.describe(AemException.ErrorCode.UninitializedClient), AemException.ErrorCode.UninitializedClient);
        }
        if (accessRequest == null) {
            AemLog.b("AEMClient", "getToken - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " null AccessRequest", AemException.ErrorCode.InvalidParameter);
        }
        if (accessRequest.getUsername() == null) {
            AemLog.b("AEMClient", "getToken - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " Empty Username.", AemException.ErrorCode.InvalidParameter);
        }
        if (!isValidUsername(accessRequest.getUsername())) {
            AemLog.b("AEMClient", "getToken - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " Empty Username.", AemException.ErrorCode.InvalidParameter);
        }

        // Picks the request form by whether audio is present, so a request without audio sends no
        // Audio or AudioCodec fields.
        if (accessRequest.getAudio() == null) {
            return requestTokenWithoutAudio(clientId, sessionId, accessRequest.getUsername(), accessRequest.getExternalToken(), accessRequest.getRiskLevel(), getDeviceId());
        } else {
            return requestTokenWithAudio(clientId, sessionId, accessRequest.getUsername(), accessRequest.getExternalToken(), accessRequest.getAudio(), accessRequest.getAudioCodec(), accessRequest.getRiskLevel(), getDeviceId());
        }
    }

    /**
     * An open session is closed first. A failure in that close is only logged, so a new session
     * still starts. The StartAuthSession request carries only the operation and client id.
     */
    public void init() throws AemException {
        AemLog.c("AEMClient", "init");

        if (isInitialized()) {
            try {
                close();
            } catch (AemException e) {
                AemLog.d("AEMClient", "init - error closing former session");
                e.printStackTrace();
            }
        }

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "StartAuthSession");
        putIfPresent(requestPairs, "ClientId", clientId);

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        AemResponse responseMap = JsonResponseParser.parseResponse(response);
        // Storing the returned id is what lets isInitialized pass for the later calls.
        this.sessionId = responseMap.getSessionId();
    }

    private boolean isValidUsername(String username) {
        // TextUtils.isEmpty is true for both null and "", so either value fails this check.
        return !TextUtils.isEmpty(username);
    }

    /**
     * Validation runs in order: open session, non-null request, non-null audio data, then
     * username. The request carries the same fields as a Token request with audio, and the reply
     * is parsed as an EnrollResult instead of an AemResponse.
     */
    public EnrollResult enroll(AccessRequest accessRequest) throws AemException {
        AemLog.c("AEMClient", "enroll");

        if (!isInitialized()) {
            AemLog.b("AEMClient", "enroll - not initialized");
            throw new AemException(AemException.describe(AemException.ErrorCode.UninitializedClient), AemException.ErrorCode.UninitializedClient);
        }

        if (accessRequest == null) {
            AemLog.b("AEMClient", "enroll - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " null AccessRequest", AemException.ErrorCode.InvalidParameter);
        }
        if (accessRequest.getAudioData() == null) {
            AemLog.b("AEMClient", "enroll - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " null audio in AccessRequest", AemException.ErrorCode.InvalidParameter);
        }
        if (accessRequest.getUsername() == null) {
            AemLog.b("AEMClient", "enroll - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " null username in AccessRequest", AemException.ErrorCode.InvalidParameter);
        }
        if (!isValidUsername(accessRequest.getUsername())) {
            AemLog.b("AEMClient", "enroll - invalid parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " invalid username in AccessRequest", AemException.ErrorCode.InvalidParameter);
        }

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "Enroll");
        putIfPresent(requestPairs, "ClientId", clientId);
        putIfPresent(requestPairs, "SessionId", sessionId);
        putIfPresent(requestPairs, "Username", accessRequest.getUsername());
        putIfPresent(requestPairs, "ExternalToken", accessRequest.getExternalToken());
        putIfPresent(requestPairs, "DeviceId", getDeviceId());
        // new String(byte[]) decodes the bytes with the platform default charset, so the audio
        // field is sent as text.
        putIfPresent(requestPairs, "Audio", new String(accessRequest.getAudio()));
        putIfPresent(requestPairs, "AudioCodec", accessRequest.getAudioCodec());
        // getRiskLevel must return non-null here, because name() is called on it directly.
        putIfPresent(requestPairs, "RiskLevel", accessRequest.getRiskLevel().name());

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        return JsonResponseParser.parseEnrollResult(response);
    }

    private boolean isValidUrl(String url) {
        // Null is ruled out first; any other value must match the whole WEB_URL pattern, not just
        // a part of it.
        if (url == null)
            return false;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Checks the device id and the username before checking the session, so parameter errors are
     * reported even when no session is open.
     */
    public void linkDevice(String username) throws AemException {
        AemLog.c("AEMClient", "linkDevice");

        if (deviceId == null) {
            AemLog.b("AEMClient", "linkDevice - null deviceId");
            throw new AemException("linkDevice error: deviceId has not been set.", AemException.ErrorCode.InvalidParameter);
        }
        if (username == null) {
            AemLog.b("AEMClient", "linkDevice - null parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " null username", AemException.ErrorCode.InvalidParameter);
        }
        if (username.isEmpty()) {
            AemLog.b("AEMClient", "linkDevice - empty parameter");
            throw new AemException(AemException.describe(AemException.ErrorCode.InvalidParameter) + " empty username", AemException.ErrorCode.InvalidParameter);
        }

        if (!isInitialized()) {
            AemLog.b("AEMClient", "linkDevice - not initialized");
            throw new AemException(AemException.describe(AemException.ErrorCode.UninitializedClient), AemException.ErrorCode.UninitializedClient);
        }

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "LinkDevice");
        putIfPresent(requestPairs, "ClientId", clientId);
        putIfPresent(requestPairs, "SessionId", sessionId);
        putIfPresent(requestPairs, "Username", username);
        putIfPresent(requestPairs, "DeviceId", deviceId);

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        JsonResponseParser.parseResponse(response);
    }

    /**
     * Builds the Token request with audio. AudioCodec is dropped by putIfPresent when it is null
     * or empty, while Audio is always present unless the decoded text is empty.
     */
    private AemResponse requestTokenWithAudio(long clientId, String sessionId, String username, String externalToken, byte[] audioData, String audioCodec, AccessRequest.RiskLevel riskLevel, String deviceId) throws AemException {
        AemLog.c("AEMClient", "GetToken");

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "Token");
        putIfPresent(requestPairs, "ClientId", this.clientId);
        putIfPresent(requestPairs, "SessionId", sessionId);
        putIfPresent(requestPairs, "Username", username);
        putIfPresent(requestPairs, "ExternalToken", externalToken);
        putIfPresent(requestPairs, "DeviceId", deviceId);
        putIfPresent(requestPairs, "Audio", new String(audioData));
        putIfPresent(requestPairs, "AudioCodec", audioCodec);
        putIfPresent(requestPairs, "RiskLevel", riskLevel.name());

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        return JsonResponseParser.parseResponse(response);
    }

    /**
     * Same Token request without the Audio and AudioCodec keys. The differing put order has no
     * effect because HashMap keeps no order.
     */
    private AemResponse requestTokenWithoutAudio(long clientId, String sessionId, String username, String externalToken, AccessRequest.RiskLevel riskLevel, String deviceId) throws AemException {
        AemLog.c("AEMClient", "GetToken");

        Map<String, Object> requestPairs = new HashMap<>();
        putIfPresent(requestPairs, "Operation", "Token");
        putIfPresent(requestPairs, "ClientId", this.clientId);
        putIfPresent(requestPairs, "SessionId", sessionId);
        putIfPresent(requestPairs, "Username", username);
        putIfPresent(requestPairs, "DeviceId", deviceId);
        putIfPresent(requestPairs, "ExternalToken", externalToken);
        putIfPresent(requestPairs, "RiskLevel", riskLevel.name());

        JsonHttpConnection connection = new JsonHttpConnection(proxyUrl, proxyUsername, proxyPassword, keyStore);
        String response = connection.postJson(requestPairs, null);

        return JsonResponseParser.parseResponse(response);
    }

    /**
     * Adds an entry only when the map is non-null, the key is non-empty and the value is neither
     * null nor an empty String. Non-string values are always kept. For example, an ExternalToken
     * of "" is dropped, while a ClientId of 0L is still sent.
     */
    private void putIfPresent(Map<String, Object> map, String key, Object data) {
        if (map == null
                || TextUtils.isEmpty(key)
                || data == null
                || (data instanceof String && TextUtils.isEmpty((String) data))) {
            return;
        }
        map.put(key, data);
    }

    private boolean isValidClientId(long clientId) {
        // Zero counts as valid; only negative ids are rejected.
        return (clientId >= 0);
    }
}
