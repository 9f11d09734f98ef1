/*
 * Binds the details confirmation screen: a progress label, a title, a subtitle, a PDFView preview
 * and a confirm button that calls onClickConfirm. Views are resolved and cast in the constructor,
 * so any missing or mistyped id fails the binding at once. unbind, allowed once, nulls the five
 * fragment fields and then removes the button listener.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SoldierSalaryDetailsConfirmationFragment_ViewBinding implements Unbinder {
  private SoldierSalaryDetailsConfirmationFragment target;

  /**
   * Holds the confirm view only so its listener can be cleared in unbind.
   */
  private View confirmView;

  public SoldierSalaryDetailsConfirmationFragment_ViewBinding(final SoldierSalaryDetailsConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has another view type.
    target.numericProgress = Utils.findRequiredViewAsType(source, R.id.soldier_details_confirmation_numeric_progress, "field 'numericProgress'", PepperTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.soldier_details_confirmation_title, "field 'title'", PepperTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.soldier_details_confirmation_subtitle, "field 'subtitle'", PepperTextView.class);
    // One lookup serves both the click binding and the confirmBtn field; the next line casts the
    // same view instead of searching again.
    view = Utils.findRequiredView(source, R.id.soldier_details_confirm_button, "method 'onClickConfirm'");
    target.confirmBtn = Utils.castView(view, R.id.soldier_details_confirm_button, "field 'confirmBtn'", PepperButton.class);
    this.confirmView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
    // The PDF preview is bound last. A failure here still leaves the exception to abort
    // construction, even though the listener is already attached.
    target.pdfPreview = Utils.findRequiredViewAsType(source, R.id.soldier_salary_pdf_preview, "field 'pdfPreview'", PDFView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is nulled, which marks the
    // binding as cleared.
    SoldierSalaryDetailsConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numericProgress = null;
    target.title = null;
    target.subtitle = null;
    target.confirmBtn = null;
    target.pdfPreview = null;

    // Removes the confirm listener by passing null for the same view.
    InstrumentationCallbacks.setOnClickListenerCalled(confirmView, null);
    this.confirmView = null;
  }
}
