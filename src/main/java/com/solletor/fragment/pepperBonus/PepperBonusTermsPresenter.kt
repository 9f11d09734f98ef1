/*
 * Backs the pepper bonus terms screen: it fills the view with bullet text, checks eligibility with
 * the endpoint, and sends the user to a join request or to an error or success screen.
 * setArguments must run before attachView, because attachView reads the terms-only flag to decide
 * whether to query eligibility and whether to show the continue button. Both network calls are
 * observed on the Android main thread and added to one CompositeSubscription, which detachView
 * clears. showError maps a response error to a logged analytics event and an error screen. A null
 * error gets a generic retry screen instead.
 */
package com.solletor.fragment.pepperBonus

import com.solletor.R
import com.solletor.adapter.BulletAdapter
import com.solletor.adapter.BulletItemType
import com.solletor.analytics.PepperBonusEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.PepperBonusTermsAndRegistrationArguments
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.ApplyToPepperBonusResponse
import com.solletor.network.endpoint.PepperBonusEligibilityResponse
import com.solletor.network.endpoint.PepperBonusEndpoint
import com.solletor.network.endpoint.PepperBonusError
import com.solletor.screen.ErrorScreen
import com.solletor.screen.PepperBonusErrorScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import timber.log.Timber
import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import unnamed.FragmentRouter
import java.util.ArrayList
import javax.inject.Inject

class PepperBonusTermsPresenter @Inject
constructor(private val activityNavigator: ScreenNavigator,
            val fragmentNavigator: FragmentRouter,
            private val analytics: AnalyticsTracker,
            private val pepperBonusEndpoint: PepperBonusEndpoint,
            private val errorHandler: ErrorHandler,
            private val stringsMapper: ResourceStrings) : BasePresenter<PepperBonusTermsView>() {

  // Set from the arguments. When true, the eligibility check is skipped and the continue button
  // stays hidden.
  private var viewTermsOnly = false
  private val subscriptions = CompositeSubscription()

  override fun detachView() {
    // Clearing before super.detachView stops pending eligibility or join callbacks from reaching
    // the view. CompositeSubscription.clear keeps the container usable, so a later attach can add
    // new subscriptions.
    subscriptions.clear()
    super.detachView()
  }

  fun setArguments(arguments: PepperBonusTermsAndRegistrationArguments) {
    viewTermsOnly = arguments.viewTermsOnly
  }

  override fun attachView(mvpView: PepperBonusTermsView) {
    super.attachView(mvpView)
    // Bullets are set first, so the terms show while the eligibility request is in flight.
    view?.setBullets(buildBulletItems())
    checkEligibility()
    view?.setContinueButtonVisible(!viewTermsOnly)
  }

  // Expects the terms array to hold at least three entries, because the first three are indexed
  // directly. For example, five entries give a header, three coloured bullets, a divider and two
  // grey bullets, which is seven items. Exactly three entries leave the grey range 3..2 empty, so
  // the list ends at the divider.
  private fun buildBulletItems(): List<BulletAdapter.BulletItem> {
    val subHeader = stringsMapper.getString(R.string.pepper_bonus_terms_and_registration_title)
    val header = stringsMapper.getString(R.string.pepper_bonus_terms_and_registration_subtitle)
    val items = stringsMapper.getTextArray(R.array.pepper_bonus_terms)
    val bulletItems = ArrayList<BulletAdapter.BulletItem>()
    bulletItems.add(BulletAdapter.BulletHeaderItem(R.drawable.pepper_bonus_terms_and_registration_plant_icon, subHeader, header))
    for (two in 0..2) {
      bulletItems.add(BulletAdapter.BulletBodyItem(BulletItemType.COLORED_ITEM, items[two]))
    }
    bulletItems.add(BulletAdapter.BulletDividerItem())
    for (i in 3..items.size - 1) {
      bulletItems.add(BulletAdapter.BulletBodyItem(BulletItemType.GREY_ITEM, items[i]))
    }
    return bulletItems
  }

  private fun checkEligibility() {
    // A terms-only view has nothing to join, so no request is made and no progress is shown.
    if (viewTermsOnly) return
    view?.setProgressVisible(true)
    subscriptions.add(pepperBonusEndpoint.getEligibility().observeOn(AndroidSchedulers.mainThread()).subscribe(
        Action1<PepperBonusEligibilityResponse> { response ->
          view?.setProgressVisible(false)
          // An eligible response only hides the progress; the user then proceeds through joinDeal.
          if (!response.isEligible) showError(response.errorMessage)
        },
        Action1<Throwable> { throwable ->
          view?.setProgressVisible(false)
          Timber.e(throwable, "Failed getting eligibility for pepper bonus deal")
          // If the view has detached, the safe call passes null to the error handler.
          errorHandler.handleError(view?.createErrorHandler(throwable)?.apply { setAllowFeed(true) })
        }))
  }

  private fun showSuccessScreen() {
    // Logged only when the join response reports success.
    analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_SIGNUP_APPROVE).build())
    activityNavigator.pushScreen(
        SuccessScreen.Builder(stringsMapper.getString(R.string.pepper_bonus_terms_and_registration_success_title))
            .apply {
              setSubtitleText(stringsMapper.getString(R.string.pepper_bonus_terms_and_registration_success_message))
              setButtonText(stringsMapper.getString(R.string.pepper_bonus_terms_and_registration_success_button))
              // The success screen's button leads back to the main tabs screen.
              setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
            }
            .build())
  }

  fun openConditions() {
    activityNavigator.pushScreen(ContactUsScreen("PEPPER_BONUS_CONDITIONS"))
  }

  // Logs the click before the request, so the attempt is recorded even if the call fails.
  fun joinDeal() {
    analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_SIGNUP_CLICK).build())
    view?.setProgressVisible(true)
    subscriptions.add(
        pepperBonusEndpoint.applyToPepperBonus().observeOn(AndroidSchedulers.mainThread()).subscribe(
            Action1<ApplyToPepperBonusResponse> { response ->
              view?.setProgressVisible(false)
              val isJoined = response.isJoined
              // A failed join goes through the same error mapping as a failed eligibility check.
              if (isJoined) showSuccessScreen()
              else if (!isJoined) showError(response.errorMessage)
            },
            Action1<Throwable> { throwable ->
              view?.setProgressVisible(false)
              Timber.e(throwable, "Failed to join pepper bonus deal")
              errorHandler.handleError(
                  view?.createErrorHandler(throwable)?.apply { setAllowFeed(true) })
            }))
  }

  // Hides the continue button and asks the view to watch error-screen navigation.
  fun onNotNowClicked() {
    view?.setContinueButtonVisible(false)
    view?.observeErrorNavigation()
  }

  // Generic errors go through activityNavigator. Each known error logs its own analytics event and
  // is shown through fragmentNavigator with back stack.
  private fun showError(error: PepperBonusError?) {
    if (error == null) activityNavigator.pushScreen(
        ErrorScreen.Builder(stringsMapper.getString(R.string.fragment_general_error_try_again_title))
            .apply {
              setButtonText(stringsMapper.getString(R.string.fragment_general_error_try_again_button_text))
              setCtaHandler(ErrorCta.Back)
            }
            .build())
    else when (error) {
      // Shares its strings, icon and flag with QUOTA_REACHED; the two differ only in the analytics
      // event logged.
      PepperBonusError.PLAN_IS_OVER -> {
        analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_ERR1_FINISHED).build())
        fragmentNavigator.showScreenWithBackStack(
            PepperBonusErrorScreen(
                R.drawable.ic_alert,
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_title),
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_message),
                false,
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_button)))
      }
      // The only case with the approval icon and no message text.
      PepperBonusError.ALREADY_PARTICIPANT -> {
        analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_ERR2_REGISTERED).build())
        fragmentNavigator.showScreenWithBackStack(
            PepperBonusErrorScreen(
                R.drawable.ic_approval,
                stringsMapper.getString(R.string.pepper_bonus_error_already_joined_title),
                null,
                false,
                stringsMapper.getString(R.string.pepper_bonus_error_already_joined_button)))
      }
      // Shares its strings and true flag with SALARY_TOO_LOW; only the analytics event differs.
      PepperBonusError.SALARY_OVERDUE -> {
        analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_ERR3_LONG_TIME).build())
        fragmentNavigator.showScreenWithBackStack(
            PepperBonusErrorScreen(
                R.drawable.ic_alert,
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_title),
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_message),
                true,
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_button)))
      }
      PepperBonusError.QUOTA_REACHED -> {
        analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_ERR4_LIMIT).build())
        fragmentNavigator.showScreenWithBackStack(
            PepperBonusErrorScreen(
                R.drawable.ic_alert,
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_title),
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_message),
                false,
                stringsMapper.getString(R.string.pepper_bonus_error_deal_is_over_button)))
      }
      PepperBonusError.SALARY_TOO_LOW -> {
        analytics.logEvent(PepperBonusEvent.Builder(PepperBonusEvent.AnalyticsName.SALARY_BONUS_ERR5_LOW_SALARY).build())
        fragmentNavigator.showScreenWithBackStack(
            PepperBonusErrorScreen(
                R.drawable.ic_alert,
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_title),
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_message),
                true,
                stringsMapper.getString(R.string.pepper_bonus_error_no_longer_deposit_salary_button)))
      }
    }
  }
}
