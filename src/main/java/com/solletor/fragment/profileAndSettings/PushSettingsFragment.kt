/*
 * Runs a screen of four notification switches (other, chat, marketing email, marketing SMS) and
 * carries out the calls its presenter makes through the view interface. A user's toggle goes to
 * onCheckedChanged, which logs an analytics event and passes the change to the presenter. Turning
 * email or SMS off instead snaps the switch back on and asks the presenter, which can open the
 * confirmation dialog built in showContent. That dialog's callbacks end in confirmPendingToggle or
 * onKeepOnClicked. The presenter is attached at the end of onViewCreated and detached in
 * onDestroyView, and code that sets a switch removes its listener first so onCheckedChanged does
 * not fire.
 */
package com.solletor.fragment.profileAndSettings

import android.os.Bundle
import android.support.v4.app.NotificationManagerCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.SwitchCompat
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.solletor.R
import com.solletor.analytics.PushSettingsEvent
import com.solletor.analytics.PushSettingsEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ResourceStrings
import com.solletor.core.ToolbarAction
import com.solletor.core.UserDetailsStore
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.dialogs.PepperAdvancedDialog.DialogType
import com.solletor.model.user.UserDto
import com.solletor.network.endpoint.PushSettingsItem
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.util.ViewAnimations
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.Identifiable
import unnamed.ApplicationComponent

/**
 * The fragment passes itself as the listener for the toolbar, for every switch and, through
 * setTargetFragment, for the marketing dialog.
 */
class PushSettingsFragment : BaseScreenFragment(), ProfileAndSettingsView, PepperToolbar.ActionListener, CompoundButton.OnCheckedChangeListener, PepperAdvancedDialog.Callback {

  /**
   * All injected fields are filled when injectComponent calls component.visit(this); as lateinit
   * fields, reading one before that throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var toolbarChatManager: HelpIconController

  @Inject
  lateinit var presenter: NotificationSettingsPresenter

  @Inject
  lateinit var errorHandler: ErrorHandler

  @Inject
  lateinit var analytics: AnalyticsManager

  @Inject
  lateinit var userDetailsManager: UserDetailsStore

  @Inject
  lateinit var stringsMapper: ResourceStrings

  /**
   * Points at the marketing dialog while it is open. showContent sets it, onViewCreated finds it
   * again by its tag, and the main, extra and cancel callbacks clear it.
   */
  private var advancedDialog: PepperAdvancedDialog? = null

  companion object {}

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  /**
   * Back and Help taps come back through onToolbarAction, because this fragment is the action
   * listener.
   */
  private fun setupToolbar() {
    val toolbar = findViewById<PepperToolbar>(R.id.push_settings_toolbar)
    toolbar.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
    toolbar.setTitle(getString(R.string.push_settings_title))
    toolbarChatManager.bindToolbar(toolbar, false)
  }

  /**
   * Unchecks the email switch silently: the listener is removed, the state is set, then the
   * listener is attached again, so no analytics event or presenter call follows.
   */
  override fun showProgress() {
    findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).setOnCheckedChangeListener(null)
    findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).isChecked = false
    findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).setOnCheckedChangeListener(this)
  }

  /**
   * Hides the progress view.
   */
  override fun showLoading() {
    findViewById<PepperProgressView>(R.id.push_settings_progressview).hide()
  }

  /**
   * Opens a bottom sheet dialog whose title, body and button text come from stringsMapper, using a
   * fixed tag.
   */
  override fun hideLoading() {

    val title = stringsMapper.getString(R.string.terms_and_conditions_what_does_it_mean)
    val body = stringsMapper.getString(R.string.push_settings_marketing_info_text)
    val url = stringsMapper.getString(R.string.push_settings_marketing_info_text_button)

    val dialog = AdditionalInfoBottomDialog().newInstance(body, title, "", url)
    dialog.show(requireActivity().supportFragmentManager, "marketing_info_dialog")
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
    return inflater.inflate(R.layout.fragment_push_settings, container, false)
  }

  /**
   * context!! throws if the fragment is not attached when the presenter asks.
   */
  override fun areNotificationsEnabled() = NotificationManagerCompat.from(context!!).areNotificationsEnabled()

  /**
   * Builds the marketing confirmation dialog. A MALE gender picks the male title and CTA strings,
   * and any other gender picks the female ones. Nothing is shown if fragmentManager is null. The
   * target fragment lets the dialog's callbacks reach this fragment.
   */
  override fun showContent() {
    fragmentManager?.let {
      val isMale = userDetailsManager.getCurrentDetails().gender == UserDto.UserGender.MALE
      val titleRes = if (isMale) R.string.marketing_dialog_title_male else R.string.marketing_dialog_title_female
      val ctaRes = if (isMale) R.string.marketing_dialog_cta_male else R.string.marketing_dialog_cta_female

      val builder = PepperAdvancedDialog.Builder(DialogType.STORE_RATING_REDIRECT_TO_GOOGLE, ctaRes).apply {
        setIconRes(R.drawable.ic_broken_heart_green)
        setTitleRes(titleRes)
        setMessageRes(R.string.marketing_dialog_text)
        setExtraActionRes(R.string.marketing_dialog_second_action)
      }

      advancedDialog = builder.build()
      advancedDialog?.setTargetFragment(this, 0)
      advancedDialog?.show(it, "marketing_dialog")
    }
  }

  /**
   * Does the same silent uncheck as showProgress, but for the SMS switch.
   */
  override fun hideContent() {
    findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).setOnCheckedChangeListener(null)
    findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).isChecked = false
    findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).setOnCheckedChangeListener(this)
  }

  /**
   * Animates the card in over 300 and attaches the listener to all four switches. Until this runs,
   * setting a switch in code does not reach onCheckedChanged, apart from the email and SMS
   * listeners that showProgress and hideContent attach.
   */
  override fun showEmptyState() {
    ViewAnimations.animate(findViewById<CardView>(R.id.push_settings_card), 300)
    findViewById<SwitchCompat>(R.id.push_settings_cc_switch).setOnCheckedChangeListener(this)
    findViewById<SwitchCompat>(R.id.push_settings_chat_switch).setOnCheckedChangeListener(this)
    findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).setOnCheckedChangeListener(this)
    findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).setOnCheckedChangeListener(this)
  }

  /**
   * Unchecks all four switches without removing their listeners, so any switch that flips fires
   * onCheckedChanged if its listener is attached.
   */
  override fun dismissDialog() {
    findViewById<SwitchCompat>(R.id.push_settings_cc_switch).isChecked = false
    findViewById<SwitchCompat>(R.id.push_settings_chat_switch).isChecked = false
    findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).isChecked = false
    findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).isChecked = false
  }

  /**
   * Matches the topic against the lowercase PushTopic names. For example, "chat" sets the chat
   * switch, while "CHAT" or an unknown topic changes nothing.
   */
  override fun setNotificationEnabled(topic: String, isEnabled: Boolean) {
    val otherString = PushTopic.OTHER.toString()
    val chatString = PushTopic.CHAT.toString()
    val emailString = PushTopic.EMAIL.toString()
    val smsString = PushTopic.SMS.toString()

    when (topic) {
      otherString -> findViewById<SwitchCompat>(R.id.push_settings_cc_switch).isChecked = isEnabled
      chatString -> findViewById<SwitchCompat>(R.id.push_settings_chat_switch).isChecked = isEnabled
      emailString -> findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).isChecked = isEnabled
      smsString -> findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).isChecked = isEnabled
    }
  }

  /**
   * Finds the switch by comparing it with each looked-up view. Every branch tracks
   * PUSH_PREF_CHANGED with a map from the topic to "true" or "false".
   */
  override fun onCheckedChanged(switchBtn: CompoundButton, isChecked: Boolean) {
    when (switchBtn) {
      findViewById<SwitchCompat>(R.id.push_settings_cc_switch) -> {
        val on = switchBtn.isChecked
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.PUSH_PREF_CHANGED, hashMapOf(Pair(PushTopic.OTHER.toString(), "$on"))))
        presenter.togglePushSetting(PushSettingsItem(PushTopic.OTHER.toString(), on))
      }
      findViewById<SwitchCompat>(R.id.push_settings_chat_switch) -> {
        val on = switchBtn.isChecked
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.PUSH_PREF_CHANGED, hashMapOf(Pair(PushTopic.CHAT.toString(), "$on"))))
        presenter.togglePushSetting(PushSettingsItem(PushTopic.CHAT.toString(), on))
      }
      findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch) -> {
        val on = switchBtn.isChecked
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.PUSH_PREF_CHANGED, hashMapOf(Pair(PushTopic.EMAIL.toString(), "$on"))))
        // Turning email off is not sent directly. The switch is put back to checked with its
        // listener removed, so this method does not run again, and presenter.onEmailSelected
        // decides what happens next. Turning it on is sent at once.
        if (!on) {
          findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).setOnCheckedChangeListener(null)
          findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).isChecked = true
          findViewById<SwitchCompat>(R.id.push_settings_marketing_email_switch).setOnCheckedChangeListener(this)
          presenter.onEmailSelected()
        } else presenter.togglePushSetting(PushSettingsItem(PushTopic.EMAIL.toString(), on))
      }
      findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch) -> {
        val on = switchBtn.isChecked
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.PUSH_PREF_CHANGED, hashMapOf(Pair(PushTopic.SMS.toString(), "$on"))))
        // SMS follows the same rule as email: an off toggle is reverted and passed to
        // onSmsSelected, and an on toggle goes straight to togglePushSetting.
        if (!on) {
          findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).setOnCheckedChangeListener(null)
          findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).isChecked = true
          findViewById<SwitchCompat>(R.id.push_settings_marketing_sms_switch).setOnCheckedChangeListener(this)
          presenter.onSmsSelected()
        } else presenter.togglePushSetting(PushSettingsItem(PushTopic.SMS.toString(), on))
      }
      else -> return
    }
  }

  /**
   * Hands the error to errorHandler with setAllowFeed(true).
   */
  override fun showError(throwable: Throwable) {
    val params = ErrorHandler.ErrorScreenParams(this, throwable)
    params.setAllowFeed(true)
    errorHandler.handleError(params)
  }

  /**
   * The presenter is detached and the toolbar unbound before super tears the view down.
   */
  override fun onDestroyView() {
    presenter.detachView()
    toolbarChatManager.unbind()
    super.onDestroyView()
  }

  /**
   * The toolbar and info text are set up before the presenter is attached, so the presenter's
   * first view calls find them ready. The dialog reference is recovered by tag, for example after
   * a configuration change, so the callbacks can still dismiss it.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupInfoText()
    analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.PUSH_PREF_SCREEN_REACHED))
    advancedDialog = fragmentManager?.findFragmentByTag("marketing_dialog") as PepperAdvancedDialog?
    presenter.attachView(this)
  }

  /**
   * Returns true only for Back, Help or HelpNewMessage; both help actions go to
   * onContactUsClicked.
   */
  override fun onToolbarAction(item: Identifiable?): Boolean {
    if (item == ToolbarAction.Back) {
      activity!!.onBackPressed()
      return true
    } else if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
      presenter.onContactUsClicked()
      return true
    }
    return false
  }

  /**
   * Confirming dismisses the dialog, clears the reference, and then lets the presenter apply the
   * pending toggle.
   */
  override fun onDialogMainAction(dialogType: DialogType) {

    advancedDialog?.dismiss()
    advancedDialog = null

    presenter.confirmPendingToggle()
  }

  /**
   * The opposing action does nothing, so the dialog and its reference stay as they are.
   */
  override fun onDialogOpposingAction(dialogType: DialogType) {
  }

  /**
   * The extra action and cancelling both dismiss the dialog and call onKeepOnClicked.
   */
  override fun onDialogExtraAction(dialogType: DialogType) {

    advancedDialog?.dismiss()
    advancedDialog = null

    presenter.onKeepOnClicked()
  }

  override fun onDialogCancelled(dialogType: DialogType) {

    advancedDialog?.dismiss()
    advancedDialog = null

    presenter.onKeepOnClicked()
  }

  /////////////////////////////////////////////////////////////////
  ///////////////////////////// ENUMS /////////////////////////////
  /////////////////////////////////////////////////////////////////

  enum class PushTopic {
    /**
     * toString gives "other", "chat", "email" and "sms". These strings are the topic keys in
     * PushSettingsItem, in analytics maps and in setNotificationEnabled.
     */
    OTHER, CHAT, EMAIL, SMS;

    override fun toString(): String {
      return super.toString().toLowerCase()
    }
  }

  /**
   * Underlines the whole text and sends clicks on it to the presenter's onWhatMeansClicked.
   */
  private fun setupInfoText() {
    val text = getString(R.string.terms_and_conditions_what_does_it_mean)
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

    findViewById<PepperTextView>(R.id.marketing_settings_info).text = spannableString

    findViewById<PepperTextView>(R.id.marketing_settings_info).setOnClickListener { presenter.onWhatMeansClicked() }
  }

  // Looks up a view inside this fragment's layout
  private fun <T : View> findViewById(viewToFindId: Int): T {
    // view!! throws if the view has not been created yet or has been destroyed, and the second !!
    // throws if the id is not found in the layout.
    return view!!.findViewById<T>(viewToFindId)!!
  }
}
