/*
 * Collects toasts and dialogs so they can be drawn into captured frames. Each add is posted to the
 * handler named uiThreadHandler and applied later on its thread, while the read methods return the
 * lists themselves.
 */
package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * This stores dialogs and toasts that should be captured
 * in the application flow.
 */
@Singleton
public class Extras {

    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    private ArrayList<Toast> mToasts = new ArrayList<>();
    private ArrayList<Dialog> mDialogs = new ArrayList<>();

    @Inject
    public Extras() {
    }

    /**
     * The toast is not in the list when this returns; it appears only once the posted runnable
     * runs. An isEmpty call made right after may still return true.
     */
    public void add(Toast toast) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mToasts.add(toast);
            }
        });
    }

    public Iterable<Dialog> dialogs() {
        return mDialogs;
    }

    /**
     * True only when neither list holds anything. The screen capture path treats a non-empty store
     * as a reason to redraw the window.
     */
    public boolean isEmpty() {
        return mDialogs.isEmpty() && mToasts.isEmpty();
    }

    public Iterable<Toast> toasts() {
        return mToasts;
    }

    public void add(Dialog dialog) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogs.add(dialog);
            }
        });
    }
}
