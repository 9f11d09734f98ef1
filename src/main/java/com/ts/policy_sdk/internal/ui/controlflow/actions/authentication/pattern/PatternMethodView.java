/*
 * Operations the pattern presenter calls on its screen: showing or hiding the change-user,
 * change-method and start-over buttons, clearing or flagging the drawn pattern, and supplying or
 * overriding the title and authentication text.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface PatternMethodView extends MethodView {

  String getOverridingAuthMessage();

  void hideChangeMethodButton();
  void hideChangeUserButton();
  void hideStartOverButton();

  void resetPattern();

  void setOverridingViewSubTitle(String title);
  void setOverridingViewTitle(String title);

  void showChangeMethodButton();
  void showChangeUserButton();
  void showStartOverButton();

  void wrongPattern();
}
