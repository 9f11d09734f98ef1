package com.salesforce.android.sos.state;

/**
 * The app went to the background or came back. PendingEnter is posted first, when the app starts
 * to leave; Enter follows once it is really in the background.
 */
public abstract class BackgroundEvent {
    private final boolean mInBackground;

    BackgroundEvent(boolean inBackground) {
        mInBackground = inBackground;
    }

    public boolean isInBackground() {
        return mInBackground;
    }

    public static class PendingEnter extends BackgroundEvent {
        public PendingEnter() {
            super(false);
        }
    }

    public static class Enter extends BackgroundEvent {
        public Enter() {
            super(true);
        }
    }

    public static class Leave extends BackgroundEvent {
        public Leave() {
            super(false);
        }
    }
}
