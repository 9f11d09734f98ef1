/*
 * Same as the app accessors minus the EventBus, added to BaseApplication.ActivityComponent2.
 */
package unnamed

import android.content.Context
import com.telreto.common.util.SoftKeyboardHelper

interface CardDependencies : BaseApplication.ActivityComponent2 {
    fun getAnalyticsManager(): AnalyticsManager
    fun getSoftKeyboardHelper(): SoftKeyboardHelper
    fun getContext(): Context
}
