/*
 * Drives the email settings screen. On attach it shows either the pending email or the stored
 * user's email, and loads push settings to show the email toggle. Email changes go to the account
 * settings endpoint, and their result becomes an alert; on success the session's user is synced.
 * Email toggle saves send a single "email" entry to the notification endpoint. Success and error
 * outcomes open full screens through the navigator.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.core.UserSession
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.AccountSettingsEndpoint
import com.solletor.network.endpoint.NotificationEndpoint
import com.solletor.screen.ErrorScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator

class ProfileEditPresenter @Inject
constructor(private val userDetailsManager: UserDetailsStore, private val userEndpoint: AccountSettingsEndpoint, private val notificationEndpoint: NotificationEndpoint, private val dataManager: UserSession,
            private val stringsMapper: ResourceStrings, private val navigator: ScreenNavigator) : BasePresenter<NotificationSettingsView>() {

    // Email set by the caller; when present at attach it is shown instead of reading the user
    // store.
    private var pendingEmail: String? = null

    override fun attachView(mvpView: NotificationSettingsView) {
        super.attachView(mvpView)
        // setPendingEmail must be called before attachView for the pending email to take effect.
        if (pendingEmail != null) {
            view?.showEmail(pendingEmail!!)
        } else {
            addJob {
                userDetailsManager.createObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { view?.showEmail(it.email) }
            }
        }
        // Loading is turned off in both the success and the failure handler of the settings load.
        view?.setLoading(true)
        addJob {
            notificationEndpoint.getPushSettings().observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pushSettings ->
                        view?.setLoading(false)
                        // Only an entry whose topic is exactly "email" triggers showEmailToggleOn;
                        // with no such entry, loading still ends but the toggle calls are skipped.
                        pushSettings.find { it.topic == "email" }?.let {
                            view?.showEmailToggleOn()
                            view?.setEmailEnabled(it.enabled)
                        }
                    }, { view?.setLoading(false) })
        }
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("PROFILE"))
    }

    fun showChangeEmailSuccess() {
        with(SuccessScreen.Builder(stringsMapper.getString(R.string.profile_edit_changing_email_success))) {
            setButtonText(stringsMapper.getString(R.string.close))
            setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
            navigator.pushScreen(build())
        }
    }

    fun onEditDetailsClicked() {
        view?.showEditDetails()
    }

    fun setPendingEmail(email: String?) {
        this.pendingEmail = email
    }

    private fun handleToggleResult(success: Boolean) {

        // Both branches end loading; only success syncs the user, so a failed change leaves the
        // session's user as it was.
        when (success) {
            true -> {
                view?.setLoading(false)
                dataManager.syncUser()
                view?.showEmailEnabledAlert()
            }
            false -> {
                view?.setLoading(false)
                view?.showEmailDisabled()
            }

        }
    }

    fun showToggleError(cta: Int) {
        showErrorScreen(stringsMapper.getString(R.string.profile_edit_details_error_title), stringsMapper.getString(R.string.profile_edit_details_toggle_error_content), stringsMapper.getString(R.string.profile_edit_details_error_button), cta)
    }

    fun updateEmail(email: String) {
        view?.setLoading(true)
        userEndpoint.setEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleToggleResult(response.success) }) { handleToggleResult(false) }
    }

    fun updatePushSetting(enabled: Boolean) {
        view?.setLoading(true)
        // Sends only the email key, so other topics are not part of this update.
        notificationEndpoint.updatePushSettings(mutableMapOf("email" to enabled))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setLoading(false)
                }, {
                    view?.setLoading(false)
                    view?.showSaveFailed()
                })
    }

    // showErrorDialog and showToggleError share the title and button text and differ only in body
    // text; cta is used as the button icon.
    fun showErrorDialog(cta: Int) {
        showErrorScreen(stringsMapper.getString(R.string.profile_edit_details_error_title), stringsMapper.getString(R.string.profile_edit_details_error_content), stringsMapper.getString(R.string.profile_edit_details_error_button), cta)
    }

    private fun showErrorScreen(title: String, subtitle: String, button: String, cta: Int) {
        with(ErrorScreen.Builder(title)) {
            setSubtitleText(subtitle)
            setButtonText(button)
            setButtonIcon(cta)
            // Whatever icon is given, the button's handler is always Back.
            setCtaHandler(ErrorCta.Back)
            navigator.pushScreen(build())
        }
    }
}
