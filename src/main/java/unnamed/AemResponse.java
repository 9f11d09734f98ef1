package unnamed;

import java.util.Map;

/**
 * One reply of the voice server. Besides the token fields, the ExtraData block names the
 * credentials the server asks for next (comma separated under "Credentials") and the phrase the
 * user should speak ("Prompt").
 */
public class AemResponse {
    /** UNSET until the server reports whether this device is linked to the user. */
    public enum BooleanFlag {UNSET, TRUE, FALSE}

    private int errorCode;
    private String errorText;
    private String accessToken;
    private String tokenType;
    private String expiresIn;
    private String refreshToken;
    private String sessionId;
    private String state;
    private String ivrInfo;
    private Map<String, String> extraData;
    private int minTrainingSegments = -1;
    private int currentTrainingSegments = -1;
    private BooleanFlag linkedDevice = BooleanFlag.UNSET;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** A successful reply carries the session id the next request must use. */
    public void updateSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIvrInfo(String ivrInfo) {
        this.ivrInfo = ivrInfo;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public int getMinTrainingSegments() {
        return minTrainingSegments;
    }

    public void setMinTrainingSegments(int minTrainingSegments) {
        this.minTrainingSegments = minTrainingSegments;
    }

    public int getCurrentTrainingSegments() {
        return currentTrainingSegments;
    }

    public void setCurrentTrainingSegments(int currentTrainingSegments) {
        this.currentTrainingSegments = currentTrainingSegments;
    }

    public BooleanFlag getLinkedDevice() {
        return linkedDevice;
    }

    public void setLinkedDevice(BooleanFlag linkedDevice) {
        this.linkedDevice = linkedDevice;
    }

    /** FALSE when the server wants this device linked to the user before it goes on. */
    public BooleanFlag getFlag() {
        return linkedDevice;
    }

    /** The credentials the server asks for next, or null when it asks for none. */
    public String[] getCredentials() {
        String credentials = extraData != null ? extraData.get("Credentials") : null;
        if (credentials == null || credentials.trim().isEmpty()) {
            return null;
        }
        String[] names = credentials.split(",");
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].trim();
        }
        return names;
    }

    public String getPrompt() {
        return extraData != null ? extraData.get("Prompt") : null;
    }
}
