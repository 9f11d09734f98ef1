/*
 * Contract that the presenter drives. Text setters configure the success screen, the three handle
 * methods pass a click to its handler together with the collaborators it needs, and closeScreen
 * ends the screen. The handler and qx come from the presenter's arguments. Implementations add
 * anything platform-specific, such as the activity.
 */
package com.solletor.fragment.success

import com.solletor.core.CoreMarker
import com.solletor.model.successScreen.SuccessBack
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import unnamed.AnalyticsManager
import unnamed.Arguments
import unnamed.PepperAdvancedDialogSelector
import unnamed.ScreenNavigator

interface SuccessView : CoreMarker {
    fun setButtonText(buttonText: String)

    fun setTitleText(title: String)

    fun setSubtitleText(subtitle: String)

    fun showAttentionText(attentionText: String)

    fun setSecondaryButtonText(secondaryButtonText: String)

    fun handleCta(handler: SuccessCta,
                  navigator: ScreenNavigator,
                  analytics: AnalyticsManager,
                  qx: Arguments?,
                  dialogManager: PepperAdvancedDialogSelector)

    fun handleBack(handler: SuccessBack,
                   navigator: ScreenNavigator,
                   analytics: AnalyticsManager,
                   qx: Arguments?,
                   dialogManager: PepperAdvancedDialogSelector)

    fun handleSecondaryCta(handler: SuccessSecondaryCta,
                           navigator: ScreenNavigator,
                           analytics: AnalyticsManager,
                           qx: Arguments?,
                           dialogManager: PepperAdvancedDialogSelector)

    /**
     * icon is a drawable resource id that is placed at the start of the secondary button.
     */
    fun setSecondaryButtonIcon(icon: Int)

    fun closeScreen()
}
