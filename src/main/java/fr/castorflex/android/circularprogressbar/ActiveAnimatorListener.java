/*
 * Animator listener base that records whether its animation started and was not cancelled.
 * Subclasses use this in onFinished to tell a normal end from one caused by cancel.
 */
package fr.castorflex.android.circularprogressbar;

import android.animation.Animator;

abstract class ActiveAnimatorListener implements Animator.AnimatorListener {
  private boolean started = false;
  private boolean cancelled = false;

  public boolean isActive() {
    return started && !cancelled;
  }

  @Override public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override public final void onAnimationEnd(Animator animation) {
    // onFinished runs before started is cleared, so isActive inside it still describes the run
    // that just ended.
    onFinished(animation);
    started = false;
  }

  @Override public void onAnimationRepeat(Animator animation) {

  }

  @Override public void onAnimationStart(Animator animation) {
    cancelled = false;
    started = true;
  }

  /**
   * Called when the animation ends
   *
   * @param animation The animation that is ended
   */
  protected abstract void onFinished(Animator animation);
}
