/*
 * Binds the shared scan layout into OnboardingOCRFragment. Every view lookup is required, so a
 * layout missing any of these ids fails at bind time, and the start button's taps go to
 * onClickStart. The binding also reads the ocrBlack color from the layout's context and groups the
 * four crop-mark pieces into blackBackgroundViews, which onClickStart recolors. unbind clears all
 * view fields and the start listener, and it throws if called twice.
 */
package com.solletor.fragment.onboarding.OCR;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pepper.ldb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OnboardingOCRFragment_ViewBinding implements Unbinder {
    private OnboardingOCRFragment target;

    private View startButtonView;

    public OnboardingOCRFragment_ViewBinding(final OnboardingOCRFragment target, View source) {
        this.target = target;

        View view;
        // The ids for titleView, mockView and startButton come from com.pepper.ldb.R, and the rest
        // come from com.solletor.R.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.onboarding_ocr_title, "field 'titleView'", TextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, com.solletor.R.id.onboarding_ocr_subtitle, "field 'subtitleView'", TextView.class);
        target.cropMarks = Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_crop_marks, "field 'cropMarks'");
        target.cameraPreview =
                Utils.findRequiredViewAsType(source, com.solletor.R.id.onboarding_ocr_camera_preview, "field 'cameraPreview'", FrameLayout.class);
        target.mockView = Utils.findRequiredViewAsType(source, R.id.onboarding_ocr_mock, "field 'mockView'", ImageView.class);
        target.mockViewWrapper = Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_mock_wrapper, "field 'mockViewWrapper'");
        // This view is both the startButton field and the click target; startButtonView keeps it
        // for unbind.
        view = Utils.findRequiredView(source, R.id.onboarding_ocr_camera_start, "field 'startButton' and method 'onClickStart'");
        target.startButton = view;
        startButtonView = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStart();
            }
        });
        target.scannerLine = Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_scanner_line, "field 'scannerLine'");
        target.titleWrapper = Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_title_wrapper, "field 'titleWrapper'");
        // The four crop-mark pieces form one list in this order, each looked up as required;
        // ButterKnife.apply in onClickStart iterates over it.
        target.blackBackgroundViews = Utils.listOf(new View[]{
                Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_crop_marks_1, "field 'blackBackgroundViews'"),
                Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_crop_marks_2, "field 'blackBackgroundViews'"),
                Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_crop_marks_3, "field 'blackBackgroundViews'"),
                Utils.findRequiredView(source, com.solletor.R.id.onboarding_ocr_crop_marks_4, "field 'blackBackgroundViews'")
        });
        // The color is resolved once, at bind time, through ContextCompat from the source view's
        // context.
        target.ocrBlack = ContextCompat.getColor(source.getContext(), com.solletor.R.color.ocrBlack);
    }

    @Override
    public void unbind() {
        OnboardingOCRFragment target = this.target;
        // Clearing target before the fields makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.subtitleView = null;
        target.cropMarks = null;
        target.cameraPreview = null;
        target.mockView = null;
        target.mockViewWrapper = null;
        target.startButton = null;
        target.scannerLine = null;
        target.titleWrapper = null;
        // ocrBlack is left as it is, since it is a plain int and holds no view reference.
        target.blackBackgroundViews = null;

        // The listener is detached through the saved startButtonView, because target.startButton
        // has already been nulled.
        InstrumentationCallbacks.setOnClickListenerCalled(startButtonView, null);
        startButtonView = null;
    }
}
