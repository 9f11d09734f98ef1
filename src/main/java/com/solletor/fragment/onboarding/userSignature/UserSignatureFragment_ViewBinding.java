/*
 * Connects a UserSignatureFragment to its layout. The constructor finds seven views by id and
 * stores them in the fragment. Two of them, the clear icon and the OK button, also get click
 * listeners that call onClearClick and onOkButtonClick. unbind nulls those fields, removes both
 * listeners and works only once per binding.
 */
package com.solletor.fragment.onboarding.userSignature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PepperSignaturePad;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class UserSignatureFragment_ViewBinding implements Unbinder {
  private UserSignatureFragment target;

  /**
   * Plain View references, kept apart from the fragment's typed fields, so unbind can still remove
   * the listeners after those fields are nulled.
   */
  private View clearButtonView;

  private View okButtonView;

  public UserSignatureFragment_ViewBinding(final UserSignatureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class, so a layout mismatch fails at bind time.
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_loader, "field 'pepperProgressView'", PepperProgressView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_signature_pad, "field 'signaturePad'", PepperSignaturePad.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_hint_text, "field 'hintTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_signature_clear, "method 'onClearClick'");
    // One lookup serves two uses: the view becomes the typed clearSignature field and also the
    // click source.
    target.clearSignature = Utils.castView(view, R.id.fragment_user_signature_clear, "field 'clearSignature'", ImageView.class);
    clearButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_user_signature_ok_button, "method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.fragment_user_signature_ok_button, "field 'okButton'", Button.class);
    okButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    final UserSignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepperProgressView = null;
    target.toolbar = null;
    target.signaturePad = null;
    target.hintTextView = null;
    target.titleTextView = null;
    target.clearSignature = null;
    target.okButton = null;

    // Passing null removes the listener, so the view no longer holds the fragment through the
    // anonymous listener.
    InstrumentationCallbacks.setOnClickListenerCalled(clearButtonView,null);
    clearButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(okButtonView,null);
    okButtonView = null;
  }
}
