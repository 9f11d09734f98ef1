package com.ts.policy_sdk.internal.ui.common.views;

/**
 * generic view interface
 */

public interface ViewPresenter<V> {

  /**
   * Called by the view when it comes into existence
   *
   * @param view The view that came into existence
   */
  void takeView(V view);

  /**
   * Called by the view when it is about to be destroyed
   *
   * @param view The view that is about to be destroyed
   */
  void dropView(V view);

  /**
   * Indicated if we have a view
   *
   * @return True if we have a view, false if not
   */
  boolean hasView();
}
