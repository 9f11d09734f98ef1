/*
 * Builds a ScreenCaptureRunnable through its generated factory and members injector, with each
 * dependency supplied by a fixed provider, and runs it twice against a Robolectric activity. The
 * field-masking stub reads the test's mExposed flag, so flipping the flag between runs changes
 * what masking reports without rebuilding anything. The executor runs each command on the calling
 * thread, so each run's frame callback has fired before run returns. The frame handler records the
 * outcomes in order for the assertions.
 */
package com.salesforce.android.sos.capturer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.opentok.OTProvider;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import dagger.internal.MembersInjectors;
import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureRunnableTest {

    /**
     * Read by the FieldMasking stub on every call: true for the first run and false for the
     * second.
     */
    private boolean mExposed;

    @Test
    public void noFrameWhileMaskedFieldsShowThenTheWindowCroppedByItsTopOffset() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity built above is always reported as the foreground activity, for both the
        // tracker and the runnable.
        final ActivitySource source = new ActivitySource() {
            public Activity getForegroundActivity() {
                return activity;
            }
        };
        ScreenChangeTracker tracker = ScreenChangeTracker_Factory.create(
                ScreenChangeTracker_MembersInjector.create(provider(new EventBus()), provider(source))).get();
        ScreenCaptureRunnable runnable = ScreenCaptureRunnable_Factory.create(ScreenCaptureRunnable_MembersInjector.create(
                provider(new OTProvider()),
                provider((FieldMasking) new FieldMasking() {
                    public boolean isExposed() {
                        return mExposed;
                    }
                }),
                provider(tracker),
                provider((Executor) new Executor() {
                    public void execute(Runnable command) {
                        command.run();
                    }
                }),
                provider(source),
                provider(KeyboardOverlay_Factory.create(MembersInjectors.<KeyboardOverlay>noOp()).get()),
                provider(new Extras()),
                provider(SosConfiguration.DEFAULT_CONFIGURATION),
                provider((Lifecycle) new Lifecycle() {
                    public LifecycleState getCurrentState() {
                        return LifecycleState.AV_CONNECTION;
                    }
                }))).get();
        final List<Object> frames = new ArrayList<>();
        runnable.setup(new FrameHandler() {
            public void frameReady(CaptureData captureData) {
                // A delivered frame is recorded by its size, and a missing frame by the marker
                // "none".
                frames.add(captureData.getSize());
            }

            public void noFrameReturned() {
                frames.add("none");
            }
        });
        // With scale 1, a 100 by 200 window and 10 as the top offset, the expected frame is 100
        // wide and 200 − 10 = 190 high.
        runnable.setScaledWindowSize(Scale.create(1f), Size.create(100, 200), 10, 0);

        // While masked fields show, the run must produce no frame.
        mExposed = true;
        runnable.run();
        mExposed = false;
        runnable.run();

        assertEquals("none", frames.get(0));
        assertEquals(Size.create(100, 190), frames.get(1));
    }

    /**
     * Wraps one value in a Provider whose get returns that same instance every time.
     */
    private static <T> Provider<T> provider(final T value) {
        return new Provider<T>() {
            public T get() {
                return value;
            }
        };
    }
}
