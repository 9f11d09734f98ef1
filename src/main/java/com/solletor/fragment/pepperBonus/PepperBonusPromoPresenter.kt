/*
 * Turns promo screen actions into screen pushes on ScreenNavigator. Every push except contact us
 * is preceded by a tracked PepperBonusEvent. Attaching a view also tracks a view event, so
 * analytics sees the screen open before any click.
 */
package com.solletor.fragment.pepperBonus

import com.solletor.analytics.PepperBonusEvent
import com.solletor.core.BasePresenter
import com.solletor.screen.PepperBonusTermsAndRegistrationScreen
import com.solletor.screen.SalaryTransferIntroScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class PepperBonusPromoPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager
) : BasePresenter<PepperBonusPromoView>() {

    override fun attachView(mvpView: PepperBonusPromoView) {
        // super.attachView runs first, so the view is attached before the event is tracked.
        super.attachView(mvpView)
        analytics.track(
                    PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_TERMS_VIEW)
                            .build()
        )
    }

    fun openContactUs() {
        // PEPPER_BONUS_PROMO tags where the contact screen was opened from. No analytics event is
        // sent on this path.
        navigator.pushScreen(ContactUsScreen("PEPPER_BONUS_PROMO"))
    }

    fun openTerms() {
        // The click event is tracked before the navigation push, so it is recorded before the
        // terms screen is pushed.
        analytics.track(
                    PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_TERMS_CLICK)
                            .build()
        )
        navigator.pushScreen(PepperBonusTermsAndRegistrationScreen(true))
    }

    fun openSalaryExplanation() {
        analytics.track(
                    PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_EXPLAIN_SALARY_CLICK)
                            .build()
        )
        navigator.pushScreen(SalaryTransferIntroScreen())
    }
}
