/*
 * Base for screens that run an OCR scan through a CheckOCRState controller and a FrameLayout, both
 * supplied by the subclass. startScanning initialises the controller with that container and the
 * activity, then attaches a listener that forwards success and failure maps to the subclass's
 * handlers, then starts the scan. stopScanning cancels and frees the controller. onPause stops any
 * scan that has not finished, and the start, stop and release steps catch exceptions and log them
 * instead of throwing.
 */
package com.solletor.fragment;

import android.content.pm.ActivityInfo;
import android.widget.FrameLayout;

import com.solletor.core.BaseScreenFragment;

import java.util.HashMap;

import lantabex.ocr.common.ScanListener;

import timber.log.Timber;

import unnamed.CheckOCRState;

public abstract class ScanFragment extends BaseScreenFragment {
    /**
     * Called again for each controller step and inside the catch blocks, so start, stop and
     * release each act on whatever it returns at that moment.
     */
    protected abstract CheckOCRState getScanController();
    protected abstract FrameLayout getScanContainer();
    protected abstract void handleScanSuccess(HashMap<String, Object> metadata);
    protected abstract void handleScanFailure(HashMap<String, Object> metadata);

    private final ScanListener scanListener = new ScanListener() {
        @Override
        public void onScanCanceled() {
            // A cancel only logs; neither subclass handler is called.
            Timber.i("OCR Canceled");
        }

        @Override
        public void onScanFailed(HashMap<String, Object> hashMap) {
            Timber.i("OCR Failed: %s", hashMap);
            handleScanFailure(hashMap);
        }

        @Override
        public void onScanSuccess(HashMap<String, Object> hashMap) {
            Timber.d("OCR Success: %s", hashMap);
            handleScanSuccess(hashMap);
        }
    };

    @Override
    public void lockPortraitOrientation() {
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    protected void releaseScanner() {
        try {
            getScanController().free();
        } catch (Exception e) {
            Timber.e(e, "Failed to free %s", getScanController().getClass().getSimpleName());
        }
    }

    protected void startScanning() {
        try {
            getScanController().init(getScanContainer(), getActivity());
            getScanController().setScanListener(scanListener);
            getScanController().startScan();
        } catch (Exception e) {
            Timber.e(e, "Failed to start scan %s",getScanController().getClass().getSimpleName());
        }
    }

    protected void stopScanning() {
        try {
            getScanController().cancelScan();
            getScanController().free();
        } catch (Exception e) {
            Timber.e(e, "Failed to stop scan IdOCRController");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!getScanController().isScanFinished()) {
            stopScanning();
        }
    }
}
