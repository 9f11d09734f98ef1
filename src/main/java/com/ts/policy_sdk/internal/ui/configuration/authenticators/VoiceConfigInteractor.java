/*
 * Runs voice enrollment through VoiceMethodPresenter. start() performs the inherited start and
 * then begins registration, and the inherited callbacks for entering enrollment, reporting errors
 * and prompting each registration step become presenter calls. Each authenticator error is mapped
 * to a string resource. When the presenter has no view, the error is reported as a listener
 * failure instead of being shown.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import android.content.Context;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class VoiceConfigInteractor extends VoiceNoUIConfigInteractor {
  @Inject
  VoiceMethodPresenter mPresenter;
  @Inject
  Context mContext;

  @Inject
  public VoiceConfigInteractor() {
  }

  @Override
  protected void setToEnroll() {
    mPresenter.setToEnroll();
  }

  @Override
  protected void showErrorMessage(UserAuthenticator.Error error) {
    // Each listed authenticator error gets its own message; any other value falls through to the
    // general configuration error message.
    int errMsgId;
    switch (error) {
      case NETWORK:
        errMsgId = R.string._TS_authcontrol_network_error_message;
        break;
      case BAD_ENROLLMENT_DATA:
        errMsgId = R.string._TS_voiceauth_error_voice_mismatch;
        break;
      case NO_ENROLLMENT_DATA:
        errMsgId = R.string._TS_voiceauth_error_properties;
        break;
      case INIT_FAILED:
        errMsgId = R.string._TS_voiceauth_error_config_init;
        break;
      default:
        errMsgId = R.string._TS_voiceauth_error_config_general;
        break;
    }
    // With no attached view, the message cannot be shown, so the flow is failed through the
    // inherited interactor listener with DATA_PROCESSING_ERROR, and the chosen errMsgId is not
    // used.
    if (mPresenter.hasView()) {
      mPresenter.showErrorMessage(errMsgId);
    } else {
      mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
    }
  }

  @Override
  protected void showRegistrationStepMessage(int step, String phrase) {
    // Step 1 shows the begin text followed by the phrase in double quotes. For example, phrase
    // open sesame yields the begin text then "open sesame". Every other step shows the fixed
    // training message and ignores phrase.
    if (1 == step) {
      mPresenter.showMessage(mContext.getString(R.string._TS_voiceauth_message_enroll_begin)
          + "\"" + phrase + "\"");
    } else {
      mPresenter.showMessage(R.string._TS_voiceauth_message_enroll_train);
    }
  }

  @Override
  public void start() {
    // Registration is started only after the inherited start has returned.
    super.start();
    doRegistration();
  }


  @Override
  public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object result, T presenter) {

  }
}
