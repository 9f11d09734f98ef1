/*
 * Stand-in for the Salesforce service-common library (not served by any registry): hands out
 * loggers that write to android.util.Log, tagged with the class's simple name.
 */
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

public final class ServiceLogging {
    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> type) {
        return new LogcatLogger(type.getSimpleName());
    }

    /** Replaces each "{}" with the next argument; a Throwable left over is logged with its trace. */
    static String format(String format, Object[] args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        int at;
        while ((at = format.indexOf("{}", from)) >= 0 && args != null && next < args.length) {
            out.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }

    private static final class LogcatLogger implements ServiceLogger {
        private final String mTag;

        LogcatLogger(String tag) {
            mTag = tag;
        }

        private void log(int priority, String format, Object[] args) {
            String message = format(format, args);
            if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                    && !format.contains("{}")) {
                message = message + '\n' + Log.getStackTraceString((Throwable) args[args.length - 1]);
            }
            Log.println(priority, mTag, message);
        }

        @Override public void trace(String format, Object... args) { log(Log.VERBOSE, format, args); }

        @Override public void debug(String format, Object... args) { log(Log.DEBUG, format, args); }

        @Override public void info(String format, Object... args) { log(Log.INFO, format, args); }

        @Override public void warn(String format, Object... args) { log(Log.WARN, format, args); }

        @Override public void error(String format, Object... args) { log(Log.ERROR, format, args); }
    }
}
