/*
 * Binds the PDF preview screen: a close ImageButton that calls onClickClosePdf, and a PDFView
 * stored as pdfPhoto. The close view is looked up only once. It is both stored on the fragment and
 * kept here, so that unbind can null the fragment's fields and then remove the listener.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PdfPreviewFragment_ViewBinding implements Unbinder {
  private PdfPreviewFragment target;

  private View closeView;

  public PdfPreviewFragment_ViewBinding(final PdfPreviewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pdf_preview_close_button, "method 'onClickClosePdf'");
    // Reuses the view already found above. castView throws IllegalStateException if the view is
    // not an ImageButton.
    target.closeButton = Utils.castView(view, R.id.pdf_preview_close_button, "field 'closeButton'", ImageButton.class);
    this.closeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClosePdf();
      }
    });
    // Bound after the listener is attached. A missing id or a non-PDFView here still fails the
    // whole binding.
    target.pdfPhoto = Utils.findRequiredViewAsType(source, R.id.pdf_photo_view, "field 'pdfPhoto'", PDFView.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is set to null before the fragment's fields are
    // cleared.
    PdfPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references, so the fragment holds no views once it is unbound.
    target.closeButton = null;
    target.pdfPhoto = null;

    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    this.closeView = null;
  }
}
