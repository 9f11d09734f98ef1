package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.TouchableViewPresenter;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

/**
 * Method-view-container presenter interface
 */

public interface MethodViewContainerPresenter extends ViewPresenter<MethodViewContainerView>, TouchableViewPresenter {

  /**
   * 'type' view is to host
   *
   * @param type The type to host
   */
  void setContainedMethodType(AuthenticationMethodType type);

  /**
   * 'class' view's implementation class to host -> custom view
   *
   * @param _class The type to host
   */
  void setContainedViewClass(Class<?> _class);

  /**
   * 'Change user' enabled?  If false, prevent user from changing user
   *
   * @param enable True if user can do this, false if Not
   */
  void setEnableChangeUser(boolean enable);

  /**
   * 'Change method' enabled?  If false, prevent user from changing method
   *
   * @param enable True if user can do this, false if Not
   */
  void setEnableChangeMethod(boolean enable);

  /**
   * 'Change user/method' widget visible?
   *
   * @param showCmouView True if user shall see/have access to this widget
   */
  void setShowCmouView(boolean showCmouView);

  /**
   * Top bar visible?
   *
   * @param showTopBar True if user shall see/have access to this widget
   */
  void setShowTopBar(boolean showTopBar);

  /**
   * Back button clicked
   */
  void backButtonClicked();

  /**
   * 'Change user' button clicked
   */
  void changeUserClicked();

  /**
   * 'Change method' button clicked
   */
  void changedMethodClicked();
}
