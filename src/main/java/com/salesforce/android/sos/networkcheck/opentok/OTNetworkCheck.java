package com.salesforce.android.sos.networkcheck.opentok;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Polls the connection strength at a fixed interval, reporting progress until a result
 * is known, and retries a limited number of times.
 */
public class OTNetworkCheck implements NetworkCheck, Runnable {
    private static final ServiceLogger log = ServiceLogging.getLogger(OTNetworkCheck.class);

    // Configuration
    static final int TIME_BETWEEN_STEPS = 250;
    static final int MIN_TIME_SECONDS = 5;
    static final int MAX_TIME_SECONDS = 20;
    /**
     * A step every 250 ms gives 4 steps per second, so EXPECTED_TOTAL_STEPS = 20 * 4 = 80.
     */
    static final int STEPS_PER_SECOND = (1000 / TIME_BETWEEN_STEPS);
    static final int EXPECTED_TOTAL_STEPS = MAX_TIME_SECONDS * STEPS_PER_SECOND;
    /**
     * mNumAttempts starts at 1, so retries happen only on attempts 1 and 2, which allows at most 3
     * attempts in all.
     */
    private static final int MAX_RETRY_COUNT = 3;

    @Inject @Named("uiThreadHandler") Handler mHandler;
    @Inject ConnectionStrength mConnectionStrength;

    /**
     * Tracks the amount of times the test has been attempted.
     */
    private int mNumAttempts = 1;

    private int mStepsElapsed;
    private Listener mListener;

    @Inject
    public OTNetworkCheck() {

    }

    /**
     * Rises toward EXPECTED_TOTAL_STEPS without reaching it: 1 step gives 1/4 * 80 = 20, 5 steps
     * give 50 and 77 steps give 77. Only the completion branch reports the full 80.
     */
    static int calculateProgress(int mStepsElapsed) {
        float normalizedSteps = mStepsElapsed / (float)(mStepsElapsed + 3);
        float normalizedProgress = normalizedSteps * EXPECTED_TOTAL_STEPS;
        return (int) normalizedProgress;
    }

    private void cleanup() {
        // Removing pending posts and nulling mListener together stop the loop; a run already
        // dispatched sees the null listener and returns.
        mHandler.removeCallbacks(this);
        mListener = null;
    }

    /**
     * Resets the connection strength calculations and increments the number of attempts.
     */
    private void reset() {
        mConnectionStrength.reset();
        mStepsElapsed = 0;
        mNumAttempts++;
    }

    /**
     * Whether the test should be retried.
     * @return {@code true} if it should be run again.
     */
    private boolean shouldRetry() {
        return (mNumAttempts < MAX_RETRY_COUNT);
    }

    @Override
    public void cancel() {
        cleanup();
    }

    @Override
    public void run() {
        if (mListener == null) {
            // The check has been cancelled
            return;
        }
        mStepsElapsed += 1;

        final ConnectionStrength.Snapshot snapshot = mConnectionStrength.getSnapshot();
        // Strength 0 keeps polling until 80 steps have elapsed. Any other strength, or reaching
        // the step limit, ends this attempt.
        if (snapshot.getStrength() == 0 && mStepsElapsed < EXPECTED_TOTAL_STEPS) {
            int progress = calculateProgress(mStepsElapsed);
            mListener.onProgressUpdate(progress, EXPECTED_TOTAL_STEPS);
        } else if (snapshot.getStrength() != 1 && shouldRetry()) {
            // Retry if we aren't over the max retry count.
            log.trace("Network check has failed, retrying...");
            reset();
        } else {
            // Reached on strength 1, or on any result once retries run out. No further step is
            // posted after this.
            final OpenTokTestStatistics statistics = OpenTokTestStatistics.create(snapshot);
            mListener.onProgressUpdate(EXPECTED_TOTAL_STEPS, EXPECTED_TOTAL_STEPS);
            mListener.onTestComplete(statistics);
            log.trace("Network check " + (statistics.passed() ? "passed" : "failed"));
            return;
        }

        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }

    @Override
    public void start(Listener listener) {
        log.trace("Starting network check");
        mListener = listener;
        // The first step runs one interval after start, not immediately.
        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }
}
