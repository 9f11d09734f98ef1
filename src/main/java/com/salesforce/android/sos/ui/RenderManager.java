/*
 * Drives the agent video surface. Incoming AV frames go to the GL renderer and trigger a surface
 * render, and EventBus events switch the renderer's frame mask and set the source frame size.
 * setup must run after injection: it wires the renderer listener, the default scale style and bus
 * registration. teardown undoes the registration and the listener and tears down the surface. The
 * mask follows the camera share type when the lifecycle reaches AV_CONNECTION. It is turned on
 * when a VideoActivity resumes, and off when any other activity resumes or the camera back button
 * is pressed.
 */
package com.salesforce.android.sos.ui;

import de.greenrobot.event.EventBus;

import android.os.Handler;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.video.VideoActivity;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class RenderManager implements Component, AVRenderer.RenderController, GLRenderer.Callbacks{
    private static final ServiceLogger log = ServiceLogging.getLogger(RenderManager.class);
    @Inject
    AgentVideoSurface mAgentVideoSurface;
    @Inject
    GLRenderer mGLRenderer;
    @Inject
    Handler mHandler;
    @Inject
    EventBus mBus;
    @Inject
    ShareType mShareType;

    @Inject
    public RenderManager(){ }

    @Override
    public View getView(){
        return mAgentVideoSurface;
    }

    @Override
    public void onAgentRendererDidDraw() {
        // Posting to the injected Handler runs the alpha change on that handler's thread, not on
        // the thread that made the renderer callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAgentVideoSurface.setAlpha(1.0f);
            }
        });
    }

    /**
     * Listen for lifecycle changes - in particular the transition to AV_CONNECTION.
     * @param newState - new lifecycle state.
     */
    public void onEvent(LifecycleEvent.NewState newState) {
        if (newState.getState() == LifecycleState.AV_CONNECTION) {
            // For example, if the current share type is camera when AV_CONNECTION arrives, the
            // mask mode becomes 1; otherwise it becomes 0.
            boolean shouldMask = mShareType.getCurrentShareType().isCamera();
            setRendererMask(shouldMask);
        }
    }

    @Override
    public void onFrame(AVRenderer.Frame frame) {
        mGLRenderer.displayFrame(frame);
        // The frame is handed to the renderer before requestRender, so the render that follows has
        // it available.
        mAgentVideoSurface.requestRender();
    }

    @Override
    public void onPause() {
        mAgentVideoSurface.onPause();
    }

    @Override
    public void onResume() {
        mAgentVideoSurface.onResume();
    }

    @Override
    public void onVideoPropertiesChanged(boolean isConnected) {
        log.trace("Video Properties Changed {}", isConnected);
        //Nop for now.
    }

    @Override
    public void setScaleStyle(int style) {
        // Style 2 fits the video into the view
        mGLRenderer.enableVideoFit(style == 2);
    }

    private void setRendererMask(boolean enableMask) {
        // Turns the flag into the renderer's integer mask mode: true gives 1, false gives 0.
        mGLRenderer.setFrameMaskMode(enableMask ? 1 : 0);
    }

    @Override
    public void setup() {
        mGLRenderer.setListener(this);
        // Starts with style 1, which leaves video fit disabled, because setScaleStyle enables it
        // only for style 2.
        setScaleStyle(1);
        mAgentVideoSurface.setRenderer(mGLRenderer);
        // Registration comes last, so bus events reach this object only after the renderer and
        // surface are wired together.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Unregistering comes first, so no new events touch the surface while it is being torn
        // down.
        mBus.unregister(this);
        mAgentVideoSurface.teardown();
        mGLRenderer.setListener(null);
    }

    /**
     * Listen for when the activity goes to the foreground.
     * If it goes to the VideoActivity we know that the camera becomes active and
     * have to render the mask.
     */
    public void onEvent(ActivityEvent.Resume event) {
        if (event.getActivity() instanceof VideoActivity) {
            setRendererMask(true);
        } else {
            setRendererMask(false);
        }
    }

    /**
     * If we hit the back button from the camera we should remove the mask from the video.
     */
    public void onEvent(CameraEvent.BackButtonPressed event) {
        setRendererMask(false);
    }

    public void onEvent(AVSessionEvent.StreamReceived streamEvent) {
        mAgentVideoSurface.setSourceFrameSize(streamEvent.getStream().getVideoSize());
    }
}
