/*
 * Hosts one map for a fragment. onInflate or onCreate settles the map options, onCreateView builds
 * the map through MapFactory with those options, and later lifecycle calls are passed to the
 * created map. Callbacks from getMapAsync that arrive before the map exists are queued and handed
 * to the map right after it is created. The options are saved under the "MapOptions" bundle key,
 * so a recreated fragment rebuilds the map with the same settings. onResume, onPause, onStart,
 * onStop, onLowMemory and onDestroyView use the map without a null check, so they expect
 * onCreateView to have run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Map fragment delegate that creates the map together with its view and forwards
 * lifecycle events to it.
 */
public class MapFragmentDelegate extends IMapFragmentDelegate.Stub {
    /**
     * Captures the device form factor and the configuration once, so every map built later gets
     * these same settings together with the options passed in.
     */
    public static class MapFactory {
        final boolean isTablet;
        final MapConfig mapConfig;

        MapFactory(boolean isTablet, MapConfig mapConfig) {
            this.isTablet = isTablet;
            this.mapConfig = mapConfig;
        }

        public MapDelegateImpl createMap(com.google.android.m4b.maps.d mapOptions) {
            return MapDelegateFactory.create(mapOptions, isTablet, mapConfig);
        }
    }

    /**
     * Null until the first onCreateView, and null again after onDestroy, or after onDestroyView
     * when the map asks to be destroyed with its view; isReady reports exactly this field.
     */
    private MapDelegateImpl delegate;
    private final MapFactory factory;
    /**
     * Callbacks requested before the map exists; onCreateView passes them on and then clears this
     * list.
     */
    private final List<MapReadyCallback> pendingCallbacks;
    private final Context context;
    /**
     * Set by onInflate or onCreate and read by onCreateView, so one of them must run before the
     * first onCreateView for the factory to receive options.
     */
    private com.google.android.m4b.maps.d mapOptions;

    private MapFragmentDelegate(MapFactory factory, Context context) {
        MapsPreconditions.checkNotNull(factory);
        this.factory = factory;
        pendingCallbacks = new ArrayList<MapReadyCallback>();
        this.context = context;
    }

    /**
     * Creates a new map fragment delegate.
     *
     * @param activity the activity hosting the map
     * @param mapConfig the map configuration, which also supplies the context
     */
    public static MapFragmentDelegate create(Activity activity, MapConfig mapConfig) {
        boolean isTablet = ActivityUtil.isTablet(activity);
        return new MapFragmentDelegate(
                new MapFactory(isTablet, mapConfig),
                mapConfig.getContext());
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
    public final void onDestroy() {
        // Null-checked because the map may already be gone after onDestroyView, or may never have
        // been created if no view was built.
        if (delegate != null) {
            delegate.onDestroy();
            delegate = null;
        }
        mapOptions = null;
    }

    @Override
    public final void onDestroyView() {
        // When the map is kept here, the next onCreateView reuses it and only detaches its view
        // from the old parent.
        if (delegate.shouldDestroyWithView()) {
            delegate.onDestroy();
            delegate = null;
        }
    }

    @Override
    public final void onLowMemory() {
        delegate.onLowMemory();
    }

    @Override
    public final boolean isReady() {
        return delegate != null;
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onExitAmbient() {
        if (delegate != null) {
            try {
                delegate.onExitAmbient();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }

    /** Forward onSaveInstanceState() call to delegate */
    @Override
    public final void onSaveInstanceState(Bundle arg) {
        // Stored under the same key that onCreate reads back, so a recreated fragment keeps these
        // options.
        if (mapOptions != null) {
            BundleUtil.putParcelable(arg, "MapOptions", mapOptions);
        }
        if (delegate != null) {
            delegate.onSaveInstanceState(arg);
        }
    }

    @Override
    public final void onEnterAmbient(Bundle arg) {
        if (delegate != null) {
            try {
                delegate.onEnterAmbient(arg);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }

    /**
     * Returns the map delegate, or null where the device only allows asynchronous access.
     */
    @Override
    @Deprecated
    public final MapDelegate getMap() {
        if (DeviceSupport.requiresAsyncAccess(context)) {
            LogUtil.log("This device does not support the use of MapFragment.getMap()."
                    + " Please use MapFragment.getMapAsync() instead.");
            return null;
        }
        return delegate;
    }

    @Override
    public final void onInflate(ObjectWrapper context, com.google.android.m4b.maps.d options,
            Bundle savedInstanceState) {
        mapOptions = options;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Options from onInflate take priority, the saved bundle is consulted only when none were
        // given, and a new default instance is the last resort, so mapOptions is non-null once
        // this method returns.
        if (mapOptions == null) {
            mapOptions = (com.google.android.m4b.maps.d) BundleUtil.getParcelable(savedInstanceState, "MapOptions");
        }
        if (mapOptions == null) {
            mapOptions = new com.google.android.m4b.maps.d();
        }
    }

    @Override
    public final ObjectWrapper onCreateView(ObjectWrapper inflater,
            ObjectWrapper container, Bundle savedInstanceState) {
        if (delegate == null) {
            ObjectWrapperUtil.unwrap(inflater);
            // The map is created only here, and only while no map exists; its onCreate runs before
            // pending callbacks are passed on, so the map is set up before it serves them.
            delegate = factory.createMap(mapOptions);
            delegate.onCreate(savedInstanceState);
            View view = delegate.getView();
            // Fire pending registered calls
            for (MapReadyCallback callback : pendingCallbacks) {
                try {
                    delegate.getMapAsync(callback);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
            // Cleared so that a map created again after onDestroy does not receive the same
            // callbacks a second time.
            pendingCallbacks.clear();
            return ObjectWrapperUtil.wrap(view);
        } else {
            View view = delegate.getView();
            // A reused view may still be attached to the container of the previous fragment view,
            // and an Android view can have only one parent, so it is removed before being returned
            // for re-adding.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return ObjectWrapperUtil.wrap(view);
        }
    }

    @Override
    public final void getMapAsync(MapReadyCallback callback) {
        if (delegate != null) {
            try {
                delegate.getMapAsync(callback);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } else {
            // Kept until onCreateView creates the map, which then passes each callback on in the
            // order it was added.
            pendingCallbacks.add(callback);
        }
    }
}
