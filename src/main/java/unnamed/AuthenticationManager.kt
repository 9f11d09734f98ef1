/*
 * Wraps a policy-based authentication SDK singleton and turns its listener callbacks into bolts
 * Tasks through TaskCompletionSource. The constructor starts SDK initialization. Registration,
 * unregistration and the token-based authenticator list fetch a fresh registration policy on each
 * call. Authentication, OTP requests and retry counts share a cached authentication policy and
 * action held in fields, and the last step of authenticate waits for setToken or setState, which
 * other code calls after authenticate has created the pending holder. Because the caches and
 * pending sources are plain mutable fields, each call reads and replaces whatever the previous
 * call left behind.
 */
package unnamed

import bolts.Continuation
import bolts.Task
import bolts.TaskCompletionSource
import android.app.Activity
import android.app.Application
import com.ts.common.api.SDKBase
import com.ts.policy_sdk.api.SDK
import com.ts.policy_sdk.api.core.UnregistrationListener
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicy
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener
import com.ts.policy_sdk.api.core.policy.RegistrationPolicy
import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener
import com.ts.policy_sdk.api.core.policy.actions.AuthenticationAction
import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPAuthenticator
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSourceListener
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener
import timber.log.Timber
import unnamed.ErrorMessages.describeErrorCode
import unnamed.ScreenLockSettings.AuthType

/**
 * Each constructor argument is passed straight to SDK initialization. The class implements the
 * ChannelFacade members on top of the SDK singleton and leaves no abstract members of its own.
 */
abstract class AuthenticationManager protected constructor(
        application: Application,
        appId: String,
        clientId: String,
        clientSecret: String,
        url: String,
        port: String,
        securePort: String,
        secure: Boolean
) : ChannelFacade() {
    /**
     * Cached authentication policy. The fetchPolicy listener sets it, and authenticate clears it
     * for every type except OTP. Reading actions with nextAction consumes them, so a cached policy
     * may have no actions left.
     */
    private var policy: AuthenticationPolicy? = null
    /**
     * Cached authentication step, reused by fetchAuthenticationAction until a non-OTP authenticate
     * clears it.
     */
    private var authenticationAction: AuthenticationAction? = null
    /**
     * Source for an authentication-policy fetch that is still in flight. The SDK listener or
     * setState completes it, and each of them nulls it afterwards so only the first outcome
     * applies.
     */
    private var policyTask: TaskCompletionSource<AuthenticationPolicy>? = null
    /**
     * One holder per authenticate call. setToken completes it or setState fails it, and each of
     * them then nulls it.
     */
    private var pendingAuthentication: AuthenticationResultHolder? = null

    init {
        val connectionDetails = SDKBase.ConnectionDetails(url, port, securePort, secure)
        val listener = object : SDKBase.InitializationListener {
            override fun initialized() {
                Timber.d("Transmit SDK initialized.")
            }

            override fun failedToInitialize(errorCode: Int) {
                Timber.e("Transmit SDK failed to initialize. Error = %s", describeErrorCode(errorCode))
            }
        }
        // Initialization reports through the listener only and is not awaited. A failure is logged
        // and nothing else records it, so later calls go ahead regardless.
        SDK.getInstance().initialize(application, appId, clientId, clientSecret, connectionDetails, null, listener, null, null)
        if (BaseApplication.isDebug()) {
            SDK.getInstance().setLogLevel(5)
        }
    }

    /**
     * Encodes the SDK's device context data again on every read.
     */
    override val token: String
        get() = SDK.getInstance().registerDeviceContextData.encode()

    /**
     * A failed config lookup (failed policy fetch, or no authenticator of this type) skips the
     * continuation through onSuccessTask, so unregister is called only on a found config. The
     * returned task completes when either unregistration callback fires.
     */
    override fun unregister(activity: Activity, username: String, token: String, type: AuthType): Task<Void> {
        return getAuthenticatorConfig(activity, username, token, type).onSuccessTask(Continuation { configTask ->
            val source = TaskCompletionSource<Void>()
            configTask.result.unregister(object : UnregistrationListener {
                override fun blockingOperationBegin() {}
                override fun blockingOperationEnd() {}

                override fun unregisterSuccess(authType: String) {
                    Timber.i("UnRegistration Success for authType = %s", authType)
                    source.setResult(null)
                }

                override fun unregisterFailure(authType: String, errorCode: Int) {
                    source.setError(AuthenticationException(String.format("UnRegistration with type %s failed with error: %s", authType, describeErrorCode(errorCode)), errorCode))
                }
            })
            val task = source.task
            task
        })
    }

    /**
     * Selects the authenticator of the requested type from the authentication action, which is
     * cached or newly fetched. A faulted fetch passes through unchanged as a faulted task.
     */
    private fun fetchAuthenticator(activity: Activity, username: String, authType: AuthType): Task<Authenticator> {
        return fetchAuthenticationAction(activity, username).continueWithTask(Continuation { task ->
            if (task.isFaulted) {
                Task.forError(task.error)
            } else {
                val action = task.result
                // The enum is mapped to the SDK's type name here, e.g. AuthType.Fingerprint
                // becomes "fingerprint".
                val authenticator = action.authenticatorByTypeName(toTypeName(authType))
                if (authenticator == null) {
                    // A policy without this type fails with IllegalStateException, whereas
                    // getAuthenticatorConfig uses IllegalArgumentException.
                    Task.forError(IllegalStateException(String.format("Didn't find authenticator: %s", authType.name)))
                } else {
                    Task.forResult(authenticator)
                }
            }
        })
    }

    /**
     * Runs three stages: resolve the authenticator, run the SDK authentication, then check whether
     * the policy demands a further step. The token comes only at the end, through setToken.
     */
    override fun authenticate(activity: Activity, username: String, accessToken: String?, type: AuthType): Task<String> {
        // Replaces any earlier holder, so an earlier caller's task can no longer be completed by
        // setToken or setState.
        pendingAuthentication = AuthenticationResultHolder()
        // Keep the cached policy and action for OTP; otherwise force a refetch
        if (type !== AuthType.OTP) {
            authenticationAction = null
            policy = null
        }
        // The second continuation takes no input. It runs only after the SDK reports success, and
        // it reads the policy field that fetchPolicy filled.
        return fetchAuthenticator(activity, username, type).onSuccessTask(Continuation { authenticatorTask -> authenticate(authenticatorTask.result, accessToken) }).onSuccessTask(Continuation<Void, Task<String>> {
            // Remaining actions mean a further step is required. The first AuthenticationAction is
            // cached and error code 1000 is returned, and because an OTP call keeps the cache, the
            // next authenticate with OTP uses that action. Actions of other kinds are consumed and
            // skipped.
            if (policy!!.hasMoreActions()) {
                while (policy!!.hasMoreActions()) {
                    val action = policy!!.nextAction()
                    if ("authentication" == action.typeName()) {
                        if (action is AuthenticationAction) {
                            // Cache the action so the next step reuses it.
                            authenticationAction = action
                            return@Continuation Task.forError(AuthenticationException("OTP authentication required", 1000))
                        }
                    }
                }
                // Reached when the remaining actions held no authentication step. They are all
                // consumed by this point.
                Task.forError(IllegalStateException("Didn't find the next authentication action"))
            } else {
                // With no further actions, the caller waits for the token delivered to setToken,
                // or for the failure delivered to setState.
                val task = pendingAuthentication!!.task
                task
            }
        })
    }

    /**
     * The password may be null and is handed to the SDK as is. A cancelled registration gives a
     * cancelled task rather than a faulted one.
     */
    override fun register(activity: Activity, username: String, token: String, password: String?, type: AuthType): Task<Void> {
        return getAuthenticatorConfig(activity, username, token, type).onSuccessTask(Continuation { configTask ->
            val source = TaskCompletionSource<Void>()
            configTask.result.register(password, object : RegistrationObjectListener {

                override fun registrationObjectSuccess(authType: String) {
                    Timber.i("Registration Object Success for authType = %s", authType)
                    source.setResult(null)
                }

                override fun registrationObjectFailure(authType: String, errorCode: Int) {
                    source.setError(AuthenticationException(String.format("Registration with type %s failed with error: %s", authType, describeErrorCode(errorCode)), errorCode))
                }

                override fun registrationCanceled(authType: String) {
                    source.setCancelled()
                }

                override fun blockingOperationBegin() {}
                override fun blockingOperationEnd() {}
            })
            val task = source.task
            task
        })
    }

    /**
     * Uses the cached action when present. The cast throws if the resolved authenticator is not an
     * OTPAuthenticator, and bolts turns that into a faulted task.
     */
    override fun requestOtpCode(activity: Activity, username: String): Task<Void> {
        return fetchAuthenticator(activity, username, AuthType.OTP).onSuccessTask(Continuation { authenticatorTask ->
            val source = TaskCompletionSource<Void>()
            (authenticatorTask.result as OTPAuthenticator).requestOTPCode(object : OTPCodeRequestSourceListener {
                override fun blockingOperationBegin() {}
                override fun blockingOperationEnd() {}

                override fun otpRequestSuccess(otpRegisteredSource: String?) {
                    source.setResult(null)
                }

                override fun otpRequestFailure(errorCode: Int) {
                    source.setError(AuthenticationException(String.format("Request OTP failed with error: %s", describeErrorCode(errorCode)), errorCode))
                }
            })
            val task = source.task
            task
        })
    }

    /**
     * Never faults. A failed lookup, or a null from retriesLeft, both give 1.
     */
    override fun getRetriesLeft(activity: Activity, username: String, type: AuthType): Task<Int> {
        return fetchAuthenticator(activity, username, type).continueWithTask(Continuation { authenticatorTask ->
            if (authenticatorTask.isFaulted) {
                Task.forResult(1)
            } else {
                Task.forResult(authenticatorTask.result.retriesLeft() ?: 1)
            }
        })
    }

    /**
     * Exhaustive over AuthType. parseAuthType accepts exactly the four strings produced here.
     */
    private fun toTypeName(type: AuthType): String {
        return when (type) {
            AuthType.Password -> "password"
            AuthType.Pattern -> "pattern"
            AuthType.Fingerprint -> "fingerprint"
            AuthType.OTP -> "otp"
        }
    }

    /**
     * Without an access token only the password authenticator from the authentication action is
     * reported, as a one-element list with its real retriesLeft value. With a token every
     * supported registration authenticator is reported, with retries set to 0.
     */
    override fun getAuthenticators(activity: Activity, username: String, accessToken: String?): Task<List<ScreenLockSettings>> {
        return if (accessToken == null) {
            fetchAuthenticator(activity, username, AuthType.Password)
                    .onSuccess(Continuation { task ->
                        val authenticator = task.result
                        listOf(ScreenLockSettings(
                                parseAuthType(authenticator.typeName()),
                                authenticator.isRegistered,
                                authenticator.isExpired,
                                authenticator.isRegisteredExternally,
                                authenticator.retriesLeft(),
                                authenticator.isLocked))
                    })
        } else {
            val source = TaskCompletionSource<List<ScreenLockSettings>>()
            val listener = object : RegistrationPolicyListener {
                override fun blockingOperationBegin() {}
                override fun blockingOperationEnd() {}
                override fun registrationPolicyFetchSuccess(policy: RegistrationPolicy) {
                    // Walks the indices, looks each authenticator up by name, and drops
                    // unsupported names before parseAuthType can throw. Names
                    // ["password","otp","fingerprint"] give two entries, Password and Fingerprint.
                    source.setResult((0 until policy.authenticatorsCount())
                            .map { policy.authenticatorByTypeName(policy.authenticatorsTypeNames()[it]) }
                            .filter { isSupportedType(it.typeName()) }
                            .map(this@AuthenticationManager::toAuthenticatorState))
                }

                override fun registrationPolicyFetchFailure(errorCode: Int) {
                    source.setError(AuthenticationException(String.format("Failed to get registration policy. Error = %s", describeErrorCode(errorCode)), errorCode))
                }
            }
            // The returned task stays pending until one of the two policy callbacks fires.
            SDK.getInstance().getRegistrationPolicy(activity, username, accessToken, listener)
            val task = source.task
            task
        }
    }

    /**
     * Fetches a new registration policy on every call; nothing here is cached. The one found
     * authenticator config, or an error, completes the task.
     */
    private fun getAuthenticatorConfig(activity: Activity, username: String, accessToken: String?, authType: AuthType): Task<AuthenticatorConfig> {
        val source = TaskCompletionSource<AuthenticatorConfig>()
        val listener = object : RegistrationPolicyListener {
            override fun registrationPolicyFetchSuccess(policy: RegistrationPolicy) {
                val authenticator = policy.authenticatorByTypeName(toTypeName(authType))
                // A missing type fails with IllegalArgumentException, which is what register and
                // unregister see.
                if (authenticator === null) {
                    source.setError(IllegalArgumentException(String.format("No authenticator with type %s", authType.name)))
                } else {
                    source.setResult(authenticator)
                }
            }

            override fun registrationPolicyFetchFailure(errorCode: Int) {
                source.setError(AuthenticationException(String.format("Failed to get registration policy. Error = %s", describeErrorCode(errorCode)), errorCode))
            }

            override fun blockingOperationBegin() {}
            override fun blockingOperationEnd() {}
        }
        SDK.getInstance().getRegistrationPolicy(activity, username, accessToken, listener)
        return source.task
    }

    /**
     * Adapts one SDK authentication attempt to a Task that succeeds, is cancelled, or faults with
     * the SDK error code.
     */
    private fun authenticate(authenticator: Authenticator, accessToken: String?): Task<Void> {
        val source = TaskCompletionSource<Void>()
        val listener = object : AuthenticationObjectListener {
            override fun authenticationCanceled(authType: String) {
                Timber.i("Authentication with AuthType %s was canceled", authType)
                source.setCancelled()
            }

            override fun authenticationObjectSuccess(authType: String, expired: Boolean) {
                Timber.i("Authentication Object Success for authType = %s, expired = %s", authType, expired)
                source.setResult(null)
            }

            override fun authenticationObjectFailure(authType: String, errorCode: Int) {
                Timber.d("Retries left: %d", authenticator.retriesLeft())
                // trySetError does not throw if the task has already completed, whereas the
                // setResult and setCancelled calls above would throw on a second completion.
                source.trySetError(AuthenticationException(String.format("Authentication with type %s failed with error: %s", authType, describeErrorCode(errorCode)), errorCode))
            }

            override fun blockingOperationBegin() {}
            override fun blockingOperationEnd() {}
        }
        authenticator.authenticate(accessToken, listener)
        return source.task
    }

    /**
     * The failure callback carries no error code, so a generic exception is used.
     */
    override fun registerDevice(user: String, token: String): Task<Void> {
        val source = TaskCompletionSource<Void>()
        SDK.getInstance().registerDevice(user, token, object : SDKBase.RegisterDeviceListener {
            override fun registerDeviceComplete() {
                source.setResult(null)
            }

            override fun registerDeviceFailed() {
                source.setError(RuntimeException("Device registration failed"))
            }
        })
        return source.task
    }

    private fun fetchAuthenticationAction(activity: Activity, username: String): Task<AuthenticationAction> {
        // A cached action is returned without any SDK call; authenticate clears it for
        // every type except OTP.
        return if (authenticationAction != null) {
            Task.forResult(authenticationAction)
        } else fetchPolicy(activity, username).onSuccessTask(Continuation {
            // The policy field is non-null here because the fetchPolicy listener stores it before
            // completing the task. Each nextAction call consumes an action, and actions that are
            // not authentication steps are discarded.
            while (policy!!.hasMoreActions()) {
                val action = policy!!.nextAction()
                if ("authentication" == action.typeName()) {
                    if (action is AuthenticationAction) {
                        // Cache the action so later calls reuse it.
                        authenticationAction = action
                        return@Continuation Task.forResult(authenticationAction)
                    }
                }
            }
            // The consumed policy stays cached, so a later call that does not first clear it finds
            // no actions either.
            Task.forError(RuntimeException("Did not receive authentication action"))
        })
    }

    /**
     * Returns the cached policy at once. Otherwise it starts an SDK fetch whose task is kept in
     * policyTask so that setState can also fail it.
     */
    private fun fetchPolicy(activity: Activity, username: String): Task<AuthenticationPolicy> {
        return if (policy != null) {
            Task.forResult(policy)
        } else {
            policyTask = TaskCompletionSource()
            val listener = object : AuthenticationPolicyListener {
                override fun blockingOperationBegin() {}
                override fun blockingOperationEnd() {}

                // The listener reads the policyTask field, not the source created alongside it, so
                // if a newer fetch has replaced the field, this callback completes the newer task.
                override fun authenticationPolicySuccess(policy: AuthenticationPolicy) {
                    // Stored before completion so that continuations reading the policy field see
                    // it.
                    this@AuthenticationManager.policy = policy
                    // setState may already have failed and nulled the task. The policy is cached
                    // even then.
                    if (policyTask != null) {
                        policyTask!!.setResult(policy)
                        policyTask = null
                    }
                }

                override fun authenticationPolicyFailure(errorCode: Int) {
                    policyTask?.setError(
                            AuthenticationException("Failed to get registration policy. Error = " + describeErrorCode(errorCode), errorCode)
                    )
                    policyTask = null
                }
            }
            SDK.getInstance().getAuthenticationPolicy(activity, username, listener)
            policyTask!!.task
        }
    }

    /**
     * Any name other than the four known ones throws, which in getAuthenticators happens inside a
     * bolts continuation and so faults that task.
     */
    private fun parseAuthType(type: String): AuthType = when (type) {
        "password" -> AuthType.Password
        "fingerprint" -> AuthType.Fingerprint
        "otp" -> AuthType.OTP
        "pattern" -> AuthType.Pattern
        else -> throw RuntimeException(String.format("AuthenticationManager Type %s not supported", type))
    }

    /**
     * OTP is deliberately left out, so the registration listing never includes it.
     */
    private fun isSupportedType(type: String): Boolean = when (type) {
        "password", "fingerprint", "pattern" -> true
        else -> false
    }

    /**
     * The retry count is always 0 here, unlike the token-less path in getAuthenticators.
     */
    private fun toAuthenticatorState(authenticator: AuthenticatorConfig): ScreenLockSettings = ScreenLockSettings(
            parseAuthType(authenticator.typeName()),
            authenticator.isRegistered,
            authenticator.isExpired,
            authenticator.isRegisteredExternally,
            0,
            authenticator.isLocked)

    // Completes the pending authentication with the received token.
    override fun setToken(token: String) {
        // Clearing the holder after completing it means a repeated callback is only logged,
        // instead of completing the same source twice.
        if (pendingAuthentication != null) {
            pendingAuthentication!!.complete(token)
            pendingAuthentication = null
        } else {
            Timber.d("Got Authentication Complete callback without authentication task")
        }
    }

    // Fails the pending authentication and policy request with the given error code.
    override fun setState(value: Int) {
        // One call can fail both the pending authentication and an in-flight policy fetch. A
        // failed policy fetch still lets a later SDK success store the policy, because that
        // listener checks for a null policyTask.
        if (pendingAuthentication != null || policyTask != null) {
            if (pendingAuthentication != null) {
                pendingAuthentication!!.fail(value)
                pendingAuthentication = null
            }
            if (policyTask != null) {
                policyTask!!.setError(
                        RuntimeException(String.format("Authentication Failed with error: %s", describeErrorCode(value)))
                )
                policyTask = null
            }
        } else {
            Timber.d("Got Authentication Failed callback with error %s without authentication task", describeErrorCode(value))
        }
    }

    /**
     * Only logs; no state is touched.
     */
    override fun clear() {
        Timber.d("Got ForgotPassword callback")
    }

    /**
     * A single-use wrapper around a string TaskCompletionSource. A second complete or fail would
     * throw from bolts, so the owner drops its reference after the first one.
     */
    private class AuthenticationResultHolder {
        private val completionSource = TaskCompletionSource<String>()

        val task: Task<String>
            get() = completionSource.task

        fun complete(token: String) {
            completionSource.setResult(token)
        }

        fun fail(errorCode: Int) {
            completionSource.setError(
                    RuntimeException(String.format("Authentication Failed with error: %s", describeErrorCode(errorCode)))
            )
        }
    }
}
