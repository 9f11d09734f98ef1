/*
 * Presenter contract for the pattern screen: drawn patterns arrive through patternDetected, mode
 * setters choose enrollment or collection, and button handlers and error hooks drive the view.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface PatternMethodPresenter extends MethodViewPresenter<PatternMethodView> {

  void patternDetected(String pattern, int length);

  void setEnableChangeMethod(boolean enableChangeMethod);
  void setEnableChangeUser(boolean enableChangeUser);
  void setToCollect();
  void setToCollectExpired();
  void setToEnroll();
  void showAlreadyUsedError();
  void showBadPatternError();
  void startOverClicked();
}
