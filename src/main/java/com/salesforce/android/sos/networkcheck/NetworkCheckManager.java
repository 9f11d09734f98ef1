/*
 * Runs one network check each time the lifecycle enters the NETWORK_TEST state, and cancels it
 * when the lifecycle leaves that state. Each check comes from the injected provider and reports
 * back through the Listener callbacks. This class turns those callbacks into NetworkCheckEvent
 * posts on the shared EventBus: Start, then Progress, then Statistics and Complete. mTest is set
 * while a check is in flight and is cleared on completion, error or cancel. No lifecycle events
 * reach this class until setup has registered it with the bus.
 */
package com.salesforce.android.sos.networkcheck;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;


@Singleton
public class NetworkCheckManager implements Component, NetworkCheck.Listener {
    @Inject EventBus mBus;
    /**
     * A Provider rather than a single instance, so every start obtains its check through get().
     */
    @Inject Provider<NetworkCheck> mTestProvider;

    private NetworkCheck mTest;

    @Inject
    NetworkCheckManager() {

    }

    private void startTest() {
        // A second NETWORK_TEST entry while a check is still running fails here, because only
        // completion, error or cancel clears mTest.
        if (mTest != null) {
            throw new IllegalStateException("Unable to start concurrent tests.");
        }

        mTest = mTestProvider.get();
        mTest.start(this);

        // Start is posted only after start(this) has returned without throwing.
        mBus.post(new NetworkCheckEvent.Start());
    }

    private void cancelTestIfRunning() {
        if (mTest != null) {
            mTest.cancel();
            mTest = null;
        }
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.NETWORK_TEST) {
            startTest();
        } else if (event.getOldState() == LifecycleState.NETWORK_TEST) {
            cancelTestIfRunning();
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    @Override
    public void onProgressUpdate(int currentProgress, int totalProgress) {
        NetworkCheckEvent.Progress progress =
            new NetworkCheckEvent.Progress(currentProgress, totalProgress);
        mBus.post(progress);
    }

    @Override
    public void onTestComplete(NetworkCheck.Statistics result) {
        final boolean passed = result.passed();
        mBus.post(new NetworkCheckEvent.Statistics(result));
        mBus.post(new NetworkCheckEvent.Complete(passed, false));
        // Clearing the field lets the next NETWORK_TEST entry start a new check instead of
        // throwing the concurrent-test exception.
        mTest = null;
    }

    @Override
    public void onTestError() {
        // The error path posts Complete with passed false and the second flag true, and posts no
        // Statistics event.
        mBus.post(new NetworkCheckEvent.Complete(false, true));
        mTest = null;
    }
}
