/*
 * Drives the pattern authentication screen as a small state machine for both enrolling a new
 * pattern and collecting one. setToEnroll or setToCollect picks the state, and onLoad configures
 * the buttons and messages for that state whenever it runs with a view attached. patternDetected
 * sends a collected pattern straight to the interactor, or stores the first or repeated enrollment
 * pattern. continueClicked validates the first pattern, then compares the second before
 * completing. Start over and back return from verification to the first enrollment step and
 * otherwise cancel through the interactor.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import android.content.Context;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

public class PatternMethodPresenterImpl
    extends MethodViewPresenterImpl<PatternMethodView>
    implements PatternMethodPresenter {

  /**
   * onLoad throws for INIT, so a mode setter must run before a view loads; a successful enrollment
   * also returns the state to INIT.
   */
  private enum State {
    INIT,
    ENROLL_START,
    ENROLL_VERIFY,
    COLLECT_START
  }

  /**
   * Holds one drawn pattern string together with the length reported for it.
   */
  private static class Pattern {
    String pattern;
    int length;

    public Pattern(String pattern, int length) {
      this.pattern = pattern;
      this.length = length;
    }
  }

  private static final String TAG = PatternMethodPresenterImpl.class.getCanonicalName();

  @Inject Context mContext;
  @Inject MethodInteractor.Provider mInteractorProvider;
  /**
   * Its validation rules decide whether a first enrollment pattern is accepted and supply the
   * minimum length shown in the too-short message.
   */
  @Inject @Named("pattern") AuthenticationMethod mMethod;

  /**
   * continueClicked ignores presses until the pattern for the current enrollment step has been
   * drawn.
   */
  private Pattern mEnrollFirstPattern;
  private Pattern mEnrollSecondPattern;

  private State mState = State.INIT;

  /**
   * Set by setToCollectExpired and never cleared in this class, so it stays true for later
   * collections by the same instance.
   */
  private boolean mIsCollectingExpiredMethod = false;

  /**
   * These are kept so that onLoad in collection mode can reapply them to a new view; both
   * enrollment states hide the two buttons regardless.
   */
  private boolean mEnableChangeUser = true;
  private boolean mEnableChangeMethod = true;

  @Inject
  public PatternMethodPresenterImpl() {
  }

  @Override
  public void backClicked() {
    // Back behaves exactly like start over: it steps back from verification and otherwise cancels.
    startOverClicked();
  }

  @Override
  public void changeMethodClicked() {
    mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.PATTERN, this);
  }

  @Override
  public void changedUserClicked() {
    mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.PATTERN, this);
  }

  @Override
  public void continueClicked() {
    int validateCode;

    // Collection and INIT match no case, so continue does nothing in those states.
    switch (mState) {
      case ENROLL_START:
        if (mEnrollFirstPattern == null) {
          return;
        }
        // The method's validation rules decide the result code.
        PatternRegDataValidator validator = new PatternRegDataValidator(mContext, mMethod.getValidationRules(), true);
        validateCode = validator.validateData(mEnrollFirstPattern.pattern);
        switch (validateCode) {
          case Error.NO_ERROR:
            // On success the drawing is cleared and the state moves to verification, so the next
            // patternDetected call fills mEnrollSecondPattern.
            getView().resetPattern();
            showMessage(R.string._TS_patternauth_message_enroll_repeat);
            mState = State.ENROLL_VERIFY;
            getView().showStartOverButton();
            break;

          case Error.SECRET_TOO_SHORT:
            showPatternTooShortError();
            break;

          case Error.SECRET_FORBIDDEN:
            showPatternBlacklistedError();
            break;

          case Error.SECRET_ALREADY_USED:
            showAlreadyUsedError();
            break;

          // Any code other than these four is treated as a programming error and thrown.
          default:
            throw new IllegalArgumentException("unhandled error code: " + validateCode);
        }

        break;
      case ENROLL_VERIFY:
        if (mEnrollSecondPattern == null) {
          return;
        }
        // Only the strings are compared. If they differ, the state stays ENROLL_VERIFY so the user
        // can draw again.
        if (mEnrollFirstPattern.pattern.equals(mEnrollSecondPattern.pattern)) {
          mState = State.INIT;
          getView().resetPattern();
          mInteractorProvider.get().complete(AuthenticationMethodType.PATTERN, mEnrollSecondPattern.pattern, this);
        } else {
          showPatternsDoNotMatchError();
          break;
        }

        break;
    }
  }

  @Override
  public AuthenticationMethod getMethod() {
    return mMethod;
  }

  @SuppressWarnings("ConstantConditions") @Override protected void onLoad() {
    Log.d(TAG, "Loading pattern view");

    // The drawing area is cleared on every load, so a reload never shows an earlier pattern.
    getView().resetPattern();

    switch (mState) {
      case COLLECT_START:
        if (mEnableChangeUser) {
          getView().showChangeUserButton();
        } else {
          getView().hideChangeUserButton();
        }
        if (mEnableChangeMethod) {
          getView().showChangeMethodButton();
        } else {
          getView().hideChangeMethodButton();
        }
        getView().hideStartOverButton();
        getView().hideActionButton();

        // Message priority is the expired-method notice first, then any overriding text from the
        // view, then the default prompt.
        if (mIsCollectingExpiredMethod) {
          getView().showMessageWithIntroduction(
              R.string._TS_authcontrol_message_method_expired_on_auth,
              R.string._TS_patternauth_message_auth, null);
        } else if (getView().getOverridingAuthMessage() != null) {
          showMessage(getView().getOverridingAuthMessage());
        } else {
          showMessage(R.string._TS_patternauth_message_auth);
        }

        break;
      case ENROLL_START:
        getView().hideChangeUserButton();
        getView().hideChangeMethodButton();
        getView().showStartOverButton();
        getView().setOverridingViewTitle(mContext.getString(R.string._TS_patternauth_enroll_title));
        showMessage(R.string._TS_patternauth_message_enroll);

        break;
      case ENROLL_VERIFY:
        getView().hideChangeUserButton();
        getView().hideChangeMethodButton();
        getView().showStartOverButton();

        showMessage(R.string._TS_patternauth_message_enroll_repeat);

        break;
      default:
        throw new IllegalArgumentException("Unsupported state " + mState);
    }
  }

  @Override
  public void patternDetected(String pattern, int length) {
    // During collection each pattern is submitted at once. During enrollment it is only stored
    // until continue is pressed. In INIT it is logged and dropped.
    switch (mState) {
      case COLLECT_START:
        mInteractorProvider.get().complete(AuthenticationMethodType.PATTERN, pattern, this);
        break;
      case ENROLL_START:
        mEnrollFirstPattern = new Pattern(pattern, length);
        break;
      case ENROLL_VERIFY:
        mEnrollSecondPattern = new Pattern(pattern, length);
        break;
      default:
        Log.e(TAG, "Unsupported state " + mState);
        break;
    }
  }

  @Override
  public void setEnableChangeMethod(boolean enableChangeMethod) {
    mEnableChangeMethod = enableChangeMethod;
    // Without a view only the flag is stored; onLoad applies it when a view loads in collection
    // mode.
    if (hasView()) {
      if (enableChangeMethod) {
        getView().showChangeMethodButton();
      } else {
        getView().hideChangeMethodButton();
      }
    }
  }

  @Override
  public void setEnableChangeUser(boolean enableChangeUser) {
    mEnableChangeUser = enableChangeUser;
    if (hasView()) {
      if (enableChangeUser) {
        getView().showChangeUserButton();
      } else {
        getView().hideChangeUserButton();
      }
    }
  }

  @Override
  public void setToCollect() {
    mState = State.COLLECT_START;
    startIfHasView();
  }

  @Override
  public void setToCollectExpired() {
    // The flag is set before the state change, so the load that setToCollect triggers already
    // shows the expired-method message.
    mIsCollectingExpiredMethod = true;
    setToCollect();
  }

  @Override
  public void setToEnroll() {
    mState = State.ENROLL_START;
    startIfHasView();
  }

  @Override
  public void showAlreadyUsedError() {
    showErrorMessage(R.string._TS_patternauth_message_enroll_already_used_err);
    wrongPattern();
  }

  @Override
  public void showBadPatternError() {
    showErrorMessage(R.string._TS_patternauth_message_auth_repeat_failure);
    wrongPattern();
  }

  @Override
  public void startOverClicked() {
    switch (mState) {
      // From verification, start over goes back to the first enrollment step and reloads. From any
      // other state, including INIT, it asks the interactor to cancel.
      case ENROLL_VERIFY:
        mState = State.ENROLL_START;
        getView().resetPattern();
        // onLoad is called directly here, so this path uses the view without checking that one is
        // attached.
        onLoad();
        break;
      default:
        mInteractorProvider.get().cancel(AuthenticationMethodType.PATTERN, this);
        break;
    }
  }

  private void showPatternBlacklistedError() {
    wrongPattern();
    showErrorMessage(R.string._TS_patternauth_message_enroll_blacklist);
  }

  private void showPatternTooShortError() {
    // The minimum length from the validation rules is filled into the localized template.
    String message = String.format(
        mContext.getResources().getString(R.string._TS_patternauth_message_enroll_min_length_err),
        mMethod.getValidationRules().getMinLength());
    wrongPattern();
    showErrorMessage(message);
  }

  private void showPatternsDoNotMatchError() {
    showErrorMessage(R.string._TS_patternauth_message_enroll_repeat_failure);
    wrongPattern();
  }

  /**
   * When no view is attached the new state only takes effect on the next load.
   */
  @SuppressWarnings("ConstantConditions") private void startIfHasView() {
    if (hasView()) {
      Log.d(TAG, "Starting view...");
      onLoad();
    }
  }

  /**
   * A missing view is logged as a warning rather than causing an exception.
   */
  private void wrongPattern() {
    PatternMethodView view = getView();
    if (view != null) {
      view.wrongPattern();
    } else {
      Log.w(TAG, "Trying to access view when it isn't present");
    }
  }
}
