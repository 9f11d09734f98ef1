/*
 * Callback handed an AuthenticationRejectionInfo when authentication is rejected.
 */
package com.ts.common.api.ui;

public interface AuthenticationRejectionListener {

    void authenticationRejected(AuthenticationRejectionInfo rejectionInfo);
}
