/*
 * Routes clicks on the SMS intro button to SegmentationSmsIntroFragment.onClickButton(), and sets
 * no view field on the fragment itself. unbind() removes that listener and can run only once.
 */
package com.solletor.feature.segmentation;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SegmentationSmsIntroFragment_ViewBinding implements Unbinder {
  private SegmentationSmsIntroFragment target;

  /**
   * The only reference to the button, kept so unbind() can remove its listener.
   */
  private View buttonView;

  public SegmentationSmsIntroFragment_ViewBinding(final SegmentationSmsIntroFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.segmentation_sms_intro_btn,
        "method 'onClickButton'");
    buttonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickButton();

      }
    });
  }

  @Override
  public void unbind() {
    SegmentationSmsIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(buttonView, null);
    buttonView = null;
  }
}
