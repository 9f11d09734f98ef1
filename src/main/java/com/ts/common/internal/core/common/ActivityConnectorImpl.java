package com.ts.common.internal.core.common;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import javax.inject.Inject;

/**
 * Each started activity gets its own request code; the hosting activity hands its results to
 * processActivityResult, which calls the listener of that code once.
 */
public class ActivityConnectorImpl implements InternalActivityConnector {
    /** Request codes start high, away from the codes the hosting app uses itself. */
    private static final int FIRST_REQUEST_CODE = 0x7500;

    private final Activity mActivity;
    private final SparseArray<Listener> mListeners = new SparseArray<>();
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    @Inject
    public ActivityConnectorImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void startActivityForResult(Intent intent, Listener listener) {
        int requestCode = mNextRequestCode++;
        mListeners.put(requestCode, listener);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        Listener listener = mListeners.get(requestCode);
        if (listener == null) {
            return false;
        }
        mListeners.remove(requestCode);
        listener.resultReceived(resultCode, data);
        return true;
    }
}
