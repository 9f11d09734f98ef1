/*
 * Stand-in for service-common's device utilities (not served by any registry): follows the app's
 * configuration changes and tells its listener when the screen turns between portrait and
 * landscape.
 */
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.salesforce.android.service.common.utilities.spatial.Orientation;

public class OrientationTracker implements ComponentCallbacks {

    public interface Listener {
        void onOrientationChange(Orientation orientation);
    }

    public static class Builder {
        private Context mContext;
        private Listener mListener;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder listener(Listener listener) {
            mListener = listener;
            return this;
        }

        public OrientationTracker build() {
            return new OrientationTracker(mContext.getApplicationContext(), mListener);
        }
    }

    private final Context mContext;
    private final Listener mListener;
    private Orientation mOrientation;

    OrientationTracker(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        mOrientation = orientationOf(context.getResources().getConfiguration());
        context.registerComponentCallbacks(this);
    }

    private static Orientation orientationOf(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Orientation orientation = orientationOf(newConfig);
        if (orientation != mOrientation) {
            mOrientation = orientation;
            if (mListener != null) {
                mListener.onOrientationChange(orientation);
            }
        }
    }

    @Override
    public void onLowMemory() {
    }

    public void teardown() {
        mContext.unregisterComponentCallbacks(this);
    }
}
