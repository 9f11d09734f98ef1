package com.salesforce.android.sos.service;

import de.greenrobot.event.EventBus;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Binder;
import android.widget.Toast;

import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.state.HoldStateTracker;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * What the service hands to the public API when it binds: the way into the running session.
 */
@Singleton
public class SosBinder extends Binder {

    private final EventBus mBus;
    private final KeyboardOverlay mKeyboardOverlay;
    private final Extras mExtras;
    private final HoldStateTracker mHoldStateTracker;
    private final ShareType mShareType;

    /**
     * The share type in force when the session's service came up.
     */
    private final SosShareType mInitialShareType;

    @Inject
    public SosBinder(EventBus bus, KeyboardOverlay keyboardOverlay, Extras extras,
                     HoldStateTracker holdStateTracker, ShareType shareType) {
        mBus = bus;
        mKeyboardOverlay = keyboardOverlay;
        mExtras = extras;
        mHoldStateTracker = holdStateTracker;
        mShareType = shareType;
        mInitialShareType = shareType.getCurrentShareType();
    }

    public void post(Object event) {
        mBus.post(event);
    }

    /**
     * Registers a subscriber for the session's bus events.
     */
    public void register(Object subscriber) {
        mBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        if (mBus.isRegistered(subscriber)) {
            mBus.unregister(subscriber);
        }
    }

    /**
     * Ends the session at once, as a local end, without the end-session transaction.
     */
    public void stopSos() {
        mBus.post(new ShutdownEvent(SosInternalEndReason.Local));
    }

    public SosHoldState getHoldState() {
        return mHoldStateTracker.getHoldState();
    }

    public SosShareType getInitialShareType() {
        return mInitialShareType;
    }

    public void setShareType(SosShareType shareType) {
        // Only the share type manager can change what is shared; any other source is read-only.
        if (mShareType instanceof ShareTypeManager) {
            ((ShareTypeManager) mShareType).setShareType(shareType);
        }
    }

    public void hideKeyboard() {
        mKeyboardOverlay.unsetKeyboardDimensions();
    }

    public void showKeyboard(Rect rect) {
        mKeyboardOverlay.setKeyboardDimensions(rect);
    }

    public void capture(Toast toast) {
        mExtras.add(toast);
    }

    public void capture(Dialog dialog) {
        mExtras.add(dialog);
    }
}
