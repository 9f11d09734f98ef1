package com.salesforce.android.sos.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.service.ShutdownEvent;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.SosHoldStateEvent;
import com.salesforce.android.sos.state.SosStateEvent;

import javax.inject.Inject;


/**
 * One SOS session as the public API sees it: it starts and binds the session's service, follows the
 * session's state on the service's bus and tells the {@link Sos} listeners. Public so the bus
 * can call its handlers.
 */
public class SosSession implements ServiceConnection {

    private static final ServiceLogger log = ServiceLogging.getLogger(SosSession.class);

    private final SosOptions mOptions;
    private final SosConfiguration mConfig;

    private Context mContext;
    private SosBinder mBinder;
    private String mId;
    private SosState mState = SosState.Idle;

    @Inject
    SosSession(SosOptions options, SosConfiguration config) {
        mOptions = options;
        mConfig = config;
    }

    /**
     * Starts the session's service and binds to it; the service outlives the activity.
     */
    void bind(Activity activity) {
        mContext = activity.getApplicationContext();
        Intent intent = new Intent(mContext, SosService.class);
        mContext.startService(intent);
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    SosBinder getBinder() {
        return mBinder;
    }

    SosConfiguration getConfig() {
        return mConfig;
    }

    SosOptions getOptions() {
        return mOptions;
    }

    /**
     * The live agent's id of the session; null until the session is created on the pod.
     */
    String getId() {
        return mId;
    }

    SosState getState() {
        return mState;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (!(service instanceof SosBinder)) {
            log.error("Unexpected binder from the SOS service: {}", service);
            return;
        }
        mBinder = (SosBinder) service;
        mBinder.register(this);
        Sos.sessionCreated(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBinder = null;
    }

    public void onEvent(ClientEvent.Created event) {
        mId = event.getSessionInfo().getSessionId();
    }

    public void onEvent(SosStateEvent event) {
        mState = event.getState();
        Sos.sessionStateChange(this, event.getPreviousState(), event.getState());
    }

    public void onEvent(SosHoldStateEvent event) {
        Sos.holdStateChanged(this, event.getPreviousHoldState(), event.getHoldState());
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        Sos.shareTypeChanged(event.getCurrentShareType());
    }

    /**
     * The session is over: the service is let go and a new session may start.
     */
    public void onEvent(ShutdownEvent event) {
        if (mBinder != null) {
            mBinder.unregister(this);
            mBinder = null;
            mContext.unbindService(this);
        }
        Sos.clearActiveSession();
        Sos.sessionEnded(this, toEndReason(event.getReason()));
    }

    /**
     * The audio/video reasons are internal; the API reports them as an error.
     */
    private static SosEndReason toEndReason(SosInternalEndReason reason) {
        switch (reason) {
            case AvDisconnect:
            case AvPublisherLost:
            case AvSubscriberLost:
            case AvError:
                return SosEndReason.Error;
            default:
                return SosEndReason.valueOf(reason.name());
        }
    }
}
