/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a logger whose
 * messages take "{}" placeholders.
 */
package com.salesforce.android.service.common.utilities.logging;

public interface ServiceLogger {
    void trace(String format, Object... args);

    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);
}
