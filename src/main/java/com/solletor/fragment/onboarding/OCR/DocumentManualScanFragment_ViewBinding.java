/*
 * Wires DocumentManualScanFragment's views through ButterKnife. The constructor fills the four
 * view fields from the inflated layout and routes taps on the scan button to onClickTakePicture,
 * and unbind clears those fields and the listener. Every lookup is required, so a layout that
 * lacks one of these ids fails at bind time instead of leaving a null field.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import io.fotoapparat.view.CameraView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class DocumentManualScanFragment_ViewBinding implements Unbinder {
  private DocumentManualScanFragment target;

  private View buttonView;

  public DocumentManualScanFragment_ViewBinding(final DocumentManualScanFragment target,
      View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.document_manual_scan_camera_view, "field 'cameraView'", CameraView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.document_manual_scan_progress, "field 'progressView'", PepperProgressView.class);
    // One lookup serves as both the button field and the click target. buttonView keeps it so
    // unbind can still detach the listener after target.button is nulled.
    view = Utils.findRequiredView(source, R.id.document_manual_scan_button, "field 'button' and method 'onClickTakePicture'");
    target.button = view;
    buttonView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTakePicture();
      }
    });
    target.preview = Utils.findRequiredViewAsType(source, R.id.document_manual_scan_preview, "field 'preview'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentManualScanFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.progressView = null;
    target.button = null;
    target.preview = null;

    InstrumentationCallbacks.setOnClickListenerCalled(buttonView, null);
    buttonView = null;
  }
}
