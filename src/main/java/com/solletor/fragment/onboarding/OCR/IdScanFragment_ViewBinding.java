/*
 * Binds IdScanFragment's example-scan layout. The title, subtitle, mock view and wrapper may be
 * missing and then stay null. The camera-start button and the back control are required and
 * forward taps to onClickCta$digital_min21Release and onClickBack$digital_min21Release. Both
 * clicked views are kept here so unbind can detach their listeners. unbind clears everything and
 * throws on a second call.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class IdScanFragment_ViewBinding implements Unbinder {
  private IdScanFragment target;

  private View ctaButtonView;

  private View backButtonView;

  public IdScanFragment_ViewBinding(final IdScanFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findOptionalViewAsType(source, R.id.young_scan_example_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findOptionalViewAsType(source, R.id.young_scan_example_subtitle, "field 'subtitleView'", TextView.class);
    // A missing camera-start id fails binding at once, and castView insists on a Button, so
    // ctaButton is never null while bound.
    view = Utils.findRequiredView(source, R.id.young_scan_example_camera_start, "method 'onClickCta$digital_min21Release'");
    target.ctaButton = Utils.castView(view, R.id.young_scan_example_camera_start, "field 'ctaButton'", Button.class);
    ctaButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickCta$digital_min21Release();
      }
    });
    // findViewById gives null if the layout has no such id, and it applies no type check to the
    // result.
    target.mock = source.findViewById(R.id.young_scan_example_mock);
    target.wrapper = Utils.findOptionalViewAsType(source, R.id.young_scan_example_title_wrapper, "field 'wrapper'", ViewGroup.class);
    // The back control has no fragment field; backButtonView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.young_scan_example_back, "method 'onClickBack$digital_min21Release'");
    backButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickBack$digital_min21Release();
      }
    });
  }

  public void unbind() {
    IdScanFragment fragment = target;
    if(fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      fragment.titleView = null;
      fragment.subtitleView = null;
      fragment.ctaButton = null;
      fragment.mock = null;
      fragment.wrapper = null;
      // Listeners are detached only after the fields are cleared, through the views saved at bind
      // time.
      InstrumentationCallbacks.setOnClickListenerCalled(ctaButtonView, null);
      ctaButtonView = null;
      InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null);
      backButtonView = null;
    }
  }
}
