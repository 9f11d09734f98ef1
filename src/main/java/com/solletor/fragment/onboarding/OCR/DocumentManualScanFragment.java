/*
 * Lets the user photograph a document by hand. The camera is built from the bound CameraView when
 * the view is created. A tap on the button captures one photo, shows it in the preview, saves it
 * under the card type's enum name and then pushes the review screen in the FAILED_SCAN flow. The
 * fotoapparat field is set only by setupCamera inside createView, so the calls on it in onStart
 * and onStop rely on the fragment lifecycle running createView first.
 */
package com.solletor.fragment.onboarding.OCR;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.arguments.OnboardingDocOCRArguments;
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow;
import com.solletor.screen.onboarding.DocumentScanReviewScreen;
import com.solletor.util.ImageStorage;
import com.telreto.common.widget.PepperProgressView;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.view.CameraView;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.parameter.ScaleType;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import io.fotoapparat.parameter.selector.Selectors;
import io.fotoapparat.parameter.selector.SizeSelectors;

public class DocumentManualScanFragment extends BaseScreenFragment {

    @Inject
    ImageStorage imageSaver;

    @Inject
    ScreenNavigator navigator;

    CameraView cameraView;

    PepperProgressView progressView;

    View button;

    ImageView preview;

    private Fotoapparat fotoapparat;
    private OnboardingDocOCRArguments arguments;

    @Override
    public void lockPortraitOrientation() {
        // Requests landscape orientation, and only when the activity isn't already asking for it.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected View createView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document_manual_scan, container, false);
        // Binding has to come before setupCamera, which hands cameraView to the builder; an
        // unbound cameraView would be null there.
        unbinder = ButterKnife.bind(this, rootView);

        arguments = argumentsAs(OnboardingDocOCRArguments.class);

        setupCamera();

        return rootView;
    }

    void onClickTakePicture() {
        // Disabled at once so a second tap can't start another capture before the callback hides
        // the button.
        button.setClickable(false);

        PhotoResult photoResult = fotoapparat.c();
        // The enum constant name is the file name, so every manual capture of the same card type
        // is saved under the same name.
        String filename = arguments.getScannedOnboardingCardType().name();

        photoResult.a().a(bitmap -> {
            progressView.show();
            button.setVisibility(View.GONE);
            cameraView.setVisibility(View.GONE);
            preview.setImageBitmap(bitmap.a);
            imageSaver.saveBitmapAsync(bitmap.a, filename).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                // progressView is nulled on unbind, so navigation is skipped when the save
                // finishes after the view is gone.
                if (progressView != null) {
                    navigator.pushScreen(new DocumentScanReviewScreen(arguments.getScannedOnboardingCardType(),
                            filename, DocumentScanReviewFlow.FAILED_SCAN), false);
                }
            });
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        fotoapparat.a();
    }

    @Override
    public void onStop() {
        super.onStop();
        fotoapparat.b();
    }

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        fragmentVisitor.visit(this);
    }

    private void setupCamera() {
        FotoapparatBuilder builder = Fotoapparat.with(getActivity());

        builder.into(cameraView);

        // Null entries are dropped, and so is any entry whose a times b is too large: 1280 by 960
        // gives 1,228,800 and passes, while 1920 by 1080 gives 2,073,600 and is filtered out.
        builder.a(Selectors.filtered(SizeSelectors.b(), it -> it != null && it.a * it.b <= 1500000));// At most 1.5 megapixels
        builder.previewScaleType(ScaleType.CENTER_CROP);

        // The result is kept in the field used later by onStart, onStop and onClickTakePicture.
        fotoapparat = builder.a();
    }
}
