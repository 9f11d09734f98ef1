/*
 * Reasons a scan session can stop without a result. Each constant carries a lowercase snake_case
 * description, and @Keep protects the enum from shrinking.
 */
package sellalor.control.enums;

import android.support.annotation.Keep;

@Keep
public enum SNAbortReason
{
    AppGoesToBackground("app_goes_to_background"),
    CannotOpenCamera("can_not_open_camera"),
    CannotOpenManager("can_not_open_manager"),
    ConnectionError("connection_error"),
    DemoExpired("demo_expired"),
    InvalidAPIKey("invalid_api_key"),
    ParsingError("parsing_error"),
    ServerError("server_error"),
    SessionTimeout("session_timeout"),
    SystemError("system_error"),
    UserError("user_addressed_instructions_wrongly"),
    UserCanceled("user_canceled");

    SNAbortReason(String description)
    {
        this.description = description;
    }

    String description;

    /**
     * Returns the text that was passed to the constant. For example, SessionTimeout gives
     * "session_timeout".
     */
    public String getDescription()
    {
        return description;
    }
}
