/*
 * Drives a video support session through the static Sos and SosAvailability APIs and reports back
 * through one SessionListener and an Rx status stream. At construction it reads two sets of
 * connection settings from config: a pod, org and deployment for the flexible and pre-ordered
 * flows, and a separate set for the verification flow. registerListeners stores the flow type, and
 * every later call picks its pod, org and deployment ids from that type. So registerListeners must
 * run before startPollingForAvailability or startSosActivity. Otherwise they use the FLEXIBLE
 * default. unregisterListeners detaches this object from both SDK listener lists.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.solletor.model.OnboardingData
import com.solletor.util.RealTimeConfig
import com.salesforce.android.service.common.utilities.logging.ServiceLogging
import com.salesforce.android.sos.api.Sos
import com.salesforce.android.sos.api.SosAvailability
import com.salesforce.android.sos.api.SosConfiguration
import com.salesforce.android.sos.api.SosEndReason
import com.salesforce.android.sos.api.SosListener
import com.salesforce.android.sos.api.SosOptions
import com.salesforce.android.sos.api.SosShareType
import com.salesforce.android.sos.api.SosState
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

/**
 * Bridges the Sos and SosAvailability statics to one SessionListener and a status stream. The
 * deployment values are read from config once, at construction.
 */
class SosVideoController @Inject constructor(
    private val onboardingData: OnboardingData,
    config: RealTimeConfig) : SosListener, SosAvailability.Listener {

  /** Listens to video calls. */
  interface SessionListener {
    fun onSessionCreated()
    fun onSessionEnded(reason: SosEndReason)
  }

  /**
   * These settings are copied once in init, so config changes made after construction are not
   * seen.
   */
  private val liveAgentPod: String
  private val orgId: String
  private val flexibleDeploymentId: String
  private val deploymentPreOrderedId: String
  private val parameterName: String

  private val verificationTokenKey: String
  private val verificationTokenKey2: String
  private val verificationLiveAgentPod: String
  private val verificationOrgId: String
  private val verificationDeploymentId: String

  /**
   * This is set by registerListeners and cleared by unregisterListeners. SDK session callbacks
   * reach it only while it is non-null.
   */
  private var listener: SessionListener? = null
  /**
   * A PublishSubject does not replay, so a subscriber sees only the statuses emitted after it
   * subscribes.
   */
  private val statusSubject: PublishSubject<SosAvailability.Status> = PublishSubject.create()

  /**
   * Every select* method reads this flow type, and so do the pre-chat parameters built in
   * startSosActivity.
   */
  private var videoChatType: AuthFlowType = AuthFlowType.FLEXIBLE
  private var verificationToken: String = ""

  /**
   * SDK logging is routed to logcat before any config is read.
   */
  init {
    ServiceLogging.addSink(ServiceLogging.LOG_CAT_SINK)
    ServiceLogging.setLogLevel(1)

    val sosConfig = config.getConfig().sos
    liveAgentPod = sosConfig.liveAgentPod
    orgId = sosConfig.orgId
    flexibleDeploymentId = sosConfig.deploymentId
    deploymentPreOrderedId = sosConfig.deploymentPreOrderedId
    parameterName = sosConfig.parameterName
    verificationTokenKey = sosConfig.verificationTokenKey
    verificationTokenKey2 = sosConfig.verificationTokenKey2
    verificationLiveAgentPod = sosConfig.verificationLiveAgentPod
    verificationOrgId = sosConfig.verificationOrgId
    verificationDeploymentId = sosConfig.verificationDeploymentId
  }

  /**
   * PRE_ORDERED differs from FLEXIBLE only in its deployment id. The when is an exhaustive
   * expression over the enum, so adding a flow type forces a branch here.
   */
  private fun selectDeploymentId() : String {
    return when(this.videoChatType){
      AuthFlowType.FLEXIBLE -> this.flexibleDeploymentId
      AuthFlowType.PRE_ORDERED -> this.deploymentPreOrderedId
      AuthFlowType.AUTHENTICATION -> this.verificationDeploymentId
    }
  }

  /**
   * Both FLEXIBLE and PRE_ORDERED share the main pod. Only AUTHENTICATION switches to the
   * verification pod.
   */
  private fun selectLiveAgentPod() : String {
    return when(this.videoChatType){
      AuthFlowType.FLEXIBLE -> this.liveAgentPod
      AuthFlowType.PRE_ORDERED -> this.liveAgentPod
      AuthFlowType.AUTHENTICATION -> this.verificationLiveAgentPod
    }
  }

  private fun selectOrgId() : String {
    return when(this.videoChatType){
      AuthFlowType.FLEXIBLE -> this.orgId
      AuthFlowType.PRE_ORDERED -> this.orgId
      AuthFlowType.AUTHENTICATION -> this.verificationOrgId
    }
  }

  @Suppress("NestedBlockDepth")
  fun getAvailabilityStatus(): SosAvailability.Status {
    return SosAvailability.getStatus()
  }

  fun observeStatus(): Observable<SosAvailability.Status> {
    return statusSubject.asObservable()
  }

  fun isSessionActive(): Boolean {
    return Sos.isSessionActive()
  }

  fun stopPollingForAvailability() {
    Timber.d("VIDEO - SalesForce - stopPollingForAvailability, current status: %s",
             SosAvailability.getStatus())

    // This check avoids calling stopPolling when the SDK reports that it is not polling.
    if (SosAvailability.isPolling()) {
      SosAvailability.stopPolling()
    }
  }

  fun unregisterListeners() {
    Timber.d("VIDEO - SalesForce - unregister SOS listeners")

    // The listener is cleared first, so any session callback that arrives during removal is
    // dropped rather than delivered.
    listener = null
    Sos.removeListener(this)
    SosAvailability.removeListener(this)
  }

  override fun onSessionCreated() {
    Timber.d("SalesForce - onSessionCreated")

    listener?.onSessionCreated()
  }

  override fun onSessionEnded(sosEndReason: SosEndReason) {
    Timber.d("VIDEO - SalesForce - onSessionEnded")

    listener?.onSessionEnded(sosEndReason)
  }

  /**
   * Only the first state argument is logged. No state change is forwarded to the listener.
   */
  override fun onSessionStateChange(sosState: SosState, sosState1: SosState) {
    Timber.d("VIDEO - SalesForce - onSessionStateChange: %s", sosState)
  }

  override fun onSosAvailabilityChange(status: SosAvailability.Status) {
    Timber.d("VIDEO - SalesForce - onSosAvailabilityChange: %s", status)
    // Every availability change is pushed to current subscribers of observeStatus.
    statusSubject.onNext(status)

  }

  /**
   * The token is read only by the AUTHENTICATION branch of startSosActivity, so it must be set
   * before that call.
   */
  fun setVerificationToken(token : String){
    this.verificationToken = token
  }

  fun registerListeners(listener: SessionListener,
      videoChatType : AuthFlowType) {
    Timber.d("VIDEO - SalesForce - register SOS listeners %s %s", videoChatType.name, "chat")
    this.listener = listener
    this.videoChatType = videoChatType

    SosAvailability.addListener(this)
    Sos.addListener(this)
  }

  fun startPollingForAvailability(activity: Context) {
    Timber.d("VIDEO - SalesForce - startPollingForAvailability, current status: %s",
             SosAvailability.getStatus())

    // The current status is emitted at once, so existing subscribers get a value even when polling
    // is already running and no change follows.
    statusSubject.onNext(SosAvailability.getStatus())

    // Polling state is global in the SDK. If polling is already on, the ids picked for the current
    // flow type are not applied.
    if (!SosAvailability.isPolling()) {
      SosAvailability.startPolling(activity, this.selectOrgId(),this.selectDeploymentId(), this.selectLiveAgentPod())
    }
  }

  fun startSosActivity(activity: Activity) {
    // This guard means a second call during an active session does nothing, not even logging the
    // configuration.
    if (isSessionActive()) {
      Timber.d("VIDEO - SalesForce - tried to start sos while a session is active")
      return
    }
    Timber.d("VIDEO - SalesForce - startSosActivity")

    val builder: SosConfiguration.Builder = SosConfiguration.builder()
        .twoWayVideo(true)
        .frontFacingCamera(true)
        .loggingEnabled(true)
        .keepScreenOn(true)
        .defaultShareType(SosShareType.FrontFacingCamera)

    // The keys are parameter names read from config, so the receiving side must expect those
    // names.
    val preChatParams: MutableMap<String, Any> = HashMap()

    when(this.videoChatType){

      // A null customerId is sent as an empty string rather than being left out.
      AuthFlowType.FLEXIBLE, AuthFlowType.PRE_ORDERED-> preChatParams.put(this.parameterName, onboardingData.customerId.orEmpty())

      AuthFlowType.AUTHENTICATION -> {

        // The token is split at half its length, rounded down, so an odd extra character goes to
        // the second key. For example, "abcdefg" gives 7/2 = 3, producing "abc" and "defg".
        val secondPartLength = verificationToken.length/2
        val verificationToken_first_part = this.verificationToken.substring(0, secondPartLength)
        val verificationToken_second_part = this.verificationToken.substring(secondPartLength)

        preChatParams.put(verificationTokenKey, verificationToken_first_part);
        preChatParams.put(verificationTokenKey2, verificationToken_second_part);
      }
    }

    Timber.d("VIDEO - SalesForce - startSosActivity: type=" + this.videoChatType.name +  ", deploymentPreOrderedId="
      + deploymentPreOrderedId +", flexibleDeploymentId=" + flexibleDeploymentId
    + ", liveAgentPod=" + selectLiveAgentPod() + ", orgId=" + selectOrgId())

    // SosOptions receives the pod, org and deployment chosen for the current flow type, in that
    // order, together with the pre-chat map built above.
    Sos.session(
        SosOptions(preChatParams, this.selectLiveAgentPod() , this.selectOrgId(), this.selectDeploymentId()))
        .configuration(
            builder.build())
        .start(
            activity)

  }
}
