package com.salesforce.android.sos.screen;

import de.greenrobot.event.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;


/**
 * Receiver tracking configuration change {@link Intent}s to post
 * orientation updates via application bus.
 */
public class OrientationReceiver extends BroadcastReceiver implements Component, OrientationSource {

    /**
     * Both fields are injected after construction; getOrientation and setup cannot work until
     * injection has run.
     */
    @Inject Context  mContext;
    @Inject EventBus mBus;

    @Inject OrientationReceiver() {}

    @Override
    public Meta.Viewport.Orientation getOrientation() {
        // Any orientation other than portrait, including undefined or square, is reported as
        // LANDSCAPE.
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? Meta.Viewport.Orientation.PORTRAIT
                : Meta.Viewport.Orientation.LANDSCAPE;
    }

    /**
     * Convenience check whether we operate on landscape or not.
     * @return true if so. False if not.
     */
    @Override
    public boolean isLandscape() {
        return getOrientation() == Meta.Viewport.Orientation.LANDSCAPE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The orientation is read again from resources when the broadcast arrives, not from the
        // intent.
        if (intent.getAction().equals("android.intent.action.CONFIGURATION_CHANGED")) {
            // Post orientation change to global bus
            mBus.post(new ScreenEvent.OrientationChange(getOrientation()));
        }
    }

    @Override
    public void setup() {
        mContext.registerReceiver(this, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
    }

    @Override
    public void teardown() {
        // Unregistering without a prior setup makes Android throw IllegalArgumentException.
        mContext.unregisterReceiver(this);
    }
}
