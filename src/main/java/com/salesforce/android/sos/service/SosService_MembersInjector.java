/*
 * Fills every @Inject field of an SosService, each from its own provider. injectMembers first runs
 * the injector for the Service supertype, then assigns each field with one get() per provider, in
 * the order the fields are declared in SosService. The providers are fixed when this injector is
 * built, through the constructor or create, and are asked for values only when injectMembers runs,
 * so every injection asks each provider again. The assignments reach the fields directly, which
 * works because SosService declares them without an access modifier and sits in the same package.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.os.Handler;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.video.VideoManager;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the session's parts into the service: the bus, the binder, the options and configuration, and every component the service sets up.
 */
public final class SosService_MembersInjector implements MembersInjector<SosService> {
  /**
   * Injector for the members that Service itself declares. It runs before any SosService field is
   * set, so those members are in place first.
   */
  private final MembersInjector<Service> supertypeInjector;

  /**
   * Supplies the bus that the service registers on in onCreate and posts its ShutdownEvent
   * through.
   */
  private final Provider<EventBus> mBusProvider;
  /**
   * Supplies the binder that onBind returns. The binder reads the share type in its constructor,
   * so its initial share type is fixed whenever this provider builds it.
   */
  private final Provider<SosBinder> mBinderProvider;
  /**
   * Options and configuration arrive here as fields, while onCreate hands Sos's current values to
   * the module when it builds the component.
   */
  private final Provider<SosOptions> mOptionsProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  /**
   * The handler, activity tracker, options, configuration and share type manager are injected but
   * are not in the service's setup list. The service therefore never calls setup or teardown on
   * them.
   */
  private final Provider<Handler> mHandlerProvider;
  private final Provider<ActivityTracker> mActivityTrackerProvider;
  /**
   * First of the providers for the parts the service sets up. The parts' setup order is fixed in
   * onCreate; the order here follows field declaration only.
   */
  private final Provider<SessionClient> mClientProvider;
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;
  private final Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider;
  private final Provider<ServiceNotificationManager> mServiceNotificationManagerProvider;
  private final Provider<OrientationReceiver> mOrientationReceiverProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<DialogController> mDialogControllerProvider;
  private final Provider<SignalProxy> mSignalProxyProvider;
  private final Provider<DrawingManager> mDrawingManagerProvider;
  private final Provider<AVSessionManager> mAVSessionManagerProvider;
  private final Provider<ContainerManager> mContainerManagerProvider;
  private final Provider<ToastManager> mToastManagerProvider;
  /**
   * The lifecycle evaluator is provided here among the others, but it is the last part onCreate
   * sets up and the one it calls setInitialMetrics on.
   */
  private final Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider;
  private final Provider<PhoneListener> mPhoneListenerProvider;
  private final Provider<AgentToaster> mAgentToasterProvider;
  /**
   * Provided like the rest, although the service never adds it to its list of parts to set up.
   */
  private final Provider<ShareTypeManager> mShareTypeManagerProvider;
  private final Provider<NetworkCheckManager> mNetworkCheckManagerProvider;
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;
  private final Provider<FieldMaskingManager> mFieldMaskingManagerProvider;
  private final Provider<DataUsageTracker> mDataUsageTrackerProvider;
  private final Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider;
  private final Provider<SoundManager> mSoundManagerProvider;
  /**
   * Supplies the end reason tracker whose reason goes into every ShutdownEvent the service posts.
   */
  private final Provider<EndReasonTracker> mEndReasonTrackerProvider;
  private final Provider<OnboardingManager> mOnboardingManagerProvider;
  private final Provider<PermissionsManager> mPermissionsManagerProvider;
  private final Provider<AVSubscriberManager> mAVSubscriberManagerProvider;
  /**
   * The public, hold and mute state trackers are parts the service sets up and tears down like the
   * others.
   */
  private final Provider<PublicStateTracker> mPublicStateTrackerProvider;
  private final Provider<HoldStateTracker> mHoldStateTrackerProvider;
  private final Provider<MuteStateTracker> mMuteStateTrackerProvider;
  private final Provider<VideoManager> mVideoManagerProvider;
  private final Provider<ConnectionMonitor> mConnectionMonitorProvider;
  private final Provider<AVPublisherManager> mAVPublisherManagerProvider;
  private final Provider<RenderManager> mRenderManagerProvider;
  private final Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider;
  private final Provider<WindowSizeTracker> mWindowSizeTrackerProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;

  /**
   * Stores each provider as given. Nothing is resolved and nothing is checked here, so a null
   * provider fails only when injectMembers calls it.
   */
  public SosService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<SosBinder> mBinderProvider,
      Provider<SosOptions> mOptionsProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ActivityTracker> mActivityTrackerProvider,
      Provider<SessionClient> mClientProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider,
      Provider<ServiceNotificationManager> mServiceNotificationManagerProvider,
      Provider<OrientationReceiver> mOrientationReceiverProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<DialogController> mDialogControllerProvider,
      Provider<SignalProxy> mSignalProxyProvider,
      Provider<DrawingManager> mDrawingManagerProvider,
      Provider<AVSessionManager> mAVSessionManagerProvider,
      Provider<ContainerManager> mContainerManagerProvider,
      Provider<ToastManager> mToastManagerProvider,
      Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider,
      Provider<PhoneListener> mPhoneListenerProvider,
      Provider<AgentToaster> mAgentToasterProvider,
      Provider<ShareTypeManager> mShareTypeManagerProvider,
      Provider<NetworkCheckManager> mNetworkCheckManagerProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<FieldMaskingManager> mFieldMaskingManagerProvider,
      Provider<DataUsageTracker> mDataUsageTrackerProvider,
      Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<EndReasonTracker> mEndReasonTrackerProvider,
      Provider<OnboardingManager> mOnboardingManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AVSubscriberManager> mAVSubscriberManagerProvider,
      Provider<PublicStateTracker> mPublicStateTrackerProvider,
      Provider<HoldStateTracker> mHoldStateTrackerProvider,
      Provider<MuteStateTracker> mMuteStateTrackerProvider,
      Provider<VideoManager> mVideoManagerProvider,
      Provider<ConnectionMonitor> mConnectionMonitorProvider,
      Provider<AVPublisherManager> mAVPublisherManagerProvider,
      Provider<RenderManager> mRenderManagerProvider,
      Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider,
      Provider<WindowSizeTracker> mWindowSizeTrackerProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    // Kept apart from the field providers so that injectMembers can run it before any of them.
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mBinderProvider = mBinderProvider;
    this.mOptionsProvider = mOptionsProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mActivityTrackerProvider = mActivityTrackerProvider;
    this.mClientProvider = mClientProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mUncaughtExceptionHandlerProvider = mUncaughtExceptionHandlerProvider;
    this.mServiceNotificationManagerProvider = mServiceNotificationManagerProvider;
    this.mOrientationReceiverProvider = mOrientationReceiverProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mDialogControllerProvider = mDialogControllerProvider;
    this.mSignalProxyProvider = mSignalProxyProvider;
    this.mDrawingManagerProvider = mDrawingManagerProvider;
    this.mAVSessionManagerProvider = mAVSessionManagerProvider;
    this.mContainerManagerProvider = mContainerManagerProvider;
    this.mToastManagerProvider = mToastManagerProvider;
    this.mLifecycleEvaluatorProvider = mLifecycleEvaluatorProvider;
    this.mPhoneListenerProvider = mPhoneListenerProvider;
    this.mAgentToasterProvider = mAgentToasterProvider;
    this.mShareTypeManagerProvider = mShareTypeManagerProvider;
    this.mNetworkCheckManagerProvider = mNetworkCheckManagerProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mFieldMaskingManagerProvider = mFieldMaskingManagerProvider;
    this.mDataUsageTrackerProvider = mDataUsageTrackerProvider;
    this.mBatteryLevelTrackerProvider = mBatteryLevelTrackerProvider;
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mEndReasonTrackerProvider = mEndReasonTrackerProvider;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mAVSubscriberManagerProvider = mAVSubscriberManagerProvider;
    this.mPublicStateTrackerProvider = mPublicStateTrackerProvider;
    this.mHoldStateTrackerProvider = mHoldStateTrackerProvider;
    this.mMuteStateTrackerProvider = mMuteStateTrackerProvider;
    this.mVideoManagerProvider = mVideoManagerProvider;
    this.mConnectionMonitorProvider = mConnectionMonitorProvider;
    this.mAVPublisherManagerProvider = mAVPublisherManagerProvider;
    this.mRenderManagerProvider = mRenderManagerProvider;
    this.mDisplaySizeTrackerProvider = mDisplaySizeTrackerProvider;
    this.mWindowSizeTrackerProvider = mWindowSizeTrackerProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
  }

  /**
   * Reached from onCreate through the component's inject call. Once it returns, every field the
   * service lists as a part is set, and onCreate builds its array of parts from those fields
   * straight away.
   */
  @Override
  public void injectMembers(SosService instance) {
    // Stops before any provider is asked, so a null service leaves no provider half used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Nothing in this method reads a field it has just set, so the order below matters only in the
    // order the providers are asked. Any provider that builds its value on first use is built in
    // this order.
    instance.mBus = mBusProvider.get();
    // The binder's constructor reads the share type's current value when this provider builds a
    // new binder.
    instance.mBinder = mBinderProvider.get();
    instance.mOptions = mOptionsProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mActivityTracker = mActivityTrackerProvider.get();
    // The session client is the first part onCreate sets up, although it is not the first field
    // filled here.
    instance.mClient = mClientProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    instance.mUncaughtExceptionHandler = mUncaughtExceptionHandlerProvider.get();
    instance.mServiceNotificationManager = mServiceNotificationManagerProvider.get();
    instance.mOrientationReceiver = mOrientationReceiverProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mDialogController = mDialogControllerProvider.get();
    instance.mSignalProxy = mSignalProxyProvider.get();
    instance.mDrawingManager = mDrawingManagerProvider.get();
    instance.mAVSessionManager = mAVSessionManagerProvider.get();
    instance.mContainerManager = mContainerManagerProvider.get();
    instance.mToastManager = mToastManagerProvider.get();
    // The lifecycle evaluator is filled midway through the list, yet onCreate sets it up after
    // every other part.
    instance.mLifecycleEvaluator = mLifecycleEvaluatorProvider.get();
    instance.mPhoneListener = mPhoneListenerProvider.get();
    instance.mAgentToaster = mAgentToasterProvider.get();
    instance.mShareTypeManager = mShareTypeManagerProvider.get();
    instance.mNetworkCheckManager = mNetworkCheckManagerProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mFieldMaskingManager = mFieldMaskingManagerProvider.get();
    instance.mDataUsageTracker = mDataUsageTrackerProvider.get();
    instance.mBatteryLevelTracker = mBatteryLevelTrackerProvider.get();
    instance.mSoundManager = mSoundManagerProvider.get();
    // The end reason tracker is read at each shutdown, so it must be set by the time any
    // ShutdownEvent is posted.
    instance.mEndReasonTracker = mEndReasonTrackerProvider.get();
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
    instance.mPermissionsManager = mPermissionsManagerProvider.get();
    instance.mAVSubscriberManager = mAVSubscriberManagerProvider.get();
    instance.mPublicStateTracker = mPublicStateTrackerProvider.get();
    instance.mHoldStateTracker = mHoldStateTrackerProvider.get();
    instance.mMuteStateTracker = mMuteStateTrackerProvider.get();
    instance.mVideoManager = mVideoManagerProvider.get();
    instance.mConnectionMonitor = mConnectionMonitorProvider.get();
    instance.mAVPublisherManager = mAVPublisherManagerProvider.get();
    instance.mRenderManager = mRenderManagerProvider.get();
    instance.mDisplaySizeTracker = mDisplaySizeTrackerProvider.get();
    instance.mWindowSizeTracker = mWindowSizeTrackerProvider.get();
    // After this line all 42 fields hold whatever their providers returned, and none is checked
    // for null.
    instance.mScaleManager = mScaleManagerProvider.get();
  }

  /**
   * A static entry point that only forwards to the constructor; nothing is asked of any provider
   * until injectMembers runs.
   */
  public static MembersInjector<SosService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<SosBinder> mBinderProvider,
      Provider<SosOptions> mOptionsProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ActivityTracker> mActivityTrackerProvider,
      Provider<SessionClient> mClientProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider,
      Provider<ServiceNotificationManager> mServiceNotificationManagerProvider,
      Provider<OrientationReceiver> mOrientationReceiverProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<DialogController> mDialogControllerProvider,
      Provider<SignalProxy> mSignalProxyProvider,
      Provider<DrawingManager> mDrawingManagerProvider,
      Provider<AVSessionManager> mAVSessionManagerProvider,
      Provider<ContainerManager> mContainerManagerProvider,
      Provider<ToastManager> mToastManagerProvider,
      Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider,
      Provider<PhoneListener> mPhoneListenerProvider,
      Provider<AgentToaster> mAgentToasterProvider,
      Provider<ShareTypeManager> mShareTypeManagerProvider,
      Provider<NetworkCheckManager> mNetworkCheckManagerProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<FieldMaskingManager> mFieldMaskingManagerProvider,
      Provider<DataUsageTracker> mDataUsageTrackerProvider,
      Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<EndReasonTracker> mEndReasonTrackerProvider,
      Provider<OnboardingManager> mOnboardingManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AVSubscriberManager> mAVSubscriberManagerProvider,
      Provider<PublicStateTracker> mPublicStateTrackerProvider,
      Provider<HoldStateTracker> mHoldStateTrackerProvider,
      Provider<MuteStateTracker> mMuteStateTrackerProvider,
      Provider<VideoManager> mVideoManagerProvider,
      Provider<ConnectionMonitor> mConnectionMonitorProvider,
      Provider<AVPublisherManager> mAVPublisherManagerProvider,
      Provider<RenderManager> mRenderManagerProvider,
      Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider,
      Provider<WindowSizeTracker> mWindowSizeTrackerProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    // Arguments go in the constructor's exact order. Each parameter has a different provider type,
    // so passing two of them out of order fails to compile.
    return new SosService_MembersInjector(supertypeInjector, mBusProvider, mBinderProvider, mOptionsProvider, mConfigurationProvider, mHandlerProvider, mActivityTrackerProvider, mClientProvider, mCaptureCoordinatorProvider, mUncaughtExceptionHandlerProvider, mServiceNotificationManagerProvider, mOrientationReceiverProvider, mBackgroundTrackerProvider, mDialogControllerProvider, mSignalProxyProvider, mDrawingManagerProvider, mAVSessionManagerProvider, mContainerManagerProvider, mToastManagerProvider, mLifecycleEvaluatorProvider, mPhoneListenerProvider, mAgentToasterProvider, mShareTypeManagerProvider, mNetworkCheckManagerProvider, mScreenChangeTrackerProvider, mFieldMaskingManagerProvider, mDataUsageTrackerProvider, mBatteryLevelTrackerProvider, mSoundManagerProvider, mEndReasonTrackerProvider, mOnboardingManagerProvider, mPermissionsManagerProvider, mAVSubscriberManagerProvider, mPublicStateTrackerProvider, mHoldStateTrackerProvider, mMuteStateTrackerProvider, mVideoManagerProvider, mConnectionMonitorProvider, mAVPublisherManagerProvider, mRenderManagerProvider, mDisplaySizeTrackerProvider, mWindowSizeTrackerProvider, mScaleManagerProvider);
  }
}
