package com.salesforce.android.sos.monitor;

/**
 * The measured strength of the connection to the agent.
 */
public interface ConnectionStrength {

    /**
     * Not measured yet.
     */
    int STRENGTH_UNKNOWN = 0;

    /**
     * Good enough for a session.
     */
    int STRENGTH_GOOD = 1;

    /**
     * Too weak for a good session.
     */
    int STRENGTH_POOR = 2;

    /**
     * The strength at one moment.
     */
    class Snapshot {
        private final int mStrength;

        public Snapshot(int strength) {
            mStrength = strength;
        }

        /**
         * One of STRENGTH_UNKNOWN, STRENGTH_GOOD and STRENGTH_POOR.
         */
        public int getStrength() {
            return mStrength;
        }
    }

    Snapshot getSnapshot();

    /**
     * Forgets what was measured, so the strength reads unknown until new measures arrive.
     */
    void reset();
}
