/*
 * Lists the reasons a scan can be aborted, each paired with a fixed description string that
 * getDescription returns.
 */
package lantabex.control.enums;

import android.support.annotation.Keep;

/**
 * The reasons to abort the scan.
 */
@Keep
public enum SNAbortReason {

    /**
     * Descriptions must be compared exactly as written, since they differ in case: SystemError
     * maps to "system_Error".
     */
    SessionTimeout("session_timeout"), UserCanceled("user_canceled"), InvalidAPIKey("invalid_api_key"), CannotOpenCamera("can_not_open_camera"), AppGoesToBackground("app_goes_to_background"), CannotOpenManager("can_not_open_manager"), SystemError("system_Error");

    String description;

    SNAbortReason(String des) {
        this.description = des;
    }

    public String getDescription() {
        return description;
    }

}
