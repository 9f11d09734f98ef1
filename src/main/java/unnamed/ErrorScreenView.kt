/*
 * Contract for an error screen view. Six setters fill the icon, title, body, primary and secondary
 * button labels and footer. Three perform methods handle the back, primary and secondary actions,
 * and each takes its own model object.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.model.errorScreen.ErrorBack
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.errorScreen.ErrorSecondaryCta

/**
 * Each perform method receives the navigator and analytics per call, so the view holds neither.
 */
interface ErrorScreenView : CoreMarker {
    fun performErrorBack(errorBack: ErrorBack, screenNavigator: ScreenNavigator, analytics: AnalyticsManager)
    fun performErrorCta(errorCta: ErrorCta, screenNavigator: ScreenNavigator, analytics: AnalyticsManager)
    fun performErrorSecondaryCta(errorSecondaryCta: ErrorSecondaryCta, screenNavigator: ScreenNavigator, analytics: AnalyticsManager)
    /**
     * Takes a resource id as an Int rather than a loaded drawable.
     */
    fun setIconResource(iconResource: Int)
    fun setBodyText(text: String)
    fun setPrimaryButtonText(text: String)
    fun setSecondaryButtonText(text: String)
    fun setFooterText(text: String)
    fun setTitleText(text: String)
}
