package com.salesforce.android.sos.dialog;

/**
 * Shows the session's dialogs: its prompts and its status screens.
 */
public interface SosDialogPresenter {

    /**
     * The dialogs that the session shows.
     */
    enum Type {
        CONNECT_PROMPT,
        CONNECTING_STATUS,
        CONTINUE_WAITING_PROMPT,
        DISCONNECT_PROMPT,
        RECONNECT_PROMPT,
        NETWORK_TEST,
        NETWORK_TEST_ERROR_PROMPT
    }
}
