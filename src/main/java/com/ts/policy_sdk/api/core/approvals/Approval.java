package com.ts.policy_sdk.api.core.approvals;

import com.ts.common.api.core.approvals.ApprovalBase;

/**
 * Adds approve and decline to ApprovalBase. Both report through ApprovalOperationListener, and the
 * subtitle matters only for biometric approvals.
 */
public interface Approval extends ApprovalBase {

    /**
     * Approve the approval of considered {@link Approval}
     *
     * @param biometricSubtitle Subtitle to show beggath biometric prompt.
     *                        It has no impact if approval uses other authentication mode.
     *
     * @param listener {@link ApprovalOperationListener} Listener will receive feedback whether the operation succeed or failed.
     */
    void approve(String biometricSubtitle, ApprovalOperationListener listener);

    /**
     * Decline the approval of considered {@link Approval}
     *
     * @param biometricSubtitle Subtitle to show beggath biometric prompt.
     *                        It has no impact if approval uses other authentication mode.
     *
     * @param listener {@link ApprovalOperationListener} Listener will receive feedback whether the operation succeed or failed.
     */
    void decline(String biometricSubtitle, ApprovalOperationListener listener);

}
