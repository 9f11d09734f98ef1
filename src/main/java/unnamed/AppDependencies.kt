/*
 * Declares what the app exposes to its consumers: analytics manager, soft keyboard helper, Context
 * and EventBus.
 */
package unnamed

import de.greenrobot.event.EventBus
import android.content.Context
import com.telreto.common.util.SoftKeyboardHelper

interface AppDependencies {
    fun getAnalyticsManager(): AnalyticsManager
    fun getSoftKeyboardHelper(): SoftKeyboardHelper
    fun getContext(): Context
    fun getEventBus(): EventBus
}
