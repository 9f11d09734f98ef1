/*
 * On construction, looks up the progress view in a KycFragment's layout and stores it in the
 * fragment's progressBar field. unbind clears that field and the held fragment, and a second
 * unbind throws IllegalStateException.
 */
package com.solletor.features.kyc;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.Utils;
public final class KycFragment_ViewBinding implements Unbinder {
  private KycFragment target;

  public KycFragment_ViewBinding(KycFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    KycFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
