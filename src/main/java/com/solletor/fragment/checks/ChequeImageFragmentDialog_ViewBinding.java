/*
 * Binds ChequeImageFragmentDialog to its layout: the toolbar and checkImageView fields are
 * assigned, and both the image itself and a separate flip button call flipSide on a click. unbind
 * clears the fields, detaches both listeners and may run only once.
 */
package com.solletor.fragment.checks;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChequeImageFragmentDialog_ViewBinding implements Unbinder {
  private ChequeImageFragmentDialog target;

  private View imageView;

  private View flipButtonView;

  public ChequeImageFragmentDialog_ViewBinding(final ChequeImageFragmentDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cheque_image_toolbar, "field 'toolbar'", PepperToolbar.class);
    View view;
    // The same view is both a field and a click target, so it is found once and then cast to
    // ImageView; the cast throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.cheque_image_image, "field 'checkImageView' and method 'flipSide'");
    target.checkImageView = Utils.castView(view, R.id.cheque_image_image, "field 'checkImageView'", ImageView.class);
    imageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.flipSide();
      }
    });
    // Tapping the image or this button has the same effect: one flip per debounced click.
    view = Utils.findRequiredView(source, R.id.cheque_image_flip_sides, "method 'flipSide'");
    flipButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.flipSide();
      }
    });
  }

  @Override
  public void unbind() {
    ChequeImageFragmentDialog target = this.target;
    // Throws on a second call; the dialog avoids that by setting its unbinder3 to null after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkImageView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(imageView, null);
    imageView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(flipButtonView, null);
    flipButtonView = null;
  }
}
