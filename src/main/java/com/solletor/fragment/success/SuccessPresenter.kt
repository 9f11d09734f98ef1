/*
 * Decides what the success screen shows and what each button does, using the SuccessArguments set
 * on the presenter before the view attaches. Continue, back and secondary clicks are each routed
 * to an optional handler through the view. The view receives the injected navigator, analytics and
 * dialog selector, plus the deserialized additional arguments.
 */
package com.solletor.fragment.success

import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.SuccessArguments
import com.solletor.screen.MainTabsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.Arguments
import unnamed.PepperAdvancedDialogSelector
import unnamed.ScreenNavigator

class SuccessPresenter @Inject constructor(private val navigator: ScreenNavigator,
                                           private val analytics: AnalyticsManager,
                                           private val dialogManager: PepperAdvancedDialogSelector) : StatefulPresenter<SuccessView>() {

    lateinit var arguments: SuccessArguments
    /**
     * Stays null unless attachView finds additionalArguments, and is passed unchanged as qx to
     * every handler.
     */
    private var parsedArguments: Arguments? = null

    override fun attachView(mvpView: SuccessView) {
        super.attachView(mvpView)
        view?.setTitleText(arguments.titleText)
        val buttonText = arguments.buttonText
        // Null or empty texts are skipped, which leaves the layout's default for that widget.
        if (buttonText != null && buttonText.isNotEmpty()) {
            view?.setButtonText(buttonText)
        }

        val subtitleText = arguments.subtitleText
        if (subtitleText != null && subtitleText.isNotEmpty()) {
            view?.setSubtitleText(subtitleText)
        }

        val attentionText = arguments.attentionText
        if (attentionText != null && attentionText.isNotEmpty()) {
            view?.showAttentionText(attentionText)
        }

        val secondaryText = arguments.secondaryText
        if (secondaryText != null && secondaryText.isNotEmpty()) {
            view?.setSecondaryButtonText(secondaryText)
            val secondaryButtonIcon = arguments.secondaryButtonIcon
            // The icon is applied only together with secondary text, so an icon without text is
            // ignored.
            if (secondaryButtonIcon != null) {
                view?.setSecondaryButtonIcon(secondaryButtonIcon)
            }
        }

        arguments.additionalArguments?.let {
            parsedArguments = Arguments.deserialize(it)
        }
    }

    fun onBackClicked() {
        arguments.backHandler?.let {
            view?.handleBack(it, navigator, analytics, parsedArguments, dialogManager)
            // Because let is inline, this returns from onBackClicked itself, so the continue logic
            // below is not run.
            return
        }

        // Without a back handler, back acts like the continue button
        onContinueClicked()
    }

    fun onContinueClicked() {
        // Only an explicit true closes the screen, while null and false both fall through. For
        // example, finishActivity = false with no ctaHandler pushes MainTabsScreen.
        if (arguments.finishActivity != null && arguments.finishActivity!!) {
            view?.closeScreen()
        } else {
            arguments.ctaHandler?.let {
                view?.handleCta(it, navigator, analytics, parsedArguments, dialogManager)
                return
            }

            navigator.pushScreen(MainTabsScreen())
        }
    }

    fun onSecondaryCtaClicked() {
        // Without a secondary handler the click does nothing.
        arguments.secondaryCtaHandler?.let {
            view?.handleSecondaryCta(it, navigator, analytics, parsedArguments, dialogManager)
        }
    }
}
