package com.ts.policy_sdk.api;

import android.app.Activity;
import android.app.Application;

import com.ts.common.api.SDKBase;
import com.ts.common.api.ui.ActivityConnector;
import com.ts.common.api.ui.NotificationFormatter;
import com.ts.policy_sdk.api.core.approvals.ApprovalOperationListener;
import com.ts.policy_sdk.api.core.approvals.ApprovalsListener;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener;
import com.ts.policy_sdk.internal.SDKImpl;

import java.util.HashMap;
import java.util.List;

/**
 * Entry point of the policy SDK. Callers obtain the single instance through getInstance instead of
 * constructing a subclass.
 */
public abstract class SDK implements SDKBase {

    /**
     * Created lazily on the first getInstance call. No method shown here reassigns it afterwards.
     */
    private static SDK s_instance;

    /**
     * Returns SDK instance
     * If there is no instance, new one is created, accessible via this method.
     */
    public static SDK getInstance() {
        // Only the first call creates an SDKImpl; every later call returns that same object.
        if(s_instance == null) {
            s_instance = new SDKImpl();
        }

        return s_instance;
    }

    /**
     * Create instance of View Controller
     * @param activity Activity in which the View Controller will be used. Must be different from the one in which Device Registration dialog is running.
     * @param userName Username of user to be used
     */
    public abstract ActivityConnector createActivityConnector(Activity activity, String userName);

    /**
     * Perform inicialization of SDK
     *
     * @param application        Application to be used (most probably pass result of getApplication())
     * @param clientID           Client ID obtained from the server
     * @param clientSecret       Client Secret obtained from the server.
     * @param serverUrl          Prefix of URL to be used for creating connections
     * @param connectionDetails  Details about connection for SDK to use
     * @param initializationListener Listener receiving answers about success/failure of initialization and other bits needed for successful initialization and subsequent operation
     */
    public abstract void initialize(Application application, String clientID, String clientSecret, String serverUrl,
                                    ConnectionDetails connectionDetails, InitializationListener initializationListener);

    /**
     * Perform initialization of SDK
     *
     * @param application        Application to be used (most probably pass result of getApplication())
     * @param clientID           Client ID obtained from the server
     * @param clientSecret       Client Secret obtained from the server.
     * @param serverUrl          Prefix of URL to be used for creating connections
     * @param connectionDetails  Details about connection for SDK to use
     * @param authenticatorsDetails  Details of authenticators to be used
     * @param initializationListener Listener receiving answers about success/failure of initialization and other bits needed for successful initialization and subsequent operation
     */
    public abstract void initialize(Application application, String clientID, String clientSecret, String serverUrl,
                                    ConnectionDetails connectionDetails,
                                    AuthenticatorsProperties authenticatorsDetails,
                                    InitializationListener initializationListener,
                                    APIInterceptor interceptor,
                                    List<String> waterfallPriority);

    /**
     * These overloads differ only in whether an action ID and/or a parameter map is supplied. The
     * result arrives through the listener.
     */
    public abstract void getAuthenticationPolicy(Activity activity, String userName, AuthenticationPolicyListener listener);

    public abstract void getAuthenticationPolicy(Activity activity, String userName, String actionId, AuthenticationPolicyListener listener);

    public abstract void getAuthenticationPolicy(Activity activity, String userName, HashMap<String,Object> params, AuthenticationPolicyListener listener);

    public abstract void getAuthenticationPolicy(Activity activity, String userName, String actionId, HashMap<String,Object> params, AuthenticationPolicyListener listener);

    /**
     * Fetches the registrable authenticators for one provider ID and reports them through
     * RegistrationPolicyListener.
     */
    public abstract void getRegistrationPolicy(Activity activity, String userName, String providerId, RegistrationPolicyListener listener);

    /**
     * Lists pending approvals. approveApproval and declineApproval then act on a single approval
     * chosen by its ID.
     */
    public abstract void getApprovals(Activity activity, String userName, String providerId, ApprovalsListener listener);
    public abstract void approveApproval(Activity activity, String userName, String providerId, String approvalId, ApprovalOperationListener listener);
    public abstract void declineApproval(Activity activity, String userName, String providerId, String approvalId, ApprovalOperationListener listener);

    public abstract void setPushToken(String pushToken);
    public abstract void clearAll();

    /**
     * Redeclared abstract, so every concrete SDK must supply its own formatter even if SDKBase
     * offered one.
     */
    @Override
    public abstract NotificationFormatter getNotificationFormatter();

}
