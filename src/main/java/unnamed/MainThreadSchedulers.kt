/*
 * Shared top-level value built from a main-looper Handler and the label "UI".
 */
package unnamed

import android.os.Handler
import android.os.Looper

val uiScheduler: hz3 = hz3(Handler(Looper.getMainLooper()), "UI")
