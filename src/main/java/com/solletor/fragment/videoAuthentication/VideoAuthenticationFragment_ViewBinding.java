/*
 * Binds the VideoAuthenticationFragment's toolbar and call-to-action button from its layout via
 * ButterKnife and routes debounced CTA clicks to onClickCta; unbind reverses this by clearing the
 * fields and the listener, and may be called only once.
 */
package com.solletor.fragment.videoAuthentication;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoAuthenticationFragment_ViewBinding implements Unbinder {
  private VideoAuthenticationFragment target;

  private View ctaView;

  public VideoAuthenticationFragment_ViewBinding(final VideoAuthenticationFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.video_authentication_toolbar, "field 'toolbar'", PepperToolbar.class);
    view = Utils.findRequiredView(source, R.id.video_authentication_cta, "method 'onClickCta'");
    // The CTA view is looked up once and used twice: cast to Button for the ctaButton field, and
    // kept as ctaView so unbind can remove the listener from that same view.
    target.ctaButton = Utils.castView(view, R.id.video_authentication_cta, "field 'ctaButton'", Button.class);
    ctaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCta();
      }
    });
  }

  @Override
  public void unbind() {
    VideoAuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ctaButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
  }
}
