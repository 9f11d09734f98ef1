/*
 * Binds the check-scanning fragment's views from the source view. Eight required views, including
 * the continue button, are stored in the fragment, and two optional views are looked up without
 * any check. Taps on the continue button call onContinue. unbind nulls all ten fields and removes
 * the one listener, and can run only once.
 */
package com.solletor.fragment.checks.deposit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DepositCheckOCRFragment_ViewBinding implements Unbinder {
  private DepositCheckOCRFragment target;

  private View continueButtonView;

  public DepositCheckOCRFragment_ViewBinding(final DepositCheckOCRFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_main_view, "field 'mainView'", FrameLayout.class);
    target.cropMarks = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_crop_marks, "field 'cropMarks'", ImageView.class);
    // Optional bindings: may be absent from some layouts
    target.cropMarksWrapper = source.findViewById(R.id.deposit_check_ocr_crop_marks_wrapper);
    target.scannedImagePreview = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_scanned_image_preview, "field 'scannedImagePreview'", ImageView.class);
    target.cameraPreviewCover = source.findViewById(R.id.deposit_check_ocr_camera_preview_cover);
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_success_message, "field 'successMessage'", PepperTextView.class);
    target.whatToScanCue = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_what_to_scan_cue, "field 'whatToScanCue'", PepperTextView.class);
    target.reminderInfo = Utils.findRequiredViewAsType(source, R.id.deposit_check_ocr_reminder_info, "field 'reminderInfo'", PepperTextView.class);
    // The continue button is stored as continueButton and also used as the click target; its raw
    // reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.deposit_check_ocr_cta_button, "method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.deposit_check_ocr_cta_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the cleanup makes a repeat unbind throw. The optional fields are
    // nulled too, which does no harm when they were never found.
    DepositCheckOCRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainView = null;
    target.cropMarks = null;
    target.cropMarksWrapper = null;
    target.scannedImagePreview = null;
    target.cameraPreviewCover = null;
    target.successMessage = null;
    target.whatToScanCue = null;
    target.reminderInfo = null;
    target.continueButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, null);
    this.continueButtonView = null;
  }
}
