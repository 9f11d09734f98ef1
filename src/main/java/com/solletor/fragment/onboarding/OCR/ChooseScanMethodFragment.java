/*
 * Lets the user choose between scanning a document with the camera and uploading a photo from the
 * gallery, for the card type carried in the screen arguments. The camera choice checks the CAMERA
 * permission. If it is granted, it opens the OCR screen for a passport or driving licence. If not,
 * it requests the permission, and onRequestPermissionsResult retries when access is granted. The
 * upload choice launches an image picker. Its result in onActivityResult loads and rotates the
 * picture off the main thread, saves it under the upload type name, resets the matching card
 * details in the shared onboarding data and opens the review screen. scanArguments is set in
 * createView and read by the later handlers, so every click and result relies on the view having
 * been created first.
 */
package com.solletor.fragment.onboarding.OCR;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.OnboardingEvent;
import com.solletor.analytics.OnboardingEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.OnboardingData;
import com.solletor.model.arguments.OnboardingDocOCRArguments;
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow;
import com.solletor.model.user.personaldetails.IdCardDetails;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;
import com.solletor.model.user.personaldetails.SecondaryCardDetails;
import com.solletor.network.FileUploadEndpoint;
import com.solletor.screen.onboarding.DocumentScanReviewScreen;
import com.solletor.screen.onboarding.DriversLicenceOCRScreen;
import com.solletor.screen.onboarding.PassportOCRScreen;
import com.solletor.util.ImageStorage;
import com.telreto.common.widget.PepperProgressView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.Screen;
import unnamed.ScreenNavigator;
import rx.schedulers.Schedulers;
import unnamed.ApplicationComponent;
import android.media.ExifInterface;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
public class ChooseScanMethodFragment extends BaseScreenFragment {
    @Inject ScreenNavigator navigator;
    @Inject AnalyticsManager analytics;
    /**
     * Not injected. The generated view binding sets it when the view is bound and sets it back to
     * null on unbind, which is what the null checks in onActivityResult test.
     */
    PepperProgressView progressView;
    @Inject ImageStorage imageStore;
    @Inject OnboardingData onboardingData;

    /**
     * Card type this screen was opened for, read from the fragment arguments in createView.
     */
    private OnboardingDocOCRArguments scanArguments;

    /**
     * Asks the host activity for landscape, and calls setRequestedOrientation only when landscape
     * is not already the requested value.
     */
    @Override public void lockPortraitOrientation() {
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override public boolean canGoBack() {
        return false;
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_scan_method, container, false);

        // Must run before any click or result handler, since they all dereference scanArguments.
        this.scanArguments = argumentsAs(OnboardingDocOCRArguments.class);

        // unbinder is inherited from the base class. Binding fills progressView and wires the
        // three buttons to the onClicked methods.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 2 must match startActivityForResult in onClickedUpload. Any result code
        // other than RESULT_OK is ignored.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Shown on the main thread before the work starts, and hidden again on both the
                // success and the error path.
                progressView.show();
                // The callable does content-resolver and storage I/O, so it runs on the io
                // scheduler and only the result handling runs on the main thread.
                Observable.fromCallable((Callable<Screen>) () -> {
                    Bitmap bitmap = loadRotatedBitmap(intent.getData());
                    // The same type name is the storage key for the bitmap and is also passed to
                    // the review screen, so both refer to the same saved image.
                    String type = getUploadTypeName(
                            scanArguments.getScannedOnboardingCardType());
                    imageStore.saveBitmap(bitmap, type);

                    // Runs after the bitmap is saved. If loading or saving throws, the onboarding
                    // data is left as it was and only the error handler runs.
                    saveSecondaryCardDetails(scanArguments.getScannedOnboardingCardType());

                    return new DocumentScanReviewScreen(
                            scanArguments.getScannedOnboardingCardType(), type,
                            DocumentScanReviewFlow.FROM_GALLERY);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        screen -> {
                            // progressView is null once the view has been unbound, so a result
                            // that arrives after that neither navigates nor touches the view.
                            if (progressView != null) {
                                navigator.showScreenWithBackStack(screen);

                                progressView.hide();
                            }
                        }, error -> {
                            if (progressView != null) {
                                progressView.hide();
                            }
                        });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Returns the image decoded at reduced size and turned upright. The rotation comes from the
     * media store's ORIENTATION column, and from the file's EXIF tag only when no row is found.
     */
    private Bitmap loadRotatedBitmap(Uri imageUri) throws IOException {
        Cursor cursor = getActivity().getContentResolver().query(imageUri, new String[]{
                MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.Media.SIZE
        }, null, null, null);
        Integer orientationDegrees = null;
        // A row holding orientation 0 still counts as found, so EXIF is not read and the rotate
        // step below runs with 0 degrees.
        if (cursor != null && cursor.moveToFirst()) {
            orientationDegrees = cursor.getInt(0);
            cursor.close();
        }
        // Obtain the image's width and height without loading it in memory
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass allocates no pixels and only fills outWidth and outHeight. Each
        // decode opens its own stream because this one has already been read.
        BitmapFactory.decodeStream(openImageStream(imageUri), null, options);
        // Load the bitmap, subsampling if necessary
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Example: a 4000x3000 photo gives maxSize 4000. 4000/1080.0 is about 3.7, which rounds to
        // 4, so the image decodes at about 1000x750. At 1080 or below, no subsampling is set.
        int maxSize = Math.max(options.outWidth, options.outHeight);
        if (maxSize > 1080) {
            bitmapOptions.inSampleSize = Math.round(maxSize / 1080.0f);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(openImageStream(imageUri), null, bitmapOptions);
        // If no orientation metadata was found, read the orientation from the image's EXIF data.
        orientationDegrees = orientationDegrees != null ? orientationDegrees : getOrientation(imageUri);
        if (orientationDegrees != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientationDegrees);
            // With filter true the rotated pixels are smoothed. Width and height swap for 90 and
            // -90.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * Starts the chosen card's details afresh in the shared OnboardingData. Passport and driving
     * licence each get a new SecondaryCardDetails of the matching type, and both ID types get a
     * new IdCardDetails. Any other value falls out of the switch and changes nothing.
     */
    private void saveSecondaryCardDetails(ScannedOnboardingCardType cardType) {
        switch (cardType) {
            case PASSPORT:
                SecondaryCardDetails passportCardDetails = new SecondaryCardDetails(SecondaryCardDetails.Type.PASSPORT);
                onboardingData.setSecondaryCardDetails(passportCardDetails);
                break;
            case DRIVER_LICENCE:
                SecondaryCardDetails driverCardDetails = new SecondaryCardDetails(SecondaryCardDetails.Type.DRIVER_LICENCE);
                onboardingData.setSecondaryCardDetails(driverCardDetails);
                break;
            case STANDARD_ID:
            case BIOMETRIC_ID:
                IdCardDetails idCardDetails = new IdCardDetails();
                onboardingData.setIdCardDetails(idCardDetails);
                break;
        }
    }


    // Maps the EXIF orientation tag to rotation degrees, or null when no rotation applies.
    private Integer getOrientation(Uri imageUri) throws IOException {
        // A missing tag reads as 1 and so maps to no rotation. Example: tag 6 returns 90, which
        // loadRotatedBitmap passes to Matrix.setRotate.
        switch (new ExifInterface(openImageStream(imageUri)).getAttributeInt("Orientation", 1)) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return -90;
            default:
                return null;
        }
    }

    /**
     * Only passport and driving licence have their own names. Every other card type, including
     * both ID types, is saved and reviewed as ID_CARD.
     */
    private String getUploadTypeName(ScannedOnboardingCardType cardType) {
        String type;
        switch (cardType) {
            case PASSPORT:
                type = FileUploadEndpoint.DocumentType.PASSPORT.name();
                break;
            case DRIVER_LICENCE:
                type = FileUploadEndpoint.DocumentType.DRIVING_LICENSE.name();
                break;
            default:
                type = FileUploadEndpoint.DocumentType.ID_CARD.name();
                break;
        }
        return type;
    }

    /**
     * Opens a new stream on each call, so every decode or EXIF read starts at the beginning of the
     * image.
     */
    private InputStream openImageStream(Uri imageUri) throws FileNotFoundException {
        return getActivity().getContentResolver().openInputStream(imageUri);
    }

    /**
     * Sends one click event tagged with the current card type and the given action, such as
     * take_pic or upload.
     */
    private void trackScanAction(String actionName) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("docType",
                OnboardingEvent.getAnalyticsName(scanArguments.getScannedOnboardingCardType()));
        extras.put("docAction", actionName);
        analytics.track(new OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_SCAN_DOC_ACTION_CLICK)
                .setAdditionalDetailsMap(extras).build());
    }

    public void onClickedBack() {
        getActivity().onBackPressed();
    }

    /**
     * Tracks the click, then opens the OCR screen only if camera access is already granted.
     * Otherwise it logs the missing access and a permission request, then asks for the permission
     * with request code 3. Card types other than passport and driving licence throw, since there
     * is no OCR screen for them here.
     */
    public void onClickedScan() {
        trackScanAction("take_pic");
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Screen screen;
            switch (scanArguments.getScannedOnboardingCardType()) {
                case PASSPORT:
                    screen = new PassportOCRScreen();
                    break;
                case DRIVER_LICENCE:
                    screen = new DriversLicenceOCRScreen();
                    break;
                default:
                    throw new IllegalStateException(
                            String.format("Unknown getScannedOnboardingCardType: %s",
                                    scanArguments.getScannedOnboardingCardType()));
            }
            navigator.showScreenWithBackStack(screen);
        } else {
            analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_ERR1_CAMERA_ACCESS));
            analytics.track(
                    OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_REQUEST,
                            OnboardingEvent.PermissionName.CAMERA.toString()));
            // Request code 3 must match the check in onRequestPermissionsResult.
            requestPermissions(new String[]{"android.permission.CAMERA"}, 3);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        if (requestCode == 3) {
            // An empty result array counts as denied.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                analytics.track(
                        OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_GRANTED,
                                OnboardingEvent.PermissionName.CAMERA.toString()));
                // Reruns the whole click, so take_pic is tracked a second time and the permission
                // is checked again before navigating.
                onClickedScan();
            } else {
                analytics.track(
                        OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_DENIED,
                                OnboardingEvent.PermissionName.CAMERA.toString()));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens a picker for any image type. The chosen image comes back to onActivityResult under
     * request code 2.
     */
    public void onClickedUpload() {
        trackScanAction("upload");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }
}
