package com.salesforce.android.sos.lifecycle;

/**
 * Bus events of the session lifecycle.
 */
public class LifecycleEvent {

    private LifecycleEvent() {
    }

    /**
     * The lifecycle moved to a new state.
     */
    public static class NewState {
        private final LifecycleState mState;
        private final LifecycleState mOldState;

        public NewState(LifecycleState state, LifecycleState oldState) {
            mState = state;
            mOldState = oldState;
        }

        public LifecycleState getState() {
            return mState;
        }

        public LifecycleState getOldState() {
            return mOldState;
        }
    }
}
