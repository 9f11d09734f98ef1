/*
 * Links ChooseScanMethodFragment to its inflated layout. It sets the fragment's progressView and
 * routes the camera, upload and back buttons to onClickedScan, onClickedUpload and onClickedBack.
 * unbind undoes each step, and the fragment relies on progressView turning null there to skip late
 * background results.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChooseScanMethodFragment_ViewBinding implements Unbinder {
    private ChooseScanMethodFragment target;
    private View cameraButton;
    private View uploadButton;
    private View backButton;

    public ChooseScanMethodFragment_ViewBinding(final ChooseScanMethodFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw when the id is absent from the layout. The quoted text
        // names the field or method in that error message.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.choose_scan_method_progress,
            "field 'progressView'", PepperProgressView.class);
        cameraButton = Utils.findRequiredView(source, R.id.choose_scan_method_camera,
            "method 'onClickedScan'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a double tap does not open two screens.
        InstrumentationCallbacks.setOnClickListenerCalled(cameraButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedScan();
            }
        });

        uploadButton = Utils.findRequiredView(source, R.id.choose_scan_method_upload,
            "method 'onClickedUpload'");
        InstrumentationCallbacks.setOnClickListenerCalled(uploadButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedUpload();
            }
        });

        backButton = Utils.findRequiredView(source, R.id.choose_scan_method_back,
            "method 'onClickedBack'");
        InstrumentationCallbacks.setOnClickListenerCalled(backButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedBack();
            }
        });

    }

    @Override
    public void unbind() {
        ChooseScanMethodFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting progressView to null here makes the fragment's pending callbacks skip navigation
        // and spinner updates.
        target.progressView = null;

        // Each listener is removed before its reference is dropped, so the buttons stop calling
        // into the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(cameraButton, null);
        cameraButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(uploadButton, null);
        uploadButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(backButton, null);
        backButton = null;
    }
}
