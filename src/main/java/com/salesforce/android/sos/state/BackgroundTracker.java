/*
 * Tracks whether the app has no foreground activity and posts background events on the bus. setup
 * registers and seeds the flag from the activity source. Pause posts PendingEnter when no activity
 * is in front, and Stop re-checks later on the UI-thread handler and only then sets the flag and
 * posts Enter. Resume clears the flag and posts Leave. Apart from setup, the flag becomes true
 * only inside that posted re-check.
 */
package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import android.os.Handler;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;


@Singleton
public class BackgroundTracker implements Component {

    @Inject
    EventBus mBus;

    @Inject
    ActivitySource mActivitySource;

    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    /**
     * Read by isInBackground; written from the bus handlers and from the Stop runnable run on the
     * injected handler.
     */
    private boolean mInBackground = false;

    @Inject
    BackgroundTracker() {
    }

    public boolean isInBackground() {
        return mInBackground;
    }

    public void onEvent(final ActivityEvent.Resume event) {
        // Leave is posted only on a real change, so resuming while already in the foreground posts
        // nothing.
        if (mInBackground) {
            mInBackground = false;
            mBus.post(new BackgroundEvent.Leave());
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
        // A tracker set up while no activity is in front starts in the background, with no Enter
        // event posted.
        mInBackground = mActivitySource.getForegroundActivity() == null;
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(final ActivityEvent.Pause event) {
        if (!mInBackground && mActivitySource.getForegroundActivity() == null) {
            mInBackground = false;
            mBus.post(new BackgroundEvent.PendingEnter());
        }
    }

    public void onEvent(final ActivityEvent.Stop event) {
        // Check the foreground activity again on the UI thread handler
        // before entering the background state.

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Since this runs later, an activity that resumed in between keeps the app out of
                // the background, and no Enter is posted.
                if (mActivitySource.getForegroundActivity() == null) {
                    mInBackground = true;
                    mBus.post(new BackgroundEvent.Enter());
                }
            }
        });
    }
}
