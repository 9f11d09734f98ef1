/*
 * Binds a KycBlockerFragment to its layout. The constructor finds the toolbar, title, subtitle,
 * background image and why-we-ask button by id, assigns them to the fragment's fields, and wires
 * the button's click to onWhyWeAskClick. unbind reverses this by nulling the fields and detaching
 * the listener, and it may run only once.
 */
package com.solletor.features.kyc.blocker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycBlockerFragment_ViewBinding implements Unbinder {
  private KycBlockerFragment target;

  /**
   * The clickable view is kept apart from the fragment field so that unbind can still detach its
   * listener after whyWeAskButton has been nulled.
   */
  private View whyWeAskView;

  public KycBlockerFragment_ViewBinding(KycBlockerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.kyc_blocker_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.kyc_blocker_title, "field 'title'", PepperTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.kyc_blocker_subtitle, "field 'subTitle'", PepperTextView.class);
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.kyc_blocker_bg, "field 'bgImageView'", ImageView.class);
    // The view is found as a plain View first so one reference serves both the cast below and the
    // click listener. The description string names the click method for the error raised when the
    // id is absent.
    View view = Utils.findRequiredView(source, R.id.kyc_blocker_why_we_ask, "method 'onWhyWeAskClick'");
    target.whyWeAskButton = Utils.castView(view, R.id.kyc_blocker_why_we_ask, "field 'whyWeAskButton'", Button.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhyWeAskClick();
      }
    });
  }

  @Override
  public void unbind() {
    KycBlockerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subTitle = null;
    target.bgImageView = null;
    target.whyWeAskButton = null;

    // Passing null through the same call used to attach the listener detaches it, so the view no
    // longer calls back into the released fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
