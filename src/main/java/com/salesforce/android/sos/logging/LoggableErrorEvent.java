package com.salesforce.android.sos.logging;

/**
 * An error that the session log records: its code, where it came from, how bad it is, and what
 * happened.
 */
public interface LoggableErrorEvent {
    Integer SEVERITY_WARNING = 1;
    Integer SEVERITY_ERROR = 2;

    String getCode();

    String getDomain();

    String getType();

    Integer getSeverity();

    String getStackTrace();

    String getDescription();
}
