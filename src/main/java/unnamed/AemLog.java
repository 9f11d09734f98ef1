package unnamed;

import android.util.Log;

/**
 * Logging of the voice client. Messages below the chosen level are dropped; the default keeps
 * errors and warnings only. b, d and c are the error, warning and verbose entries of the client's
 * own call tracing.
 */
public class AemLog {
    public enum Level {LOGLEVEL_None, LOGLEVEL_Error, LOGLEVEL_Warning, LOGLEVEL_Info, LOGLEVEL_Debug, LOGLEVEL_Verbose}

    private static Level level = Level.LOGLEVEL_Warning;

    public static void setLogLevel(Level newLevel) {
        level = newLevel;
    }

    private static boolean enabled(Level messageLevel) {
        return level.ordinal() >= messageLevel.ordinal();
    }

    public static void error(String tag, String msg) {
        if (enabled(Level.LOGLEVEL_Error)) Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (enabled(Level.LOGLEVEL_Warning)) Log.w(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled(Level.LOGLEVEL_Info)) Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled(Level.LOGLEVEL_Debug)) Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled(Level.LOGLEVEL_Verbose)) Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        error(tag, msg);
    }

    public static void c(String tag, String msg) {
        log(tag, msg);
    }

    public static void d(String tag, String msg) {
        warn(tag, msg);
    }
}
