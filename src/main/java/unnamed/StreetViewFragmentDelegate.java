/*
 * Adapts a Street View panorama to the view delegate interface. onCreate builds the panorama from
 * the options and configuration and restores saved state, and the other calls pass straight
 * through to it. Apart from getStreetViewPanorama, getStreetViewPanoramaAsync and onLowMemory,
 * every call expects onCreate to have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Street View panorama view delegate that forwards lifecycle calls to the panorama. */
public final class StreetViewFragmentDelegate extends IStreetViewPanoramaViewDelegate.Stub {

    private final Context context;
    private final com.google.android.m4b.maps.h streetViewOptions;
    private PanoramaViewImpl delegate;
    private final MapConfig config;

    public StreetViewFragmentDelegate(Context context, com.google.android.m4b.maps.h streetViewOptions,
            MapConfig config) {
        this.context = context;
        // A null argument is replaced by default options, so onCreate always has options to pass
        // on.
        this.streetViewOptions = streetViewOptions == null ? new com.google.android.m4b.maps.h() : streetViewOptions;
        this.config = config;
    }

    @Override
    @Deprecated
    public final StreetViewPanoramaDelegate getStreetViewPanorama() {
        if (DeviceSupport.requiresAsyncAccess(context)) {
            LogUtil.log(
                    "This device does not support the use of StreetViewPanoramaView.getStreetViewPanorama(). Please use StreetViewPanoramaView.getStreetViewPanoramaAsync() instead.");
            return null;
        }
        return delegate;
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final void onPause() {
        delegate.onPause();
    }

    @Override
    public final void onLowMemory() {}

    @Override
    public final void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public final ObjectWrapper getView() {
        return ObjectWrapperUtil.wrap(delegate.getView());
    }

    @Override
    public final void onSaveInstanceState(Bundle arg0) {
        delegate.saveInstanceState(arg0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only an Activity context can be checked for tablet size; any other context gives false.
        boolean useViewLiteMode = context instanceof Activity
                ? ActivityUtil.isTablet((Activity) context)
                : false;
        delegate = PanoramaViewImpl.create(streetViewOptions, useViewLiteMode, config);
        delegate.restoreInstanceState(savedInstanceState);
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback streetViewCallback) {
        // A callback requested before onCreate is not kept, so it is never invoked.
        if (delegate != null) {
            delegate.getPanoramaAsync(streetViewCallback);
        }
    }
}
