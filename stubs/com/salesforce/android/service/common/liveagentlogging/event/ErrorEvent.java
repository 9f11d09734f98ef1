/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): an error
 * of the SDK, or of the video engine with its domain and code.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class ErrorEvent extends BaseEvent {

    @SerializedName("description")
    private final String mDescription;

    @SerializedName("severity")
    private final Integer mSeverity;

    @SerializedName("stackTrace")
    private final String mStackTrace;

    @SerializedName("errorType")
    private final String mErrorType;

    @SerializedName("errorDomain")
    private final String mErrorDomain;

    @SerializedName("errorCode")
    private final String mErrorCode;

    public ErrorEvent(String sdk, String correlationId, String description, Integer severity, String stackTrace) {
        this(sdk, correlationId, description, severity, stackTrace, null, null, null);
    }

    public ErrorEvent(String sdk, String correlationId, String description, Integer severity, String stackTrace,
            String errorType, String errorDomain, String errorCode) {
        super(sdk, correlationId);
        mDescription = description;
        mSeverity = severity;
        mStackTrace = stackTrace;
        mErrorType = errorType;
        mErrorDomain = errorDomain;
        mErrorCode = errorCode;
    }
}
