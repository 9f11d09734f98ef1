/*
 * Binds the wrapper fragment's progress view to its field, and unbind clears that field and this
 * binding's fragment reference, throwing if called a second time.
 */
package com.solletor.fragment.fedex;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.Utils;
public final class FedexWrapperFragment_ViewBinding implements Unbinder {
  private FedexWrapperFragment target;

  public FedexWrapperFragment_ViewBinding(FedexWrapperFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks fedex_wrapper_progress_view or that view is not a
    // PepperProgressView.
    target.progressView =
        Utils.findRequiredViewAsType(source, R.id.fedex_wrapper_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    FedexWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
