package com.ts.policy_sdk.internal.ui.common.views;

/**
 * Interface for presenters of views
 */

public interface TouchableViewPresenter {

  /**
   * Enable/disable all touches on ME
   *
   * @param enableTouches True to enable touches, false to disable
   */
  void setEnableTouches(boolean enableTouches);
}
