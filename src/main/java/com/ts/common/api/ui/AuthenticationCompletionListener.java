/*
 * Callback given a user name and a default-user flag when authentication completes.
 */
package com.ts.common.api.ui;

public interface AuthenticationCompletionListener {

    void authenticationComplete(String userName, boolean isDefaultUser);
}
