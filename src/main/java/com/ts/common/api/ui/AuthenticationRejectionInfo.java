package com.ts.common.api.ui;

/**
 * Texts the server sends when it rejects an authentication; any of them may be null.
 */
public interface AuthenticationRejectionInfo {
    String getButtonText();

    String getText();

    String getTitle();
}
