/*
 * Forwards Timber logs to Crashlytics: debug is dropped, warnings and errors become non-fatal
 * exceptions, and other priorities become plain log lines.
 */
package unnamed

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.DEBUG) {
            return
        }

        if (priority == Log.ERROR || priority == Log.WARN) {
            // Tag "Net" and message "down" give "[Net] down".
            val outputMessage = if (tag != null) "[$tag] $message" else message
            Crashlytics.logException(FilteredStackTraceException(outputMessage))
        } else {
            Crashlytics.log(priority, tag ?: "No Tag", message)
        }
    }
}
