/*
 * Drives a loan error screen: the caller hands in LoanErrorArguments through applyArguments, and
 * attachView then pushes the stored title, subtitle, chat-button flag and a close-button label to
 * the LoanInfoView. The stored close behaviour decides both that label and what onCloseClicked
 * does, so applyArguments has to run before the view attaches.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.analytics.LoanEvent
import com.solletor.analytics.LoanEvent.AnalyticsName
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.LoanErrorArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.NewLoanMenuScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import kotlin.collections.listOf
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class LoanErrorPresenter @Inject constructor(private val navigator: ScreenNavigator,
                                             private val analytics: AnalyticsManager,
                                             private val stringsMapper: ResourceStrings) : StatefulPresenter<LoanInfoView>() {

    /**
     * Set only by applyArguments; reading it in attachView before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private var subTitleText: String? = null
    private var isChatButtonVisible: Boolean = true
    private var closeButtonBehaviour: ErrorCloseBehaviour = ErrorCloseBehaviour.BACK_TO_HOME

    fun onContactUsClicked() {
        navigator.pushScreen(ContactUsScreen("LOAN_ERROR"))
    }

    fun onCloseClicked() {
        // Going home resets the whole screen stack to the main tabs and logs a dismiss event,
        // while any other behaviour swaps the current screen for the new loan menu and logs
        // nothing.
        when (closeButtonBehaviour == ErrorCloseBehaviour.BACK_TO_HOME) {
            true -> {
                analytics.track(LoanEvent.Builder(AnalyticsName.LOANS_NEW_NOT_AVAILABLE_DISMISS).build())
                navigator.setScreens(listOf(MainTabsScreen()))
            }
            else -> navigator.replaceScreen(NewLoanMenuScreen::class.java)
        }
    }

    fun applyArguments(arguments: LoanErrorArguments) {
        title = arguments.titleText
        subTitleText = arguments.subTitleText
        isChatButtonVisible = arguments.isChatButtonVisible
        closeButtonBehaviour = arguments.closeButtonBehaviour
    }

    override fun attachView(mvpView: LoanInfoView) {
        super.attachView(mvpView)

        // The label follows the same split as onCloseClicked, so the button text matches where the
        // button leads.
        val closeButtonText = when (closeButtonBehaviour) {
            LoanErrorPresenter.ErrorCloseBehaviour.BACK_TO_HOME -> stringsMapper.getString(R.string.close)
            else -> stringsMapper.getString(R.string.new_loan_student_error_see_other_loans)
        }

        view?.showLoanInfo(title, subTitleText, isChatButtonVisible, closeButtonText)
    }

    enum class ErrorCloseBehaviour {
        BACK_TO_HOME,
        BACK_TO_PREV_SCREEN
    }

    companion object
}
