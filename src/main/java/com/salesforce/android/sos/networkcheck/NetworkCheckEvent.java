/*
 * Namespaces the network test's bus events. The outer class cannot be instantiated, so only the
 * nested classes can be built, and each one is an immutable holder set in its constructor.
 */
package com.salesforce.android.sos.networkcheck;

/**
 * Bus events of the network test.
 */
public class NetworkCheckEvent {

    /**
     * Private so that the outer class serves only as a container.
     */
    private NetworkCheckEvent() {
    }

    public static class Start {
    }

    /**
     * Holds a current step out of a total, the same pair that
     * NetworkCheck.Listener.onProgressUpdate receives; 2 of 5 would be 40 percent.
     */
    public static class Progress {
        private final int mCurrent;
        private final int mTotal;

        public Progress(int current, int total) {
            mCurrent = current;
            mTotal = total;
        }

        public int getCurrent() {
            return mCurrent;
        }

        public int getTotal() {
            return mTotal;
        }
    }

    /**
     * Wraps the test's result object so that bus subscribers can call passed() on it.
     */
    public static class Statistics {
        private final NetworkCheck.Statistics mStatistics;

        public Statistics(NetworkCheck.Statistics statistics) {
            mStatistics = statistics;
        }

        public NetworkCheck.Statistics getStatistics() {
            return mStatistics;
        }
    }

    /**
     * The test ended: passed tells the verdict; error means the test itself failed to run.
     */
    public static class Complete {
        private final boolean mPassed;
        private final boolean mError;

        public Complete(boolean passed, boolean error) {
            mPassed = passed;
            mError = error;
        }

        public boolean isPassed() {
            return mPassed;
        }

        public boolean isError() {
            return mError;
        }
    }
}
