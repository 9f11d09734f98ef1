/*
 * Drives an error screen from an ErrorArguments value. attachView pushes its texts and optional
 * icon into the view, and the back, primary and secondary actions each pass their handler to the
 * view along with the navigator and analytics. arguments must be assigned before attachView or any
 * handle call, since reading an unset lateinit property throws. Every view call is skipped while
 * no view is attached.
 */
package unnamed

import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.ErrorArguments
import com.solletor.screen.MainTabsScreen
import com.telreto.common.util.RetryCounter

import javax.inject.Inject

class ErrorPresenter @Inject constructor(private val navigator: ScreenNavigator,
                                         private val analytics: AnalyticsManager,
                                         private val errorRetry: RetryCounter)
    : StatefulPresenter<ErrorScreenView>() {

    lateinit var arguments: ErrorArguments

    /**
     * Returns true whenever a back handler exists, even when no view is attached to run it, and
     * false when the arguments carry none.
     */
    fun handleBack(): Boolean {
        val handler = arguments.backHandler
        if (handler != null) {
            view?.performErrorBack(handler, navigator, analytics)
            return true
        }
        return false
    }

    /**
     * Without a cta handler, the primary action falls back to pushing a new MainTabsScreen.
     */
    fun handleCta() {
        val handler = arguments.ctaHandler
        if (handler != null) {
            view?.performErrorCta(handler, navigator, analytics)
        } else {
            navigator.pushScreen(MainTabsScreen())
        }
    }

    /**
     * A missing secondary handler makes this a no-op.
     */
    fun handleSecondaryCta() {
        val handler = arguments.secondaryCtaHandler
        if (handler != null) {
            view?.performErrorSecondaryCta(handler, navigator, analytics)
        }
    }

    fun retry() {
        // Only clears the failed flag on the injected RetryCounter; nothing is re-run from here.
        errorRetry.failed = false
    }

    override fun attachView(mvpView: ErrorScreenView) {
        super.attachView(mvpView)
        // The title is set unconditionally; each optional text below is applied only when it is
        // non-null and non-empty, so an empty string leaves that view part untouched.
        view?.setTitleText(arguments.titleText)

        arguments.buttonText.takeIf { !it.isNullOrEmpty() }?.let {
            view?.setPrimaryButtonText(it)
        }

        arguments.subtitleText.takeIf { !it.isNullOrEmpty() }?.let {
            view?.setBodyText(it)
        }

        arguments.attentionText.takeIf { !it.isNullOrEmpty() }?.let {
            view?.setFooterText(it)
        }

        arguments.secondaryText.takeIf { !it.isNullOrEmpty() }?.let {
            view?.setSecondaryButtonText(it)

            // The icon is applied only when secondary text is shown. The inner it here is the icon
            // value, shadowing the text.
            arguments.secondaryButtonIcon?.let {
                view?.setIconResource(it.toInt())
            }
        }
    }
}
