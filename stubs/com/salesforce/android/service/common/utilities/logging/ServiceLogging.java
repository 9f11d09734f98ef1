/*
 * Stand-in for the Salesforce service-common library (not served by any registry): hands out
 * loggers that write to their sinks (logcat by default), tagged with the class's simple name.
 * Levels run trace 0, debug 1, info 2, warn 3, error 4; messages below the set level are dropped.
 */
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ServiceLogging {
    /** Receives each message that passes the level. */
    public interface Sink {
        void write(int priority, String tag, String message);
    }

    public static final Sink LOG_CAT_SINK = new Sink() {
        @Override
        public void write(int priority, String tag, String message) {
            Log.println(priority, tag, message);
        }
    };

    private static final CopyOnWriteArraySet<Sink> sSinks = new CopyOnWriteArraySet<>();
    private static volatile int sLevel = 0;

    static {
        sSinks.add(LOG_CAT_SINK);
    }

    private ServiceLogging() {
    }

    /** A sink added twice still gets each message once. */
    public static void addSink(Sink sink) {
        sSinks.add(sink);
    }

    public static void setLogLevel(int level) {
        sLevel = level;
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
            // Log.VERBOSE is 2, so priority - 2 gives the level: trace 0 up to error 4.
            if (priority - Log.VERBOSE < sLevel) {
                return;
            }
            String message = format(format, args);
            if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                    && !format.contains("{}")) {
                message = message + '\n' + Log.getStackTraceString((Throwable) args[args.length - 1]);
            }
            for (Sink sink : sSinks) {
                sink.write(priority, mTag, message);
            }
        }

        @Override public void trace(String format, Object... args) { log(Log.VERBOSE, format, args); }

        @Override public void debug(String format, Object... args) { log(Log.DEBUG, format, args); }

        @Override public void info(String format, Object... args) { log(Log.INFO, format, args); }

        @Override public void warn(String format, Object... args) { log(Log.WARN, format, args); }

        @Override public void error(String format, Object... args) { log(Log.ERROR, format, args); }
    }
}
