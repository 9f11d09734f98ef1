package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.TouchableView;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;

/**
 * View to hold auth type method views
 */

public interface MethodViewContainerView extends TouchableView {

  /**
   * Set the method type being hosted by the view
   *
   * @param type Method's type to set to view to host
   */
  void setContainedMethodType(AuthenticationMethodType type);

  /**
   * Set the view impl class to host -> custom method view
   *
   * @param _class Class of view implementation to instantiate and host
   */
  void setContainedViewClass(Class<?> _class);

  /**
   * Get the view that I am hosting
   *
   * @return The method view I am hosting
   */
  MethodViewImpl getContainedView();

  /**
   * Get the view's presenter
   *
   * @return The presenter, as I am allowed to return
   */
  MethodViewContainerPresenter getPresenter();

  /**
   * Show/hide change method widget
   *
   * @param showCmouView True to show, false to not
   */
  void setShowCmouView(boolean showCmouView);

  /**
   * Show/hide top bar widget
   *
   * @param showTopBar True to show, false to not
   */
  void setShowTopBar(boolean showTopBar);

  /**
   * Enable/disable change user
   *
   * @param enable True to enable, false to not
   */
  void setEnableChangeUser(boolean enable);

  /**
   * Enable/disable change method
   *
   * @param enable True to enable, false to not
   */
  void setEnableChangeMethod(boolean enable);
}
