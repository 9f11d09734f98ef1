package unnamed;

/**
 * A failure of the voice client: a refused argument, a failed connection, or an error code the
 * server answered with. The session id and IVR info are those of the reply, when it had them.
 */
public class AemException extends Exception {
    public enum ErrorCode {
        UninitializedClient, InvalidParameter, InvalidRequest, ConnectionError, IncorrectProxyUrl,
        InvalidclientId, SessionExpired, UnauthorizedSession, SpeakerChanged, ServerError,
        MaxAttemptsExceeded, UnexpectedAudio, DeviceChanged, SpeakerAlreadyTrained, SpeakerNotTrained,
        EnrollmentFailed, VerificationFailed, LinkDeviceFailed
    }

    private final ErrorCode errorType;
    private String sessionId;
    private String ivrInfo;

    public AemException(String message, ErrorCode errorType) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorCode getErrorType() {
        return errorType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setIvrInfo(String ivrInfo) {
        this.ivrInfo = ivrInfo;
    }

    /** The message of an error raised by the client itself, before any detail is added. */
    public static String describe(ErrorCode code) {
        switch (code) {
            case UninitializedClient:
                return "The client has no open session; call init() first.";
            case InvalidParameter:
                return "Invalid parameter:";
            case InvalidRequest:
                return "The server refused the request as invalid.";
            case ConnectionError:
                return "The server could not be reached.";
            default:
                return code.name();
        }
    }

    public static String messageFor(ErrorCode code) {
        return describe(code);
    }
}
