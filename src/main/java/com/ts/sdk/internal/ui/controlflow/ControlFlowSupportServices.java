/*
 * Declares the helper operations the control flow UI relies on: translating error values between
 * layers, starting a control flow run from a service response or from rejection details, finishing
 * an externally performed placeholder authentication, keeping a flag that forces the
 * authentication menu, and hiding the soft keyboard.
 */
package com.ts.sdk.internal.ui.controlflow;

import com.ts.common.api.ui.AuthenticationRejectionInfo;
import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.api.ui.OperationListener;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.ServiceResponseBase;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

public interface ControlFlowSupportServices {

    ActionRunner.CompletionListener.Error parseApiErrorToActionError(ApiResponseBase response);

    int controlFlowErrorToAuthenticationListenerError(ControlFlowRunner.CompletionListener.Error error);

    /**
     * In ControlFlowSupportServicesImpl, allowMoreActions decides what an empty action list means:
     * when it is true and the response is incomplete, the run fails instead of succeeding.
     */
    void runControlFlowFromServiceResponse(boolean allowMoreActions,
                                           ServiceResponseBase response,
                                           ControlFlowRunner.DisplayListener displayListener,
                                           ForgotPasswordListener forgotPasswordListener,
                                           ControlFlowRunner.CompletionListener completionListener);


    void runControlFlowFromRejectionInfo(AuthenticationRejectionInfo rejection,
                                         ControlFlowRunner.DisplayListener displayListener,
                                         ControlFlowRunner.CompletionListener completionListener);

    void placeholderSuccess(String token, final OperationListener operationListener);

    /**
     * In ControlFlowSupportServicesImpl the flag is only stored and read back through
     * getForceAuthenticationMenu; no other method there uses it.
     */
    void setForceAuthenticationMenu(boolean forceAuthenticationMenu);

    boolean getForceAuthenticationMenu();

    void hideKeyboard();
}
