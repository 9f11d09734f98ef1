// Stand-in for ihsanbal LoggingInterceptor's com.ihsanbal.logging.Level (3.0.x): how much of each
// exchange is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
