package com.salesforce.android.sos.service;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.internal.SosInternalEndReason;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * While the session runs, an exception nobody caught ends the session as an error before the
 * handler that was in place before takes the exception as usual.
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler, Component {

    @Inject EventBus mBus;

    private Thread.UncaughtExceptionHandler mPrevious;

    @Inject
    UncaughtExceptionHandler() {
    }

    @Override
    public void setup() {
        mPrevious = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void teardown() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(mPrevious);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            mBus.post(new ShutdownEvent(SosInternalEndReason.Error));
        } finally {
            if (mPrevious != null) {
                mPrevious.uncaughtException(thread, throwable);
            }
        }
    }
}
