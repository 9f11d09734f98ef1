package com.salesforce.android.sos.networkcheck;

/**
 * A test of the connection's quality before the agent joins.
 */
public interface NetworkCheck {

    interface Listener {
        void onProgressUpdate(int currentProgress, int totalProgress);

        void onTestComplete(Statistics result);

        void onTestError();
    }

    /**
     * What the test measured, and whether that is enough for a session.
     */
    interface Statistics {
        boolean passed();
    }

    void start(Listener listener);

    void cancel();
}
