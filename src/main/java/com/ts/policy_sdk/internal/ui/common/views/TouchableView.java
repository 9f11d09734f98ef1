package com.ts.policy_sdk.internal.ui.common.views;

/**
 * Interface for touch enabled controllable view
 */

public interface TouchableView {

  /**
   * Enable/disable touches
   *
   * @param enableTouches True to enable touches, false to disable
   */
  void setEnableTouches(boolean enableTouches);

  /**
   * Get the view's presenter
   *
   * @return The presenter, as I am allowed to return
   */
  TouchableViewPresenter getPresenter();
}
