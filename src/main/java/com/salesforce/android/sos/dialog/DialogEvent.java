package com.salesforce.android.sos.dialog;

/**
 * Bus events of the session's dialogs.
 */
public class DialogEvent {

    private DialogEvent() {
    }

    /**
     * The user pressed the positive or the negative button of a dialog.
     */
    public static class SelectionMade {
        private final SosDialogPresenter.Type mType;
        private final boolean mPositive;

        public SelectionMade(SosDialogPresenter.Type type, boolean positive) {
            mType = type;
            mPositive = positive;
        }

        public SosDialogPresenter.Type getType() {
            return mType;
        }

        public boolean isPositive() {
            return mPositive;
        }
    }
}
