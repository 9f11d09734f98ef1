/*
 * Builds and drives a panorama view. create assembles the layout, panorama, controls overlay and
 * event logger from the options and the environment, then returns a view whose setters and getters
 * forward to panorama. Camera changes come back through CameraChangeListener, which toggles the
 * controls overlay and may submit a location marker request. The ready callback is always posted
 * on executor, sometimes after an API-blocked check that can run onReady in its place.
 * onSaveInstanceState and onCreate round-trip the camera and the position id through a Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.m4b.maps.R;

import java.util.concurrent.Executor;

public final class PanoramaViewImpl extends qa1.a implements View.OnClickListener {
    /**
     * Package-visible so that ApiCheckCallback can post both the ready task and the blocked-path
     * ReadyRunnable onto it.
     */
    final Executor executor;
    /**
     * This zero camera is used by create whenever the options carry no camera, both for the
     * initial panorama setup and as fallbackCamera.
     */
    private static a72 defaultCamera;
    private final eg1 overlayManager;
    private final Context context;
    private final FrameLayout layout;
    private final pv1 panorama;
    private final rv1 linkClickHandler;
    private final wv1 eventLogger;
    private final ov1 controlsOverlay;
    private final ue1 lifecycleHelper;
    private final kf1 threadChecker;
    private final boolean gesturesEnabled;
    /**
     * onCreate restores this camera when the saved bundle has none; it equals options.f() or
     * defaultCamera.
     */
    private final a72 fallbackCamera;
    private final Resources resources;
    /**
     * Assigned in create right after construction, because the listener needs the finished view;
     * it is then registered with panorama.
     */
    private CameraChangeListener cameraListener;

    static {
        defaultCamera = new a72(0.0F, 0.0F, 0.0F);
    }

    private PanoramaViewImpl(Context context, Resources resources, pv1 panorama, kf1 threadChecker, ov1 controlsOverlay, FrameLayout layout, wv1 eventLogger, rv1 linkClickHandler, eg1 overlayManager, Executor executor, ue1 lifecycleHelper, boolean gesturesEnabled, a72 fallbackCamera) {
        this.context = context;
        this.resources = resources;
        this.panorama = panorama;
        this.threadChecker = threadChecker;
        this.controlsOverlay = controlsOverlay;
        this.layout = layout;
        this.eventLogger = eventLogger;
        this.linkClickHandler = linkClickHandler;
        this.overlayManager = overlayManager;
        this.executor = executor;
        this.lifecycleHelper = lifecycleHelper;
        this.gesturesEnabled = gesturesEnabled;
        this.fallbackCamera = fallbackCamera;
    }

    /**
     * Reached only through ReadyRunnable on the blocked path, where it runs in place of the user's
     * ready callback.
     */
    final void onReady() {
        this.overlayManager.i();
        this.lifecycleHelper.e();
    }

    public final void onPause() {
        this.panorama.e();
    }

    public final void onResume() {
        this.panorama.c();
    }

    /**
     * Unlike onPause and onResume, this also calls eventLogger.a() after stopping the panorama.
     */
    public final void onDestroy() {
        this.panorama.d();
        this.eventLogger.a();
    }

    public final View getLayout() {
        return this.layout;
    }

    public final boolean isGesturesEnabled() {
        return this.gesturesEnabled;
    }

    @Override
    public final void onClick(View view) {
        // Only clicks on the overlay's b() view act; the handler receives the panorama's current
        // location f() and camera g().
        if(view == this.controlsOverlay.b()) {
            this.linkClickHandler.a(this.panorama.f(), this.panorama.g());
        }

    }

    /**
     * Order matters: the panorama's view is added to the FrameLayout before the overlay, so the
     * overlay draws on top. PANORAMA_CREATED is logged before the view object is built.
     */
    public static PanoramaViewImpl create(com.google.android.m4b.maps.h options, boolean flag, fw1 environment) {
        lu1.a(environment);
        Context context = environment.c();
        FrameLayout layout = new FrameLayout(context);
        qw1 overlays = environment.a();
        eg1 overlayManager = overlays.a();
        environment.i().c();
        // The same session id is shared by the panorama and the event logger.
        String sessionId = iv1.a(false);
        pv1 panorama = iv1.a(sessionId, environment);
        ov1 controlsOverlay = new ov1(context, environment.d());
        ye1.a(options);
        a72 initialCamera = options.f();
        // With no camera in the options, sv1.a receives the (0, 0, 0) defaultCamera.
        if(initialCamera == null) {
            initialCamera = defaultCamera;
        }

        panorama.a(options.b(), options.c(), options.d(), sv1.a(initialCamera));
        environment.h().a(1);
        rv1 linkClickHandler = new rv1(context);
        layout.addView(panorama.l());
        layout.addView(controlsOverlay.a());
        bw1 loggingConfig = environment.b();
        tw1 clientInfo = new tw1(context, context.getPackageName());
        wv1 eventLogger = aw1.a(context, new pf1(clientInfo, overlayManager), loggingConfig, sessionId, x32.d(context));
        boolean gesturesEnabled;
        // A null option counts as false, so gestures are enabled only when the option is
        // explicitly true.
        if(options.g() != null && options.g().booleanValue()) {
            gesturesEnabled = true;
        } else {
            gesturesEnabled = false;
        }

        a72 fallbackCamera;
        if(options.f() != null) {
            fallbackCamera = options.f();
        } else {
            fallbackCamera = defaultCamera;
        }

        eventLogger.b(wv1.a.PANORAMA_CREATED);
        PanoramaViewImpl view = new PanoramaViewImpl(context, environment.d(), panorama, environment.f(), controlsOverlay, layout, eventLogger, linkClickHandler, overlays.a(), environment.g(), environment.j(), gesturesEnabled, fallbackCamera);
        // The listener is registered before the optional flags below are applied.
        view.cameraListener = new CameraChangeListener(view);
        panorama.a(view.cameraListener);
        InstrumentationCallbacks.setOnClickListenerCalled(controlsOverlay.b(), view);
        // Each flag is applied only when set, and null leaves the panorama untouched. The calls go
        // through the public setters, so each also logs its event: h is navigation, i zoom, a
        // panning, e street names.
        if(options.h() != null) {
            view.d(options.h().booleanValue());
        }

        if(options.i() != null) {
            view.a(options.i().booleanValue());
        }

        if(options.a() != null) {
            view.c(options.a().booleanValue());
        }

        if(options.e() != null) {
            view.e(options.e().booleanValue());
        }

        return view;
    }

    /**
     * The camera comes from d(), which runs threadChecker.a(). The position id k0 is written only
     * when the panorama has a location, so otherwise onCreate finds the key absent.
     */
    public final void onSaveInstanceState(Bundle bundle) {
        ua1.a(bundle, "camera", this.d());
        if(this.panorama.f() != null) {
            bundle.putString("position", this.panorama.f().k0);
        }

    }

    /**
     * Same pattern for every setter below: threadChecker.a() runs first, then one wv1 event is
     * logged, then the argument is forwarded unchanged to panorama.
     */
    @Override
    public final void c(boolean enabled) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_ENABLE_PANNING);
        this.panorama.c(enabled);
    }

    @Override
    public final void d(boolean enabled) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_ENABLE_NAVIGATION);
        this.panorama.d(enabled);
    }

    @Override
    public final boolean e() {
        // The getters run threadChecker.a() too, but log no event.
        this.threadChecker.a();
        return this.panorama.k();
    }

    @Override
    public final e72 f() {
        this.threadChecker.a();
        return this.panorama.f();
    }

    @Override
    public final void e(boolean enabled) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_ENABLE_STREET_NAMES);
        this.panorama.e(enabled);
    }

    /**
     * Builds a jv1 request for the position with the constant 21.0F, attaches the result handler,
     * and submits the request to overlayManager.
     */
    final void addLocationMarker(m62 position) {
        jv1 request = new jv1(position, 21.0F);
        request.a(new jv1.a() {
            @Override
            public final void a(jv1 marker) {
                // A result with h() of 0 produces nothing; otherwise only the first entry is used.
                if(marker.h() > 0) {
                    jv1.b info = marker.a(0);
                    String title = String.valueOf(PanoramaViewImpl.this.resources.getString(R.string.maps_YOUR_LOCATION));
                    String snippet = String.valueOf(info.a());
                    // Capacity is title length plus 2 for the separator plus snippet length, the
                    // exact result size; for example, 13 and 20 characters give 35.
                    String text = (new StringBuilder(String.valueOf(title).length() + 2 + String.valueOf(snippet).length())).append(title).append(": ").append(snippet).toString();
                    dv1.a(panorama.l(), text);
                }

            }
        });
        this.overlayManager.a(request);
    }

    @Override
    public final boolean c() {
        this.threadChecker.a();
        return this.panorama.w();
    }

    @Override
    public final a72 d() {
        this.threadChecker.a();
        return this.panorama.g();
    }

    @Override
    public final boolean b() {
        this.threadChecker.a();
        return this.panorama.i();
    }

    public final void onCreate(Bundle bundle) {
        // A missing camera falls back to fallbackCamera. A null bundle or an absent key gives an
        // empty position string, which is passed to panorama as it is.
        a72 camera = (a72)ua1.a(bundle, "camera");
        if(camera == null) {
            camera = this.fallbackCamera;
        }

        String position = bundle != null && bundle.containsKey("position")?bundle.getString("position"):"";
        this.panorama.a(camera, position);
    }

    @Override
    public final boolean a() {
        this.threadChecker.a();
        return this.panorama.j();
    }

    @Override
    public final void a(boolean enabled) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_ENABLE_ZOOM);
        this.panorama.a(enabled);
    }

    @Override
    public final void a(a72 camera, long duration) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_ANIMATE_TO);
        this.panorama.a(camera, duration);
    }

    @Override
    public final void a(String panoramaId) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_POSITION_WITH_ID);
        this.panorama.a(panoramaId);
    }

    @Override
    public final void a(m62 position) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_POSITION);
        this.panorama.a(position);
    }

    @Override
    public final void a(m62 position, int radius) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_POSITION_WITH_RADIUS);
        this.panorama.a(position, radius);
    }

    @Override
    public final void a(ia1 listener) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_CHANGE_LISTENER);
        this.panorama.a(listener);
    }

    @Override
    public final void a(ga1 listener) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_CAMERA_CHANGE_LISTENER);
        this.panorama.a(listener);
    }

    @Override
    public final void a(ka1 listener) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_CLICK_LISTENER);
        this.panorama.a(listener);
    }

    @Override
    public final void a(ma1 listener) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_LONG_CLICK_LISTENER);
        this.panorama.a(listener);
    }

    @Override
    public final g72 a(s82 wrappedPoint) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_PROJECT_TO_ORIENTATION);
        // Unwraps the s82 into a Point; if u82.a yields null, the method returns null without
        // querying the panorama.
        Point point = (Point)u82.a(wrappedPoint);
        return point == null?null:this.panorama.a(point.x, point.y);
    }

    @Override
    public final s82 a(g72 orientation) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_PROJECT_TO_POINT);
        // The panorama's screen point is wrapped back into an s82 for the caller.
        return u82.a(this.panorama.a(orientation));
    }

    /**
     * The callback is always posted to executor, never run inline. A RemoteException from it is
     * rethrown as z62, which must be unchecked because run() declares no exceptions.
     */
    public final void setOnPanoramaReadyCallback(final na1 callback) {
        this.threadChecker.a();
        this.eventLogger.a(wv1.a.PANORAMA_SET_ON_PANORAMA_READY_CALLBACK);
        Runnable helper = new Runnable() {
            @Override
            public final void run() {
                try {
                    callback.a(PanoramaViewImpl.this);
                } catch (RemoteException e) {
                    throw new z62(e);
                }
            }
        };
        // When x32.d(context) is false, the blocked check is skipped and the callback is posted
        // directly.
        if(x32.d(this.context)) {
            // Check first whether the Maps API is blocked before delivering the callback
            (new gf1(this.context, "com.google.android.gms")).a(new ApiCheckCallback(this, helper));
        } else {
            this.executor.execute(helper);
        }

    }

    /**
     * Bridges panorama camera changes to the controls overlay and the location marker of its
     * owning view.
     */
    public static class CameraChangeListener {
        final PanoramaViewImpl view;

        CameraChangeListener(PanoramaViewImpl panoramaView) {
            this.view = panoramaView;
        }

        public void onCameraChange(String description, e72 location) {
            boolean hasLocation = location != null;
            // When m82.a(context) is true the controls are always hidden; otherwise they show only
            // with a location, so a null location leads to a(false).
            boolean showControls = m82.a(view.context)?false:hasLocation;
            if(showControls) {
                view.controlsOverlay.a(description);
                view.controlsOverlay.a(true);
            } else {
                view.controlsOverlay.a(false);
            }

            // A marker needs both a non-null location and dv1.a(context) true; it uses the
            // location's j0 position.
            if(location != null && dv1.a(view.context)) {
                view.addLocationMarker(location.j0);
            }

        }
    }
}
