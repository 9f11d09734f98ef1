/*
 * Runs an SOS session inside an Android service. onCreate builds the session's component, fills
 * the service's fields from it, sets up each part in a fixed order, then registers on the bus and
 * starts the lifecycle's metrics. Two events drive the end: a lifecycle state of ENDED makes the
 * service post a ShutdownEvent carrying the tracked end reason, and any ShutdownEvent marks the
 * service as shut down and stops it. onDestroy posts a ShutdownEvent if none was seen,
 * unregisters, and tears the parts down in reverse setup order. The mShutdown flag, shared by the
 * event handler and onDestroy, keeps a second ShutdownEvent from being posted.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.salesforce.android.sos.BuildConfig;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.video.VideoManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The service that runs an SOS session while the app's activities come and go. It builds the
 * session's component from the active session's options and configuration, sets up the session's
 * parts, starts the lifecycle, and ends the session (a {@link ShutdownEvent} with the recorded end
 * reason) when the lifecycle reaches its end.
 */
public class SosService extends Service implements Injector {

    /**
     * The session's component; null until the service has built it.
     */
    private ServiceComponent mServiceComponent;

    /**
     * The bus this service registers on and posts every ShutdownEvent through; it stays null when
     * onCreate stops early, and onDestroy tests for that.
     */
    @Inject EventBus mBus;
    /**
     * Returned by onBind to every client that binds.
     */
    @Inject SosBinder mBinder;
    @Inject SosOptions mOptions;
    @Inject SosConfiguration mConfiguration;
    @Inject Handler mHandler;
    @Inject ActivityTracker mActivityTracker;
    @Inject SessionClient mClient;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject UncaughtExceptionHandler mUncaughtExceptionHandler;
    @Inject ServiceNotificationManager mServiceNotificationManager;
    @Inject OrientationReceiver mOrientationReceiver;
    @Inject BackgroundTracker mBackgroundTracker;
    @Inject DialogController mDialogController;
    @Inject SignalProxy mSignalProxy;
    @Inject DrawingManager mDrawingManager;
    @Inject AVSessionManager mAVSessionManager;
    @Inject ContainerManager mContainerManager;
    @Inject ToastManager mToastManager;
    /**
     * Set up last of all the parts, so it is the first to be torn down.
     */
    @Inject LifecycleEvaluator mLifecycleEvaluator;
    @Inject PhoneListener mPhoneListener;
    @Inject AgentToaster mAgentToaster;
    @Inject ShareTypeManager mShareTypeManager;
    @Inject NetworkCheckManager mNetworkCheckManager;
    @Inject ScreenChangeTracker mScreenChangeTracker;
    @Inject FieldMaskingManager mFieldMaskingManager;
    @Inject DataUsageTracker mDataUsageTracker;
    @Inject BatteryLevelTracker mBatteryLevelTracker;
    @Inject SoundManager mSoundManager;
    /**
     * Supplies the reason carried by each ShutdownEvent this service posts, from both the ENDED
     * handler and onDestroy.
     */
    @Inject EndReasonTracker mEndReasonTracker;
    @Inject OnboardingManager mOnboardingManager;
    @Inject PermissionsManager mPermissionsManager;
    @Inject AVSubscriberManager mAVSubscriberManager;
    @Inject PublicStateTracker mPublicStateTracker;
    @Inject HoldStateTracker mHoldStateTracker;
    @Inject MuteStateTracker mMuteStateTracker;
    @Inject VideoManager mVideoManager;
    @Inject ConnectionMonitor mConnectionMonitor;
    @Inject AVPublisherManager mAVPublisherManager;
    @Inject RenderManager mRenderManager;
    @Inject DisplaySizeTracker mDisplaySizeTracker;
    @Inject WindowSizeTracker mWindowSizeTracker;
    @Inject ScaleManager mScaleManager;

    /**
     * The parts set up in onCreate, in that order; torn down in the reverse order.
     */
    private final List<Component> mComponents = new ArrayList<>();

    /**
     * Set only by the ShutdownEvent handler. While it is false, onDestroy posts a ShutdownEvent of
     * its own, so the app hears exactly one end whichever way the service stops.
     */
    private boolean mShutdown;

    /**
     * Returns null when onCreate stopped early because no session was active.
     */
    @Override
    public ServiceComponent getServiceComponent() {
        return mServiceComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started with no session (the system restarting it): there is nothing to run.
        if (!Sos.isSessionActive()) {
            // Returning here leaves mBus null and mComponents empty, so onDestroy skips the bus
            // and tears nothing down.
            stopSelf();
            return;
        }
        // The module receives the options and configuration Sos holds at this moment, so the
        // session must already be active, as checked just above.
        mServiceComponent = DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this, Sos.getOptions(), Sos.getConfiguration()))
                .build();
        // Must come before the array below is built; otherwise every entry in it would be null and
        // setup would throw.
        mServiceComponent.inject(this);
        Component[] components = {
                mClient,
                mCaptureCoordinator,
                mUncaughtExceptionHandler,
                mServiceNotificationManager,
                mOrientationReceiver,
                mBackgroundTracker,
                mDialogController,
                mSignalProxy,
                mDrawingManager,
                mAVSessionManager,
                mContainerManager,
                mToastManager,
                mPhoneListener,
                mAgentToaster,
                mNetworkCheckManager,
                mScreenChangeTracker,
                mFieldMaskingManager,
                mDataUsageTracker,
                mBatteryLevelTracker,
                mSoundManager,
                mEndReasonTracker,
                mOnboardingManager,
                mPermissionsManager,
                mAVSubscriberManager,
                mPublicStateTracker,
                mHoldStateTracker,
                mMuteStateTracker,
                mVideoManager,
                mConnectionMonitor,
                mAVPublisherManager,
                mRenderManager,
                mDisplaySizeTracker,
                mWindowSizeTracker,
                mScaleManager,
                mLifecycleEvaluator
        };
        // Each part joins the teardown list only after its setup returns. If a setup throws, that
        // part and every part after it are left out of the list.
        for (Component component : components) {
            component.setup();
            mComponents.add(component);
        }
        // Registered after the parts, so what they post on the lifecycle's end (the public state)
        // reaches the app before the shutdown this service posts then.
        mBus.register(this);
        // Runs only after every part is set up and the service is registered. Any lifecycle state
        // this leads to is therefore seen by all the parts and by the ENDED handler.
        mLifecycleEvaluator.setInitialMetrics();
    }

    /**
     * The lifecycle's end is the session's end: the app hears it through the binder's bus.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.ENDED) {
            // The service is subscribed to this event type as well, so this post also reaches
            // onEvent(ShutdownEvent) below, which stops the service.
            mBus.post(new ShutdownEvent(mEndReasonTracker.getEndReason()));
        }
    }

    public void onEvent(ShutdownEvent event) {
        // Set before stopSelf so that onDestroy, when it follows, does not post a second
        // ShutdownEvent.
        mShutdown = true;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Null only when onCreate returned early, before injection; in that case there is no bus
        // to post to or leave.
        if (mBus != null) {
            if (!mShutdown) {
                // Covers a stop that did not come through a ShutdownEvent. The service is still
                // registered at this point, so its own handler also runs and sets mShutdown.
                mBus.post(new ShutdownEvent(mEndReasonTracker.getEndReason()));
            }
            // Unregistered after the post, so the service is not left listening once it is
            // destroyed.
            mBus.unregister(this);
        }
        // Walks the list backward, so each part is torn down before the parts set up ahead of it;
        // the lifecycle evaluator, added last, goes first.
        for (int i = mComponents.size() - 1; i >= 0; i--) {
            mComponents.get(i).teardown();
        }
        // Emptied so that a later pass over the list finds nothing to tear down twice.
        mComponents.clear();
        super.onDestroy();
    }

    /**
     * The SDK's version, the app's version name and the device (maker, model and Android release).
     */
    public VersionInformation getVersionInfo() {
        String appVersion;
        try {
            // Looks up this app's own package with no extra flags, to read its version name.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the app version is left null rather than failing the
            // call.
            appVersion = null;
        }
        // Joins maker, model and release with spaces: a maker of "M", a model of "X1" and a
        // release of "9" give "M X1 Android 9".
        String device = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
        return new VersionInformation(BuildConfig.VERSION_NAME, appVersion, device);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the same binder for every bind; it is null when onCreate returned early.
        return mBinder;
    }
}
