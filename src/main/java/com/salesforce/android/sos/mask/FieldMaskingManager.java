package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Keeps which masked fields (by view id) are on screen. While one is, screen sharing is paused:
 * a change of that goes to the bus as a {@link FieldMaskingEvent}, on the UI thread.
 */
@Singleton
public class FieldMaskingManager implements FieldMasking, Component {

    @Inject ShareType mShareType;
    @Inject SparseBooleanArray mExposedFields;
    @Inject EventBus mBus;
    @Inject @Named("uiThreadHandler") Handler mHandler;

    private boolean mExposed;

    @Inject
    FieldMaskingManager() {
    }

    @Override
    public void setup() {
        mExposedFields.clear();
        mExposed = false;
    }

    @Override
    public void teardown() {
        mExposedFields.clear();
    }

    /**
     * A camera share shows no fields of the app, so nothing is exposed then.
     */
    @Override
    public boolean isExposed() {
        return mExposed && !mShareType.getCurrentShareType().isCamera();
    }

    /**
     * Records whether the masked field with this view id is on screen now.
     */
    public void setFieldExposed(int viewId, boolean exposed) {
        if (exposed) {
            mExposedFields.put(viewId, true);
        } else {
            mExposedFields.delete(viewId);
        }
        final boolean anyExposed = mExposedFields.size() > 0;
        if (anyExposed != mExposed) {
            mExposed = anyExposed;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBus.post(new FieldMaskingEvent(anyExposed));
                }
            });
        }
    }
}
