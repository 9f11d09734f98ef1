/*
 * Assembles the object graph behind SosService and its two onboarding dialogs. The constructor
 * wires one javax.inject Provider or dagger MembersInjector per binding, and each inject method
 * then runs the matching members injector on the object passed in. Bindings come from the modules
 * held by the nested Builder and from per-type factories. Some of the resulting providers are
 * stored in package proxy objects from the capturer, signals, drawing, toaster, monitor and
 * onboarding packages rather than in this class's own fields. Wiring runs in initialize,
 * initialize1 and initialize2, in that order, and each step can only pass along providers already
 * assigned. Providers wrapped in DoubleCheck build their object once per component and share it,
 * while the others build a fresh object on each get().
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVAudioLevelListener;
import com.salesforce.android.sos.av.AVAudioLevelListener_Factory;
import com.salesforce.android.sos.av.AVAudioLevelListener_MembersInjector;
import com.salesforce.android.sos.av.AVConnectionListener;
import com.salesforce.android.sos.av.AVConnectionListener$AgentLeftTimer_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherListener;
import com.salesforce.android.sos.av.AVPublisherListener_Factory;
import com.salesforce.android.sos.av.AVPublisherListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVPublisherManager_Factory;
import com.salesforce.android.sos.av.AVPublisherManager_MembersInjector;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSessionManager_Factory;
import com.salesforce.android.sos.av.AVSessionManager_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberListener;
import com.salesforce.android.sos.av.AVSubscriberListener_Factory;
import com.salesforce.android.sos.av.AVSubscriberListener_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.av.AVSubscriberManager_Factory;
import com.salesforce.android.sos.av.AVSubscriberManager_MembersInjector;
import com.salesforce.android.sos.av.AVVideoListener;
import com.salesforce.android.sos.av.AVVideoListener_Factory;
import com.salesforce.android.sos.av.AVVideoListener_MembersInjector;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.BaseCamera_MembersInjector;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.camera.CameraValidator_Factory;
import com.salesforce.android.sos.camera.CameraValidator_MembersInjector;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.KitKatCamera_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureCoordinator_Factory;
import com.salesforce.android.sos.capturer.CaptureCoordinator_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideCameraFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideExecutorFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideHandlerFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideKeyboardOverlayBitmapFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideShareTypeFactory;
import com.salesforce.android.sos.capturer.DaggerServiceComponent_PackageProxy;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.Extras_Factory;
import com.salesforce.android.sos.capturer.Extras_MembersInjector;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.KeyboardOverlay_MembersInjector;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_Factory;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_Factory;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_MembersInjector;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.capturer.ShareTypeManager_Factory;
import com.salesforce.android.sos.capturer.ShareTypeManager_MembersInjector;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.client.ClientModule_ProvideClientFactory;
import com.salesforce.android.sos.client.ClientModule_ProvideSessionInfoSourceFactory;
import com.salesforce.android.sos.client.Client_MembersInjector;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.container.ContainerManager_Factory;
import com.salesforce.android.sos.container.ContainerManager_MembersInjector;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.container.ContainerModule_ProvideBaseContainerFactory;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.dialog.DialogController_Factory;
import com.salesforce.android.sos.dialog.DialogController_MembersInjector;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_Factory;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.drawing.DrawingManager_Factory;
import com.salesforce.android.sos.drawing.DrawingManager_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.drawing.DrawingModule_ProvidesPathFactory;
import com.salesforce.android.sos.drawing.SosDrawView_Factory;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_Factory;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_MembersInjector;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule_ProvideLifecycleFactory;
import com.salesforce.android.sos.lifecycle.MetricWatcher;
import com.salesforce.android.sos.lifecycle.MetricWatcher_Factory;
import com.salesforce.android.sos.lifecycle.MetricWatcher_MembersInjector;
import com.salesforce.android.sos.liveagent.LiveAgentModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideAffinityTokenInterceptorFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentClientBuilderFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentQueueFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentSessionFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideMessageRegistryFactory;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession_Factory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory_Factory;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.mask.FieldMaskingManager_Factory;
import com.salesforce.android.sos.mask.FieldMaskingManager_MembersInjector;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideFieldMaskingFactory;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideSparseBooleanArrayFactory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.monitor.ConnectionMonitor_Factory;
import com.salesforce.android.sos.monitor.ConnectionMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.monitor.MonitorModule_ProvideConnectionStrengthFactory;
import com.salesforce.android.sos.monitor.QosMonitor_Factory;
import com.salesforce.android.sos.monitor.QosMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.StatsListener_Factory;
import com.salesforce.android.sos.monitor.VideoStatsAggregator_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheck;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_MembersInjector;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule_ProvideNetworkCheckFactory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_Factory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.OnboardingManager_Factory;
import com.salesforce.android.sos.onboarding.OnboardingManager_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideCarouselCardsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideInitialPermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideOnboardingListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionRequestCodeFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_Factory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_MembersInjector;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.onboarding.PermissionsManager_Factory;
import com.salesforce.android.sos.onboarding.PermissionsManager_MembersInjector;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog_MembersInjector;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog_MembersInjector;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.phone.PhoneListener_Factory;
import com.salesforce.android.sos.phone.PhoneListener_MembersInjector;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.phone.PhoneModule_ProvidePhoneStateFactory;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.screen.DisplaySizeSource;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.DisplaySizeTracker_Factory;
import com.salesforce.android.sos.screen.DisplaySizeTracker_MembersInjector;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.OrientationReceiver_Factory;
import com.salesforce.android.sos.screen.OrientationReceiver_MembersInjector;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScaleManager_Factory;
import com.salesforce.android.sos.screen.ScaleManager_MembersInjector;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDefaultDisplayFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDisplaySizeSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideOrientationSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideWindowSizeSourceFactory;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.screen.WindowSizeTracker_Factory;
import com.salesforce.android.sos.screen.WindowSizeTracker_MembersInjector;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.AgentToaster_Factory;
import com.salesforce.android.sos.signals.AgentToaster_MembersInjector;
import com.salesforce.android.sos.signals.EventReceiver_Factory;
import com.salesforce.android.sos.signals.EventReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.signals.SignalProxy_Factory;
import com.salesforce.android.sos.signals.SignalProxy_MembersInjector;
import com.salesforce.android.sos.signals.SignalReceiver_Factory;
import com.salesforce.android.sos.signals.SignalReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalSender_Factory;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.sound.SoundManager_Factory;
import com.salesforce.android.sos.sound.SoundManager_MembersInjector;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.sound.SoundModule_ProvideMediaPlayerFactory;
import com.salesforce.android.sos.sound.SoundPlayer;
import com.salesforce.android.sos.sound.SoundPlayer_Factory;
import com.salesforce.android.sos.sound.SoundPlayer_MembersInjector;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BackgroundTracker_Factory;
import com.salesforce.android.sos.state.BackgroundTracker_MembersInjector;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker_Factory;
import com.salesforce.android.sos.state.BatteryLevelTracker_MembersInjector;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.DataUsageTracker_Factory;
import com.salesforce.android.sos.state.DataUsageTracker_MembersInjector;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.HoldStateTracker_Factory;
import com.salesforce.android.sos.state.HoldStateTracker_MembersInjector;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker_Factory;
import com.salesforce.android.sos.state.MuteStateTracker_MembersInjector;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker_Factory;
import com.salesforce.android.sos.state.PublicStateTracker_MembersInjector;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.toaster.ToastManager_Factory;
import com.salesforce.android.sos.toaster.ToastManager_MembersInjector;
import com.salesforce.android.sos.toaster.Toaster_Factory;
import com.salesforce.android.sos.toaster.Toaster_MembersInjector;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivitySourceFactory;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivityTrackerFactory;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.RenderManager_Factory;
import com.salesforce.android.sos.ui.RenderManager_MembersInjector;
import com.salesforce.android.sos.ui.agent.GLRenderer_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.VideoManager;
import com.salesforce.android.sos.video.VideoManager_Factory;
import com.salesforce.android.sos.video.VideoManager_MembersInjector;
import com.salesforce.android.sos.video.VideoModule;
import com.salesforce.android.sos.video.VideoModule_ProvideAudioLevelViewFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideCameraVideoSurfaceFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideMicroViewMarginFactory;
import com.salesforce.android.sos.video.views.AgentVideoSurface;
import com.salesforce.android.sos.video.views.AgentVideoSurface_Factory;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;


/**
 * Implements ServiceComponent with three inject targets. The constructor is private, so instances
 * come only from Builder.build(). Each provider and injector field is assigned once during
 * construction and only read afterwards; the proxy fields are final and only have their own fields
 * written.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Assigned last, in initialize2, because it takes 42 providers gathered from all three wiring
   * passes. inject(SosService) delegates to it.
   */
  private MembersInjector<SosService> sosServiceMembersInjector;

  /**
   * The single EventBus for this component. It is wrapped in DoubleCheck on the first wiring line
   * and handed to most injectors, so every object built here that takes a bus receives the same
   * instance.
   */
  private Provider<EventBus> provideBusProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls back into ServiceModule. The module decides
   * whether the same Context comes back each time.
   */
  private Provider<Context> provideContextProvider;

  private MembersInjector<KeyboardOverlay> keyboardOverlayMembersInjector;

  private Provider<Bitmap> provideKeyboardOverlayBitmapProvider;

  private Provider<KeyboardOverlay> keyboardOverlayProvider;

  private Provider<Handler> provideHandlerProvider;

  private MembersInjector<Extras> extrasMembersInjector;

  private Provider<Extras> extrasProvider;

  private MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;

  private Provider<HoldStateTracker> holdStateTrackerProvider;

  /**
   * Not wrapped in DoubleCheck. SosConfiguration is re-read from ServiceModule on each get(), and
   * nearly every manager's injector takes this provider.
   */
  private Provider<SosConfiguration> provideConfigurationProvider;

  /**
   * Among the shown wiring, only CameraValidator's injector receives this SDK version provider.
   */
  private Provider<Integer> provideDeviceSdkVersionProvider;

  private MembersInjector<CameraValidator> cameraValidatorMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() builds and injects a new CameraValidator.
   * ShareTypeManager, the initial-permissions binding, the base container and VideoManager all
   * pull from it.
   */
  private Provider<CameraValidator> cameraValidatorProvider;

  private MembersInjector<ShareTypeManager> shareTypeManagerMembersInjector;

  private Provider<ShareTypeManager> shareTypeManagerProvider;

  /**
   * One ShareType per component: DoubleCheck wraps the CaptureModule binding, which in turn reads
   * the scoped ShareTypeManager.
   */
  private Provider<ShareType> provideShareTypeProvider;

  /**
   * Scoped. The comment at its assignment lists the providers it receives.
   */
  private Provider<SosBinder> sosBinderProvider;

  private Provider<SosOptions> provideOptionsProvider;

  private Provider<Handler> provideServiceHandlerProvider;

  private Provider<ActivityTracker> provideActivityTrackerProvider;

  /**
   * Returns the SosService held by ServiceModule. BaseCamera, Client, ServiceNotificationManager
   * and EventReceiver receive it through their injectors.
   */
  private Provider<SosService> provideServiceProvider;

  private MembersInjector<ScaleManager> scaleManagerMembersInjector;

  private MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector;

  private Provider<Display> provideDefaultDisplayProvider;

  private MembersInjector<OrientationReceiver> orientationReceiverMembersInjector;

  /**
   * Not wrapped in DoubleCheck. Each get() constructs and injects a separate OrientationReceiver,
   * including the one reached through the orientation source binding.
   */
  private Provider<OrientationReceiver> orientationReceiverProvider;

  private Provider<OrientationSource> provideOrientationSourceProvider;

  private Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  private Provider<DisplaySizeSource> provideDisplaySizeSourceProvider;

  private Provider<ActivitySource> provideActivitySourceProvider;

  private MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector;

  private Provider<Resources> providesResourcesProvider;

  private Provider<WindowSizeTracker> windowSizeTrackerProvider;

  private Provider<WindowSizeSource> provideWindowSizeSourceProvider;

  private Provider<ScaleManager> scaleManagerProvider;

  private Provider<WindowManager> provideWindowManagerProvider;

  private MembersInjector<BaseCamera> baseCameraMembersInjector;

  /**
   * Holds the BaseCamera injector under the KitKatCamera type, so KitKatCamera receives exactly
   * BaseCamera's injected members.
   */
  private MembersInjector<KitKatCamera> kitKatCameraMembersInjector;

  private Provider<KitKatCamera> kitKatCameraProvider;

  private Provider<BaseCamera> provideCameraProvider;

  private MembersInjector<Client> clientMembersInjector;

  /**
   * Holds Client's injector under the LiveAgentSosSession type, so a session is injected with the
   * same seven providers Client uses.
   */
  private MembersInjector<LiveAgentSosSession> liveAgentSosSessionMembersInjector;

  private Provider<VersionInformation> provideVersionInfoProvider;

  private Provider<LiveAgentMessageRegistry> provideMessageRegistryProvider;

  private Provider<AffinityTokenInterceptor> provideAffinityTokenInterceptorProvider;

  private Provider<LiveAgentClient.Builder> provideLiveAgentClientBuilderProvider;

  private Provider<LiveAgentSession.Builder> provideLiveAgentSessionProvider;

  private Provider<LiveAgentQueue.Builder> provideLiveAgentQueueProvider;

  private Provider<LiveAgentSosSession> liveAgentSosSessionProvider;

  private Provider<SessionClient> provideClientProvider;

  private Provider<AVProvider> provideAVProvider;

  private Provider<SparseBooleanArray> provideSparseBooleanArrayProvider;

  private MembersInjector<FieldMaskingManager> fieldMaskingManagerMembersInjector;

  private Provider<FieldMaskingManager> fieldMaskingManagerProvider;

  private Provider<FieldMasking> provideFieldMaskingProvider;

  private MembersInjector<ScreenChangeTracker> screenChangeTrackerMembersInjector;

  private Provider<ScreenChangeTracker> screenChangeTrackerProvider;

  private Provider<Executor> provideExecutorProvider;

  private MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;

  private Provider<BackgroundTracker> backgroundTrackerProvider;

  private MembersInjector<PhoneListener> phoneListenerMembersInjector;

  private Provider<PhoneListener> phoneListenerProvider;

  private Provider<PhoneState> providePhoneStateProvider;

  /**
   * Injector from ServiceModule. PermissionsManager, OnboardingManager, the camera video surface
   * binding and VideoManager receive it.
   */
  private Provider<Injector> provideInjectorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Set<String>> provideInitialPermissionsProvider;

  private MembersInjector<PermissionsManager> permissionsManagerMembersInjector;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<Permissions> providePermissionsProvider;

  private MembersInjector<MetricWatcher> metricWatcherMembersInjector;

  private Provider<MetricWatcher> metricWatcherProvider;

  private MembersInjector<LifecycleEvaluator> lifecycleEvaluatorMembersInjector;

  private Provider<LifecycleEvaluator> lifecycleEvaluatorProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private MembersInjector<ScreenCaptureRunnable> screenCaptureRunnableMembersInjector;

  private Provider<ScreenCaptureRunnable> screenCaptureRunnableProvider;

  private MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector;

  private Provider<CameraCaptureRunnable> cameraCaptureRunnableProvider;

  /**
   * Instance field initializers run before the constructor body, so this proxy already exists when
   * initialize stores the network test runnable provider and injector in it.
   */
  private final DaggerServiceComponent_PackageProxy capturerProxy = new DaggerServiceComponent_PackageProxy();

  private MembersInjector<CaptureCoordinator> captureCoordinatorMembersInjector;

  private Provider<CaptureCoordinator> captureCoordinatorProvider;

  private MembersInjector<UncaughtExceptionHandler> uncaughtExceptionHandlerMembersInjector;

  private Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private MembersInjector<ServiceNotificationManager> serviceNotificationManagerMembersInjector;

  private Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  private MembersInjector<SosDialogPresenterProvider> sosDialogPresenterProviderMembersInjector;

  private Provider<SosDialogPresenterProvider> sosDialogPresenterProvider;

  private MembersInjector<DialogController> dialogControllerMembersInjector;

  private Provider<DialogController> dialogControllerProvider;

  /**
   * Holds the signal sender, event receiver and signal receiver bindings. Its sender provider is
   * also passed to AgentToaster, so both share one sender.
   */
  private final com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy signalsProxy = new com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy();

  private MembersInjector<SignalProxy> signalProxyMembersInjector;

  private Provider<SignalProxy> signalProxyProvider;

  private Provider<Path> providesPathProvider;

  /**
   * Holds the SosDrawView provider. That provider is wrapped in DoubleCheck, so every
   * DrawingManager built from the unscoped drawingManagerProvider receives the same view.
   */
  private final com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy drawingProxy = new com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy();

  private MembersInjector<DrawingManager> drawingManagerMembersInjector;

  private Provider<DrawingManager> drawingManagerProvider;

  private Provider<AVConnectionListener.AgentLeftTimer> agentLeftTimerProvider;

  private MembersInjector<AVConnectionListener> aVConnectionListenerMembersInjector;

  private Provider<AVConnectionListener> aVConnectionListenerProvider;

  private MembersInjector<AVSessionManager> aVSessionManagerMembersInjector;

  private Provider<AVSessionManager> aVSessionManagerProvider;

  private Provider<Container> provideBaseContainerProvider;

  private Provider<SessionInfoSource> provideSessionInfoSourceProvider;

  private MembersInjector<ContainerManager> containerManagerMembersInjector;

  private Provider<ContainerManager> containerManagerProvider;

  /**
   * Holds the Toaster provider and injector. That provider is not wrapped in DoubleCheck, so each
   * get() yields a new Toaster.
   */
  private final com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy toasterProxy = new com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy();

  private MembersInjector<ToastManager> toastManagerMembersInjector;

  private Provider<ToastManager> toastManagerProvider;

  private MembersInjector<AgentToaster> agentToasterMembersInjector;

  private Provider<AgentToaster> agentToasterProvider;

  private MembersInjector<AVPublisherListener> aVPublisherListenerMembersInjector;

  private Provider<AVPublisherListener> aVPublisherListenerProvider;

  private MembersInjector<AVPublisherManager> aVPublisherManagerMembersInjector;

  private Provider<AVPublisherManager> aVPublisherManagerProvider;

  /**
   * Holds the log and app QoS broadcasters and the QosMonitor that combines them. None of the
   * three providers is wrapped in DoubleCheck.
   */
  private final com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy monitorProxy = new com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy();

  private MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;

  private Provider<ConnectionMonitor> connectionMonitorProvider;

  private Provider<ConnectionStrength> provideConnectionStrengthProvider;

  private MembersInjector<OTNetworkCheck> oTNetworkCheckMembersInjector;

  private Provider<OTNetworkCheck> oTNetworkCheckProvider;

  private Provider<NetworkCheck> provideNetworkCheckProvider;

  private MembersInjector<NetworkCheckManager> networkCheckManagerMembersInjector;

  private Provider<NetworkCheckManager> networkCheckManagerProvider;

  private MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;

  private Provider<DataUsageTracker> dataUsageTrackerProvider;

  private MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;

  private Provider<BatteryLevelTracker> batteryLevelTrackerProvider;

  private Provider<MediaPlayer> provideMediaPlayerProvider;

  private MembersInjector<SoundPlayer> soundPlayerMembersInjector;

  private Provider<SoundPlayer> soundPlayerProvider;

  private MembersInjector<SoundManager> soundManagerMembersInjector;

  private Provider<SoundManager> soundManagerProvider;

  private MembersInjector<EndReasonTracker> endReasonTrackerMembersInjector;

  private Provider<EndReasonTracker> endReasonTrackerProvider;

  private MembersInjector<OnboardingManager> onboardingManagerMembersInjector;

  private Provider<OnboardingManager> onboardingManagerProvider;

  private MembersInjector<AVAudioLevelListener> aVAudioLevelListenerMembersInjector;

  private Provider<AVAudioLevelListener> aVAudioLevelListenerProvider;

  private MembersInjector<AVSubscriberListener> aVSubscriberListenerMembersInjector;

  private Provider<AVSubscriberListener> aVSubscriberListenerProvider;

  private MembersInjector<AVVideoListener> aVVideoListenerMembersInjector;

  private Provider<AVVideoListener> aVVideoListenerProvider;

  private MembersInjector<AVSubscriberManager> aVSubscriberManagerMembersInjector;

  private Provider<AgentVideoSurface> agentVideoSurfaceProvider;

  private MembersInjector<RenderManager> renderManagerMembersInjector;

  private Provider<RenderManager> renderManagerProvider;

  private Provider<AVSubscriberManager> aVSubscriberManagerProvider;

  private MembersInjector<PublicStateTracker> publicStateTrackerMembersInjector;

  private Provider<PublicStateTracker> publicStateTrackerProvider;

  private MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector;

  private Provider<MuteStateTracker> muteStateTrackerProvider;

  private Provider<CameraVideoSurface> provideCameraVideoSurfaceProvider;

  private Provider<Typeface> provideTypefaceProvider;

  private Provider<AudioLevelView> provideAudioLevelViewProvider;

  private Provider<Integer> provideMicroViewMarginProvider;

  private MembersInjector<VideoManager> videoManagerMembersInjector;

  private Provider<VideoManager> videoManagerProvider;

  /**
   * Written in two passes: the onboarding listener provider in initialize1 and the permission
   * listener provider in initialize2.
   */
  private final com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy onboardingProxy = new com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy();

  /**
   * DoubleCheck keeps one Integer array, so every OnboardingPagerAdapter built afterwards receives
   * the same array object.
   */
  private Provider<Integer[]> provideCarouselCardsProvider;

  private MembersInjector<OnboardingPagerAdapter> onboardingPagerAdapterMembersInjector;

  private Provider<OnboardingPagerAdapter> onboardingPagerAdapterProvider;

  private MembersInjector<SosOnboardingDialog> sosOnboardingDialogMembersInjector;

  /**
   * Not wrapped in DoubleCheck. Only SosPermissionsDialog's injector receives this request code
   * provider.
   */
  private Provider<Integer> providePermissionRequestCodeProvider;

  /**
   * Assigned in initialize2 and used only by inject(SosPermissionsDialog).
   */
  private MembersInjector<SosPermissionsDialog> sosPermissionsDialogMembersInjector;

  /**
   * The only way to obtain a component, because both the Builder constructor and this class's
   * constructor are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass: the bus, the capture extras, share type, screen geometry, camera, session
   * client, field masking, lifecycle, capture coordinator, notification and dialog bindings. The
   * unchecked suppression covers the two wildcard casts below that reuse the BaseCamera and Client
   * injectors for KitKatCamera and LiveAgentSosSession.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The bus comes first because almost every later line takes this provider. Calling get() twice
    // returns the identical EventBus object, because DoubleCheck caches the first result.
    this.provideBusProvider = DoubleCheck.provider(ServiceModule_ProvideBusFactory.create(builder.serviceModule));
    this.provideContextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);
    // The bitmap provider is not scoped, but KeyboardOverlay below is. The overlay's injector
    // therefore only pulls a bitmap when that single overlay is built, and later gets return the
    // cached overlay.
    this.provideKeyboardOverlayBitmapProvider = CaptureModule_ProvideKeyboardOverlayBitmapFactory.create(builder.captureModule, provideContextProvider);
    this.keyboardOverlayMembersInjector = KeyboardOverlay_MembersInjector.create(provideKeyboardOverlayBitmapProvider);
    this.keyboardOverlayProvider = DoubleCheck.provider(KeyboardOverlay_Factory.create(keyboardOverlayMembersInjector));
    // This Handler comes from CaptureModule and is separate from the ServiceModule handler
    // assigned later. It goes to Extras, FieldMaskingManager, BackgroundTracker,
    // CaptureCoordinator, ConnectionMonitor and OTNetworkCheck.
    this.provideHandlerProvider = CaptureModule_ProvideHandlerFactory.create(builder.captureModule);
    this.extrasMembersInjector = Extras_MembersInjector.create(provideHandlerProvider);
    this.extrasProvider = DoubleCheck.provider(Extras_Factory.create(extrasMembersInjector));
    this.holdStateTrackerMembersInjector = HoldStateTracker_MembersInjector.create(provideBusProvider);
    this.holdStateTrackerProvider = DoubleCheck.provider(HoldStateTracker_Factory.create(holdStateTrackerMembersInjector));
    this.provideConfigurationProvider = ServiceModule_ProvideConfigurationFactory.create(builder.serviceModule);
    this.provideDeviceSdkVersionProvider = ServiceModule_ProvideDeviceSdkVersionFactory.create(builder.serviceModule);
    // CameraValidator is injected with the context, the configuration and the device SDK version.
    // Those three providers must already be set at this point.
    this.cameraValidatorMembersInjector = CameraValidator_MembersInjector.create(provideContextProvider, provideConfigurationProvider, provideDeviceSdkVersionProvider);
    this.cameraValidatorProvider = CameraValidator_Factory.create(cameraValidatorMembersInjector);
    // ShareTypeManager depends on cameraValidatorProvider. Each time the single manager is built,
    // its injector can pull a new validator.
    this.shareTypeManagerMembersInjector = ShareTypeManager_MembersInjector.create(provideBusProvider, provideConfigurationProvider, cameraValidatorProvider);
    this.shareTypeManagerProvider = DoubleCheck.provider(ShareTypeManager_Factory.create(shareTypeManagerMembersInjector));
    this.provideShareTypeProvider = DoubleCheck.provider(CaptureModule_ProvideShareTypeFactory.create(builder.captureModule, shareTypeManagerProvider));
    // SosBinder_Factory gets MembersInjectors.noOp() where most bindings get a members injector built
    // just above. The five providers listed are all it receives here. Each must already be
    // assigned, which is why the keyboard overlay, extras, hold state and share type lines come
    // first.
    this.sosBinderProvider = DoubleCheck.provider(SosBinder_Factory.create(MembersInjectors.noOp(), provideBusProvider, keyboardOverlayProvider, extrasProvider, holdStateTrackerProvider, provideShareTypeProvider));
    // SosOptions comes straight from ServiceModule without DoubleCheck. SosService and
    // LiveAgentSosSession consume it.
    this.provideOptionsProvider = ServiceModule_ProvideOptionsFactory.create(builder.serviceModule);
    // The service-side Handler. MetricWatcher, DialogController, RenderManager and SosService use
    // this one rather than the capture handler.
    this.provideServiceHandlerProvider = ServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
    // ActivityTracker is scoped and needs only the bus. The activity source bindings later in the
    // wiring read this one tracker.
    this.provideActivityTrackerProvider = DoubleCheck.provider(ActivityModule_ProvideActivityTrackerFactory.create(builder.activityModule, provideBusProvider));
    this.provideServiceProvider = ServiceModule_ProvideServiceFactory.create(builder.serviceModule);
    this.scaleManagerMembersInjector = ScaleManager_MembersInjector.create(provideBusProvider);
    this.displaySizeTrackerMembersInjector = DisplaySizeTracker_MembersInjector.create(provideBusProvider);
    // The screen geometry chain starts here. DisplaySizeTracker needs the default display and the
    // orientation source, so both must be assigned before it.
    this.provideDefaultDisplayProvider = ScreenModule_ProvideDefaultDisplayFactory.create(builder.screenModule, provideContextProvider);
    // MembersInjectors.noOp() injects nothing, so OrientationReceiver gets only the bus and
    // context added by this injector.
    this.orientationReceiverMembersInjector = OrientationReceiver_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, provideContextProvider);
    this.orientationReceiverProvider = OrientationReceiver_Factory.create(orientationReceiverMembersInjector);
    this.provideOrientationSourceProvider = ScreenModule_ProvideOrientationSourceFactory.create(builder.screenModule, orientationReceiverProvider);
    this.displaySizeTrackerProvider = DoubleCheck.provider(DisplaySizeTracker_Factory.create(displaySizeTrackerMembersInjector, provideDefaultDisplayProvider, provideOrientationSourceProvider));
    // The display size source is an unscoped module binding over the scoped DisplaySizeTracker, so
    // every caller reaches the same tracker through it.
    this.provideDisplaySizeSourceProvider = ScreenModule_ProvideDisplaySizeSourceFactory.create(builder.screenModule, displaySizeTrackerProvider);
    this.provideActivitySourceProvider = ActivityModule_ProvideActivitySourceFactory.create(builder.activityModule, provideActivityTrackerProvider);
    // WindowSizeTracker needs the activity source, which in turn wraps the activity tracker. That
    // is why those lines are placed above this one.
    this.windowSizeTrackerMembersInjector = WindowSizeTracker_MembersInjector.create(provideBusProvider, provideActivitySourceProvider);
    // Resources are wrapped in DoubleCheck, so the module reads them from the context once. The
    // same object then reaches WindowSizeTracker, DrawingManager, the micro view margin and
    // VideoManager.
    this.providesResourcesProvider = DoubleCheck.provider(ServiceModule_ProvidesResourcesFactory.create(builder.serviceModule, provideContextProvider));
    this.windowSizeTrackerProvider = DoubleCheck.provider(WindowSizeTracker_Factory.create(windowSizeTrackerMembersInjector, providesResourcesProvider, provideActivitySourceProvider));
    this.provideWindowSizeSourceProvider = ScreenModule_ProvideWindowSizeSourceFactory.create(builder.screenModule, windowSizeTrackerProvider);
    // ScaleManager closes the geometry chain and needs all three sources: display size, window
    // size and orientation. This one scoped instance is shared by Client, CaptureCoordinator, the
    // signal event receiver, DrawingManager, both container bindings, VideoManager and SosService.
    this.scaleManagerProvider = DoubleCheck.provider(ScaleManager_Factory.create(scaleManagerMembersInjector, provideDisplaySizeSourceProvider, provideWindowSizeSourceProvider, provideOrientationSourceProvider));
    this.provideWindowManagerProvider = ServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, provideContextProvider);
    // BaseCamera gets the service, configuration, bus and window manager. The window manager
    // binding is set on the line above for that reason.
    this.baseCameraMembersInjector = BaseCamera_MembersInjector.create(provideServiceProvider, provideConfigurationProvider, provideBusProvider, provideWindowManagerProvider);
    // Java generics are invariant, so MembersInjector of BaseCamera cannot be cast straight to
    // MembersInjector of KitKatCamera. Casting through the wildcard type first makes the cast
    // compile, unchecked.
    this.kitKatCameraMembersInjector = (MembersInjector<KitKatCamera>) (MembersInjector<?>) baseCameraMembersInjector;
    this.kitKatCameraProvider = KitKatCamera_Factory.create(kitKatCameraMembersInjector);
    // CaptureModule chooses the BaseCamera from the KitKatCamera provider. DoubleCheck makes that
    // one camera the instance that Client, CameraCaptureRunnable, the camera video surface and
    // VideoManager all receive.
    this.provideCameraProvider = DoubleCheck.provider(CaptureModule_ProvideCameraFactory.create(builder.captureModule, kitKatCameraProvider));
    // Client's injector takes seven providers, including the camera and scale manager built above.
    // The LiveAgentSosSession injector on the next line reuses it.
    this.clientMembersInjector = Client_MembersInjector.create(provideBusProvider, provideConfigurationProvider, provideServiceProvider, provideShareTypeProvider, scaleManagerProvider, provideOrientationSourceProvider, provideCameraProvider);
    this.liveAgentSosSessionMembersInjector = (MembersInjector<LiveAgentSosSession>) (MembersInjector<?>) clientMembersInjector;
    this.provideVersionInfoProvider = ServiceModule_ProvideVersionInfoFactory.create(builder.serviceModule);
    this.provideMessageRegistryProvider = DoubleCheck.provider(LiveAgentModule_ProvideMessageRegistryFactory.create(builder.liveAgentModule));
    // The affinity token interceptor is scoped and passed both to the client builder binding and
    // to LiveAgentSosSession. Both therefore hold the same interceptor object.
    this.provideAffinityTokenInterceptorProvider = DoubleCheck.provider(LiveAgentModule_ProvideAffinityTokenInterceptorFactory.create(builder.liveAgentModule));
    this.provideLiveAgentClientBuilderProvider = DoubleCheck.provider(LiveAgentModule_ProvideLiveAgentClientBuilderFactory.create(builder.liveAgentModule, provideMessageRegistryProvider, provideAffinityTokenInterceptorProvider));
    this.provideLiveAgentSessionProvider = DoubleCheck.provider(LiveAgentModule_ProvideLiveAgentSessionFactory.create(builder.liveAgentModule, provideContextProvider));
    this.provideLiveAgentQueueProvider = DoubleCheck.provider(LiveAgentModule_ProvideLiveAgentQueueFactory.create(builder.liveAgentModule, provideContextProvider));
    // LiveAgentSosSession is scoped and built from nine inputs. SosRequestFactory_Factory.create()
    // takes no arguments, so the request factory has no injected dependencies.
    this.liveAgentSosSessionProvider = DoubleCheck.provider(LiveAgentSosSession_Factory.create(liveAgentSosSessionMembersInjector, provideOptionsProvider, provideVersionInfoProvider, provideLiveAgentClientBuilderProvider, provideLiveAgentSessionProvider, provideLiveAgentQueueProvider, provideAffinityTokenInterceptorProvider, SosRequestFactory_Factory.create(), provideBusProvider));
    // SessionClient is an unscoped module binding over the single LiveAgentSosSession. The session
    // info source in initialize1 is fed from the same scoped provider.
    this.provideClientProvider = ClientModule_ProvideClientFactory.create(builder.clientModule, liveAgentSosSessionProvider);
    // One AVProvider per component. It reaches both capture runnables, the network test runnable,
    // the AV session, publisher and subscriber managers, and ConnectionMonitor.
    this.provideAVProvider = DoubleCheck.provider(ServiceModule_ProvideAVProviderFactory.create(builder.serviceModule));
    // Not wrapped in DoubleCheck, so each get() asks FieldMaskingModule for a SparseBooleanArray
    // again. The scoped FieldMaskingManager pulls one only when it is first built.
    this.provideSparseBooleanArrayProvider = FieldMaskingModule_ProvideSparseBooleanArrayFactory.create(builder.fieldMaskingModule);
    this.fieldMaskingManagerMembersInjector = FieldMaskingManager_MembersInjector.create(provideShareTypeProvider, provideSparseBooleanArrayProvider, provideBusProvider, provideHandlerProvider);
    this.fieldMaskingManagerProvider = DoubleCheck.provider(FieldMaskingManager_Factory.create(fieldMaskingManagerMembersInjector));
    // FieldMasking is a module binding over the scoped FieldMaskingManager. ScreenCaptureRunnable
    // and ToastManager consume it.
    this.provideFieldMaskingProvider = FieldMaskingModule_ProvideFieldMaskingFactory.create(builder.fieldMaskingModule, fieldMaskingManagerProvider);
    this.screenChangeTrackerMembersInjector = ScreenChangeTracker_MembersInjector.create(provideBusProvider, provideActivitySourceProvider);
    this.screenChangeTrackerProvider = DoubleCheck.provider(ScreenChangeTracker_Factory.create(screenChangeTrackerMembersInjector));
    // The Executor is scoped, so the screen and camera capture runnables share one executor.
    this.provideExecutorProvider = DoubleCheck.provider(CaptureModule_ProvideExecutorFactory.create(builder.captureModule));
    this.backgroundTrackerMembersInjector = BackgroundTracker_MembersInjector.create(provideBusProvider, provideActivitySourceProvider, provideHandlerProvider);
    this.backgroundTrackerProvider = DoubleCheck.provider(BackgroundTracker_Factory.create(backgroundTrackerMembersInjector));
    this.phoneListenerMembersInjector = PhoneListener_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, provideContextProvider);
    this.phoneListenerProvider = DoubleCheck.provider(PhoneListener_Factory.create(phoneListenerMembersInjector));
    this.providePhoneStateProvider = PhoneModule_ProvidePhoneStateFactory.create(builder.phoneModule, phoneListenerProvider);
    this.provideInjectorProvider = ServiceModule_ProvideInjectorFactory.create(builder.serviceModule);
    this.provideSharedPreferencesProvider = ServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, provideContextProvider);
    // The initial permission set is recomputed from the configuration and a CameraValidator on
    // each get(), because this binding is not scoped. PermissionsManager and SosPermissionsDialog
    // both take it.
    this.provideInitialPermissionsProvider = OnboardingModule_ProvideInitialPermissionsFactory.create(builder.onboardingModule, provideConfigurationProvider, cameraValidatorProvider);
    this.permissionsManagerMembersInjector = PermissionsManager_MembersInjector.create(provideBusProvider, provideContextProvider, provideInjectorProvider, provideActivitySourceProvider, provideSharedPreferencesProvider, provideInitialPermissionsProvider);
    this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(permissionsManagerMembersInjector));
    // Permissions is scoped over the scoped PermissionsManager. LifecycleEvaluator and
    // SosPermissionsDialog receive the same object.
    this.providePermissionsProvider = DoubleCheck.provider(OnboardingModule_ProvidePermissionsFactory.create(builder.onboardingModule, permissionsManagerProvider));
    this.metricWatcherMembersInjector = MetricWatcher_MembersInjector.create(provideBusProvider, provideServiceHandlerProvider);
    // MetricWatcher is not scoped, but its only consumer here, LifecycleEvaluator, is scoped. At
    // most one watcher is therefore pulled per evaluator build.
    this.metricWatcherProvider = MetricWatcher_Factory.create(metricWatcherMembersInjector);
    // LifecycleEvaluator needs the background tracker, phone state, configuration, permissions and
    // metric watcher. Each of those was wired just above for that reason.
    this.lifecycleEvaluatorMembersInjector = LifecycleEvaluator_MembersInjector.create(provideBusProvider, backgroundTrackerProvider, providePhoneStateProvider, provideConfigurationProvider, providePermissionsProvider, metricWatcherProvider);
    this.lifecycleEvaluatorProvider = DoubleCheck.provider(LifecycleEvaluator_Factory.create(lifecycleEvaluatorMembersInjector));
    // Lifecycle is an unscoped module binding over the single evaluator. ScreenCaptureRunnable,
    // CaptureCoordinator, DrawingManager, ContainerManager, ToastManager, AVPublisherManager,
    // ConnectionMonitor, AVSubscriberManager and VideoManager all receive it.
    this.provideLifecycleProvider = LifecycleModule_ProvideLifecycleFactory.create(builder.lifecycleModule, lifecycleEvaluatorProvider);
    // ScreenCaptureRunnable is injected with nine providers. All of them, including the lifecycle
    // binding, must be assigned first.
    this.screenCaptureRunnableMembersInjector = ScreenCaptureRunnable_MembersInjector.create(provideAVProvider, provideFieldMaskingProvider, screenChangeTrackerProvider, provideExecutorProvider, provideActivitySourceProvider, keyboardOverlayProvider, extrasProvider, provideConfigurationProvider, provideLifecycleProvider);
    // Not scoped, so each get() builds a new ScreenCaptureRunnable. The camera and network test
    // runnable providers below behave the same way.
    this.screenCaptureRunnableProvider = ScreenCaptureRunnable_Factory.create(screenCaptureRunnableMembersInjector);
    this.cameraCaptureRunnableMembersInjector = CameraCaptureRunnable_MembersInjector.create(provideAVProvider, provideCameraProvider, provideExecutorProvider, provideConfigurationProvider);
    this.cameraCaptureRunnableProvider = CameraCaptureRunnable_Factory.create(cameraCaptureRunnableMembersInjector);
    // These network test runnable fields live on capturerProxy rather than on this class.
    // CaptureCoordinator's injector reads them back from the proxy on the following lines.
    this.capturerProxy.networkTestRunnableMembersInjector = NetworkTestRunnable_MembersInjector.create(provideAVProvider);
    this.capturerProxy.networkTestRunnableProvider = NetworkTestRunnable_Factory.create(capturerProxy.networkTestRunnableMembersInjector);
    // CaptureCoordinator takes ten providers, including all three runnable providers. The
    // coordinator itself is scoped and built once.
    this.captureCoordinatorMembersInjector = CaptureCoordinator_MembersInjector.create(provideBusProvider, provideActivitySourceProvider, scaleManagerProvider, provideConfigurationProvider, screenCaptureRunnableProvider, cameraCaptureRunnableProvider, capturerProxy.networkTestRunnableProvider, provideShareTypeProvider, provideHandlerProvider, provideLifecycleProvider);
    this.captureCoordinatorProvider = DoubleCheck.provider(CaptureCoordinator_Factory.create(captureCoordinatorMembersInjector));
    // UncaughtExceptionHandler here resolves to the type in this package, because no import names
    // another one. Its only injected dependency is the bus.
    this.uncaughtExceptionHandlerMembersInjector = UncaughtExceptionHandler_MembersInjector.create(provideBusProvider);
    this.uncaughtExceptionHandlerProvider = UncaughtExceptionHandler_Factory.create(uncaughtExceptionHandlerMembersInjector);
    this.provideNotificationManagerProvider = ServiceModule_ProvideNotificationManagerFactory.create(builder.serviceModule, provideContextProvider);
    // ServiceNotificationManager gets the service, the bus and the common NotificationManager
    // wrapper built from the context.
    this.serviceNotificationManagerMembersInjector = ServiceNotificationManager_MembersInjector.create(provideServiceProvider, provideBusProvider, provideNotificationManagerProvider);
    this.serviceNotificationManagerProvider = DoubleCheck.provider(ServiceNotificationManager_Factory.create(serviceNotificationManagerMembersInjector));
    this.sosDialogPresenterProviderMembersInjector = SosDialogPresenterProvider_MembersInjector.create(provideConfigurationProvider, provideActivitySourceProvider);
    // Not scoped, so each get() yields a new SosDialogPresenterProvider. DialogController, which
    // is scoped, pulls one when it is first injected.
    this.sosDialogPresenterProvider = SosDialogPresenterProvider_Factory.create(sosDialogPresenterProviderMembersInjector);
    this.dialogControllerMembersInjector = DialogController_MembersInjector.create(sosDialogPresenterProvider, provideBusProvider, provideServiceHandlerProvider, provideConfigurationProvider);
    this.dialogControllerProvider = DoubleCheck.provider(DialogController_Factory.create(dialogControllerMembersInjector));
  }

  /**
   * Second wiring pass: signals, drawing, AV session, container, toasts, AV publishing, connection
   * monitoring, network check, state trackers, sound, onboarding and video. It reads providers set
   * by initialize, such as the bus and scale manager, so it must run after that method.
   */
  private void initialize1(final Builder builder) {
    // SignalSender takes no constructor arguments and is scoped. One sender serves EventReceiver,
    // SignalProxy and AgentToaster.
    this.signalsProxy.signalSenderProvider = DoubleCheck.provider(SignalSender_Factory.create());
    // EventReceiver's injector gets the shared sender, the scale manager, the configuration and
    // the service.
    this.signalsProxy.eventReceiverMembersInjector = EventReceiver_MembersInjector.create(signalsProxy.signalSenderProvider, scaleManagerProvider, provideConfigurationProvider, provideServiceProvider);
    this.signalsProxy.eventReceiverProvider = EventReceiver_Factory.create(signalsProxy.eventReceiverMembersInjector);
    this.signalsProxy.signalReceiverMembersInjector = SignalReceiver_MembersInjector.create(this.provideBusProvider);
    this.signalsProxy.signalReceiverProvider = SignalReceiver_Factory.create(signalsProxy.signalReceiverMembersInjector);
    this.signalProxyMembersInjector = SignalProxy_MembersInjector.create(this.provideBusProvider, this.signalsProxy.eventReceiverProvider, this.signalsProxy.signalSenderProvider, this.signalsProxy.signalReceiverProvider);
    this.signalProxyProvider = DoubleCheck.provider(SignalProxy_Factory.create(signalProxyMembersInjector));
    this.providesPathProvider = DrawingModule_ProvidesPathFactory.create(builder.drawingModule);
    // SosDrawView is scoped and receives a Path from an unscoped module binding. The single view
    // therefore pulls exactly one Path when it is built.
    this.drawingProxy.sosDrawViewProvider = DoubleCheck.provider(SosDrawView_Factory.create(MembersInjectors.noOp(), provideContextProvider, providesPathProvider));
    this.drawingManagerMembersInjector = DrawingManager_MembersInjector.create(provideContextProvider, this.provideBusProvider, drawingProxy.sosDrawViewProvider, providesResourcesProvider, provideActivitySourceProvider, provideLifecycleProvider, scaleManagerProvider, provideWindowSizeSourceProvider, provideShareTypeProvider);
    // DrawingManager is not scoped, so each get() builds and injects a new manager. All of them
    // share the one SosDrawView.
    this.drawingManagerProvider = DrawingManager_Factory.create(drawingManagerMembersInjector);
    // AgentLeftTimer is built from the configuration alone and is not scoped. Each
    // AVConnectionListener can receive its own timer.
    this.agentLeftTimerProvider = AVConnectionListener$AgentLeftTimer_Factory.create(provideConfigurationProvider);
    this.aVConnectionListenerMembersInjector = AVConnectionListener_MembersInjector.create(this.provideBusProvider, agentLeftTimerProvider);
    this.aVConnectionListenerProvider = AVConnectionListener_Factory.create(aVConnectionListenerMembersInjector);
    this.aVSessionManagerMembersInjector = AVSessionManager_MembersInjector.create(this.provideBusProvider, provideContextProvider, aVConnectionListenerProvider, provideAVProvider);
    // AVSessionManager is scoped. It needs the connection listener provider and the AVProvider
    // from initialize.
    this.aVSessionManagerProvider = DoubleCheck.provider(AVSessionManager_Factory.create(aVSessionManagerMembersInjector));
    // The base container is scoped and built from the context, scale manager, configuration and a
    // CameraValidator.
    this.provideBaseContainerProvider = DoubleCheck.provider(ContainerModule_ProvideBaseContainerFactory.create(builder.containerModule, provideContextProvider, scaleManagerProvider, provideConfigurationProvider, cameraValidatorProvider));
    this.provideSessionInfoSourceProvider = ClientModule_ProvideSessionInfoSourceFactory.create(builder.clientModule, liveAgentSosSessionProvider);
    // ContainerManager takes eight providers. The session info source, assigned on the line above,
    // is one of them.
    this.containerManagerMembersInjector = ContainerManager_MembersInjector.create(provideContextProvider, this.provideBusProvider, provideConfigurationProvider, provideBaseContainerProvider, provideShareTypeProvider, scaleManagerProvider, provideSessionInfoSourceProvider, provideLifecycleProvider);
    this.containerManagerProvider = DoubleCheck.provider(ContainerManager_Factory.create(containerManagerMembersInjector));
    this.toasterProxy.toasterMembersInjector = Toaster_MembersInjector.create(provideContextProvider);
    this.toasterProxy.toasterProvider = Toaster_Factory.create(toasterProxy.toasterMembersInjector);
    this.toastManagerMembersInjector = ToastManager_MembersInjector.create(this.provideBusProvider, toasterProxy.toasterProvider, provideFieldMaskingProvider, provideConfigurationProvider, provideLifecycleProvider, provideShareTypeProvider);
    // ToastManager is scoped. It reads Toaster from toasterProxy, which was assigned two lines
    // earlier.
    this.toastManagerProvider = DoubleCheck.provider(ToastManager_Factory.create(toastManagerMembersInjector));
    this.agentToasterMembersInjector = AgentToaster_MembersInjector.create(this.provideBusProvider, provideContextProvider, provideShareTypeProvider, signalsProxy.signalSenderProvider);
    // AgentToaster is not scoped. It shares the scoped signal sender from signalsProxy.
    this.agentToasterProvider = AgentToaster_Factory.create(agentToasterMembersInjector);
    this.aVPublisherListenerMembersInjector = AVPublisherListener_MembersInjector.create(this.provideBusProvider);
    this.aVPublisherListenerProvider = AVPublisherListener_Factory.create(aVPublisherListenerMembersInjector);
    // AVPublisherManager needs aVSessionManagerProvider from this pass and
    // captureCoordinatorProvider from initialize, together with six other providers.
    this.aVPublisherManagerMembersInjector = AVPublisherManager_MembersInjector.create(this.provideBusProvider, provideAVProvider, aVSessionManagerProvider, provideContextProvider, provideConfigurationProvider, captureCoordinatorProvider, provideLifecycleProvider, aVPublisherListenerProvider);
    this.aVPublisherManagerProvider = DoubleCheck.provider(AVPublisherManager_Factory.create(aVPublisherManagerMembersInjector));
    this.monitorProxy.logQosBroadcasterMembersInjector = LogQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    this.monitorProxy.logQosBroadcasterProvider = LogQosBroadcaster_Factory.create(monitorProxy.logQosBroadcasterMembersInjector);
    this.monitorProxy.appQosBroadcasterMembersInjector = AppQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    this.monitorProxy.appQosBroadcasterProvider = AppQosBroadcaster_Factory.create(monitorProxy.appQosBroadcasterMembersInjector);
    // QosMonitor combines the log and app broadcasters stored on monitorProxy just above. All
    // three are rebuilt on each get().
    this.monitorProxy.qosMonitorMembersInjector = QosMonitor_MembersInjector.create(monitorProxy.logQosBroadcasterProvider, monitorProxy.appQosBroadcasterProvider);
    this.monitorProxy.qosMonitorProvider = QosMonitor_Factory.create(monitorProxy.qosMonitorMembersInjector);
    // ConnectionMonitor gets nine providers. VideoStatsAggregator_Factory.create() and
    // StatsListener_Factory.create() take no arguments and build a fresh aggregator and listener
    // on each get().
    this.connectionMonitorMembersInjector = ConnectionMonitor_MembersInjector.create(this.provideBusProvider, aVPublisherManagerProvider, provideAVProvider, provideContextProvider, VideoStatsAggregator_Factory.create(), provideLifecycleProvider, StatsListener_Factory.create(), this.monitorProxy.qosMonitorProvider, provideHandlerProvider);
    // Apart from the injector, ConnectionMonitor_Factory takes the configuration provider
    // directly. The monitor is scoped.
    this.connectionMonitorProvider = DoubleCheck.provider(ConnectionMonitor_Factory.create(connectionMonitorMembersInjector, provideConfigurationProvider));
    // ConnectionStrength is a scoped module binding over the single ConnectionMonitor, which
    // OTNetworkCheck then consumes.
    this.provideConnectionStrengthProvider = DoubleCheck.provider(MonitorModule_ProvideConnectionStrengthFactory.create(builder.monitorModule, connectionMonitorProvider));
    this.oTNetworkCheckMembersInjector = OTNetworkCheck_MembersInjector.create(provideHandlerProvider, provideConnectionStrengthProvider);
    this.oTNetworkCheckProvider = OTNetworkCheck_Factory.create(oTNetworkCheckMembersInjector);
    // NetworkCheck comes from the module over an unscoped OTNetworkCheck. Only the scoped
    // NetworkCheckManager pulls it here.
    this.provideNetworkCheckProvider = NetworkCheckModule_ProvideNetworkCheckFactory.create(builder.networkCheckModule, oTNetworkCheckProvider);
    this.networkCheckManagerMembersInjector = NetworkCheckManager_MembersInjector.create(this.provideBusProvider, provideNetworkCheckProvider);
    this.networkCheckManagerProvider = DoubleCheck.provider(NetworkCheckManager_Factory.create(networkCheckManagerMembersInjector));
    this.dataUsageTrackerMembersInjector = DataUsageTracker_MembersInjector.create(this.provideBusProvider);
    this.dataUsageTrackerProvider = DoubleCheck.provider(DataUsageTracker_Factory.create(dataUsageTrackerMembersInjector));
    this.batteryLevelTrackerMembersInjector = BatteryLevelTracker_MembersInjector.create(provideContextProvider, this.provideBusProvider);
    this.batteryLevelTrackerProvider = DoubleCheck.provider(BatteryLevelTracker_Factory.create(batteryLevelTrackerMembersInjector));
    // One MediaPlayer per component, wrapped in DoubleCheck. It is handed to the scoped
    // SoundPlayer, so sound playback reuses that one player object.
    this.provideMediaPlayerProvider = DoubleCheck.provider(SoundModule_ProvideMediaPlayerFactory.create(builder.soundModule));
    this.soundPlayerMembersInjector = SoundPlayer_MembersInjector.create(provideContextProvider, provideConfigurationProvider, provideMediaPlayerProvider);
    this.soundPlayerProvider = DoubleCheck.provider(SoundPlayer_Factory.create(soundPlayerMembersInjector));
    this.soundManagerMembersInjector = SoundManager_MembersInjector.create(this.provideBusProvider, soundPlayerProvider, provideConfigurationProvider);
    // SoundManager is not scoped, so each get() builds a new manager. Every such manager shares
    // the single SoundPlayer.
    this.soundManagerProvider = SoundManager_Factory.create(soundManagerMembersInjector);
    this.endReasonTrackerMembersInjector = EndReasonTracker_MembersInjector.create(this.provideBusProvider, provideContextProvider, provideConfigurationProvider);
    this.endReasonTrackerProvider = DoubleCheck.provider(EndReasonTracker_Factory.create(endReasonTrackerMembersInjector));
    this.onboardingManagerMembersInjector = OnboardingManager_MembersInjector.create(this.provideBusProvider, provideContextProvider, provideInjectorProvider, provideSharedPreferencesProvider);
    this.onboardingManagerProvider = DoubleCheck.provider(OnboardingManager_Factory.create(onboardingManagerMembersInjector));
    this.aVAudioLevelListenerMembersInjector = AVAudioLevelListener_MembersInjector.create(this.provideBusProvider);
    this.aVAudioLevelListenerProvider = AVAudioLevelListener_Factory.create(aVAudioLevelListenerMembersInjector);
    this.aVSubscriberListenerMembersInjector = AVSubscriberListener_MembersInjector.create(this.provideBusProvider);
    this.aVSubscriberListenerProvider = AVSubscriberListener_Factory.create(aVSubscriberListenerMembersInjector);
    this.aVVideoListenerMembersInjector = AVVideoListener_MembersInjector.create(this.provideBusProvider);
    this.aVVideoListenerProvider = AVVideoListener_Factory.create(aVVideoListenerMembersInjector);
    // The subscriber manager's injector is assigned here, but its provider is only assigned
    // further down. That factory also needs renderManagerProvider, which is wired in between.
    this.aVSubscriberManagerMembersInjector = AVSubscriberManager_MembersInjector.create(this.provideBusProvider, provideConfigurationProvider, provideContextProvider, provideLifecycleProvider, aVAudioLevelListenerProvider, aVSubscriberListenerProvider, aVVideoListenerProvider);
    // AgentVideoSurface uses MembersInjectors.noOp() and only the context, and it is not scoped.
    // RenderManager may therefore pull a new surface on each get.
    this.agentVideoSurfaceProvider = AgentVideoSurface_Factory.create(MembersInjectors.noOp(), provideContextProvider);
    // GLRenderer_Factory.create() takes no arguments. RenderManager receives the bus, share type,
    // renderer, surface and service handler.
    this.renderManagerMembersInjector = RenderManager_MembersInjector.create(this.provideBusProvider, provideShareTypeProvider, GLRenderer_Factory.create(), agentVideoSurfaceProvider, provideServiceHandlerProvider);
    this.renderManagerProvider = DoubleCheck.provider(RenderManager_Factory.create(renderManagerMembersInjector));
    this.aVSubscriberManagerProvider = DoubleCheck.provider(AVSubscriberManager_Factory.create(aVSubscriberManagerMembersInjector, provideAVProvider, renderManagerProvider));
    this.publicStateTrackerMembersInjector = PublicStateTracker_MembersInjector.create(this.provideBusProvider);
    this.publicStateTrackerProvider = PublicStateTracker_Factory.create(publicStateTrackerMembersInjector);
    this.muteStateTrackerMembersInjector = MuteStateTracker_MembersInjector.create(this.provideBusProvider);
    this.muteStateTrackerProvider = DoubleCheck.provider(MuteStateTracker_Factory.create(muteStateTrackerMembersInjector));
    // The camera video surface is scoped and built from the context, the single BaseCamera and the
    // Injector.
    this.provideCameraVideoSurfaceProvider = DoubleCheck.provider(VideoModule_ProvideCameraVideoSurfaceFactory.create(builder.videoModule, provideContextProvider, provideCameraProvider, provideInjectorProvider));
    // Typeface is derived from the context and configuration on each get(), because this binding
    // is not scoped. VideoManager and both dialogs consume it.
    this.provideTypefaceProvider = ServiceModule_ProvideTypefaceFactory.create(builder.serviceModule, provideContextProvider, provideConfigurationProvider);
    this.provideAudioLevelViewProvider = DoubleCheck.provider(VideoModule_ProvideAudioLevelViewFactory.create(builder.videoModule, provideContextProvider));
    // The margin Integer is computed once from the shared Resources and cached by DoubleCheck.
    this.provideMicroViewMarginProvider = DoubleCheck.provider(VideoModule_ProvideMicroViewMarginFactory.create(builder.videoModule, providesResourcesProvider));
    // VideoManager's injector takes 16 providers. Each one, from the camera surface to the micro
    // view margin, must be assigned above this line.
    this.videoManagerMembersInjector = VideoManager_MembersInjector.create(this.provideBusProvider, provideContextProvider, provideInjectorProvider, provideCameraProvider, provideCameraVideoSurfaceProvider, cameraValidatorProvider, scaleManagerProvider, provideWindowSizeSourceProvider, provideShareTypeProvider, provideLifecycleProvider, provideTypefaceProvider, providesResourcesProvider, provideAudioLevelViewProvider, provideSessionInfoSourceProvider, provideConfigurationProvider, provideMicroViewMarginProvider);
    this.videoManagerProvider = DoubleCheck.provider(VideoManager_Factory.create(videoManagerMembersInjector));
    // The onboarding listener is a module binding over the scoped OnboardingManager. It is stored
    // on onboardingProxy, where the dialog injector below reads it.
    this.onboardingProxy.provideOnboardingListenerProvider = OnboardingModule_ProvideOnboardingListenerFactory.create(builder.onboardingModule, onboardingManagerProvider);
    this.provideCarouselCardsProvider = DoubleCheck.provider(OnboardingModule_ProvideCarouselCardsFactory.create(builder.onboardingModule, provideConfigurationProvider));
    this.onboardingPagerAdapterMembersInjector = OnboardingPagerAdapter_MembersInjector.create(MembersInjectors.noOp(), provideCarouselCardsProvider);
    // OnboardingPagerAdapter is not scoped, so each get() yields a new adapter sharing the cached
    // carousel card array.
    this.onboardingPagerAdapterProvider = OnboardingPagerAdapter_Factory.create(onboardingPagerAdapterMembersInjector);
    // SosOnboardingDialog receives MembersInjectors.noOp() first, then the typeface, the onboarding
    // listener from onboardingProxy and the pager adapter. The pager adapter takes the carousel
    // card array from the configuration.
    this.sosOnboardingDialogMembersInjector = SosOnboardingDialog_MembersInjector.create(MembersInjectors.noOp(), provideTypefaceProvider, onboardingProxy.provideOnboardingListenerProvider, onboardingPagerAdapterProvider);
  }

  /**
   * Final wiring pass. The SosService injector needs providers from both earlier passes, such as
   * sosBinderProvider from initialize and videoManagerProvider from initialize1, so this method
   * must run last.
   */
  private void initialize2(final Builder builder) {
    // MembersInjectors.noOp() in the first slot adds no injection. The 42 providers that follow
    // are the ones the service's injector can pull from.
    this.sosServiceMembersInjector = SosService_MembersInjector.create(MembersInjectors.noOp(), this.provideBusProvider, sosBinderProvider, provideOptionsProvider, provideConfigurationProvider, provideServiceHandlerProvider, provideActivityTrackerProvider, provideClientProvider, captureCoordinatorProvider, uncaughtExceptionHandlerProvider, serviceNotificationManagerProvider, orientationReceiverProvider, backgroundTrackerProvider, dialogControllerProvider, signalProxyProvider, drawingManagerProvider, aVSessionManagerProvider, containerManagerProvider, toastManagerProvider, lifecycleEvaluatorProvider, phoneListenerProvider, agentToasterProvider, shareTypeManagerProvider, networkCheckManagerProvider, screenChangeTrackerProvider, fieldMaskingManagerProvider, dataUsageTrackerProvider, batteryLevelTrackerProvider, soundManagerProvider, endReasonTrackerProvider, onboardingManagerProvider, permissionsManagerProvider, aVSubscriberManagerProvider, publicStateTrackerProvider, holdStateTrackerProvider, muteStateTrackerProvider, videoManagerProvider, connectionMonitorProvider, aVPublisherManagerProvider, renderManagerProvider, displaySizeTrackerProvider, windowSizeTrackerProvider, scaleManagerProvider);
    // The permission listener is derived from the same scoped permissionsManagerProvider that the
    // SosService injector receives.
    this.onboardingProxy.providePermissionListenerProvider = OnboardingModule_ProvidePermissionListenerFactory.create(builder.onboardingModule, permissionsManagerProvider);
    this.providePermissionRequestCodeProvider = OnboardingModule_ProvidePermissionRequestCodeFactory.create(builder.onboardingModule);
    // SosPermissionsDialog gets six arguments after noOp: permissions, typeface, permission
    // listener, request code and the initial permission set.
    this.sosPermissionsDialogMembersInjector = SosPermissionsDialog_MembersInjector.create(MembersInjectors.noOp(), providePermissionsProvider, provideTypefaceProvider, onboardingProxy.providePermissionListenerProvider, providePermissionRequestCodeProvider, provideInitialPermissionsProvider);
  }

  @Override
  public void inject(SosService service) {
    // Scoped providers hand the service the instances cached in this component. Injecting a second
    // SosService therefore reuses the same EventBus, ScaleManager and other scoped objects.
    sosServiceMembersInjector.injectMembers(service);
  }

  private DaggerServiceComponent(Builder builder) {
    // The three passes must stay in this order, because each later pass reads fields written by
    // the earlier ones. Reordering them would pass null providers into the factories.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  @Override
  public void inject(SosOnboardingDialog carouselDialog) {
    // Fills the onboarding dialog from the typeface, onboarding listener and pager adapter
    // providers wired in initialize1.
    sosOnboardingDialogMembersInjector.injectMembers(carouselDialog);
  }

  @Override
  public void inject(SosPermissionsDialog permissionsDialog) {
    // Fills the permissions dialog from providers wired in initialize and initialize2.
    sosPermissionsDialogMembersInjector.injectMembers(permissionsDialog);
  }

  /**
   * Collects up to 16 modules before build(). Only ServiceModule must be supplied, and build()
   * creates a default instance for each other module left unset.
   */
  public static final class Builder {
    /**
     * The only module without a default. build() throws if it is still null.
     */
    private ServiceModule serviceModule;

    private CaptureModule captureModule;

    private DrawingModule drawingModule;

    private ScreenModule screenModule;

    private MonitorModule monitorModule;

    private ContainerModule containerModule;

    private LiveAgentModule liveAgentModule;

    private LifecycleModule lifecycleModule;

    private FieldMaskingModule fieldMaskingModule;

    private SoundModule soundModule;

    private NetworkCheckModule networkCheckModule;

    private OnboardingModule onboardingModule;

    private PhoneModule phoneModule;

    private ClientModule clientModule;

    private VideoModule videoModule;

    private ActivityModule activityModule;

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {
    }

    /**
     * Like every setter here, this rejects null with a NullPointerException that names the module.
     * It returns this for chaining, and a second call replaces the earlier module.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }

    /**
     * CaptureModule supplies the keyboard overlay bitmap, the capture handler, the share type, the
     * camera and the executor.
     */
    public Builder captureModule(CaptureModule captureModule) {
      if (captureModule == null) {
        throw new NullPointerException("captureModule");
      }
      this.captureModule = captureModule;
      return this;
    }

    /**
     * DrawingModule supplies only the Path binding.
     */
    public Builder drawingModule(DrawingModule drawingModule) {
      if (drawingModule == null) {
        throw new NullPointerException("drawingModule");
      }
      this.drawingModule = drawingModule;
      return this;
    }

    /**
     * ScreenModule supplies the default display and the orientation, display size and window size
     * sources.
     */
    public Builder screenModule(ScreenModule screenModule) {
      if (screenModule == null) {
        throw new NullPointerException("screenModule");
      }
      this.screenModule = screenModule;
      return this;
    }

    /**
     * MonitorModule supplies only ConnectionStrength.
     */
    public Builder monitorModule(MonitorModule monitorModule) {
      if (monitorModule == null) {
        throw new NullPointerException("monitorModule");
      }
      this.monitorModule = monitorModule;
      return this;
    }

    /**
     * ContainerModule supplies only the base Container.
     */
    public Builder containerModule(ContainerModule containerModule) {
      if (containerModule == null) {
        throw new NullPointerException("containerModule");
      }
      this.containerModule = containerModule;
      return this;
    }

    /**
     * LiveAgentModule supplies the message registry, the affinity token interceptor, and the
     * client, session and queue builders.
     */
    public Builder liveAgentModule(LiveAgentModule liveAgentModule) {
      if (liveAgentModule == null) {
        throw new NullPointerException("liveAgentModule");
      }
      this.liveAgentModule = liveAgentModule;
      return this;
    }

    /**
     * LifecycleModule supplies only the Lifecycle binding over LifecycleEvaluator.
     */
    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      if (lifecycleModule == null) {
        throw new NullPointerException("lifecycleModule");
      }
      this.lifecycleModule = lifecycleModule;
      return this;
    }

    /**
     * FieldMaskingModule supplies the SparseBooleanArray and the FieldMasking binding.
     */
    public Builder fieldMaskingModule(FieldMaskingModule fieldMaskingModule) {
      if (fieldMaskingModule == null) {
        throw new NullPointerException("fieldMaskingModule");
      }
      this.fieldMaskingModule = fieldMaskingModule;
      return this;
    }

    /**
     * SoundModule supplies only the MediaPlayer.
     */
    public Builder soundModule(SoundModule soundModule) {
      if (soundModule == null) {
        throw new NullPointerException("soundModule");
      }
      this.soundModule = soundModule;
      return this;
    }

    /**
     * NetworkCheckModule supplies only the NetworkCheck binding.
     */
    public Builder networkCheckModule(NetworkCheckModule networkCheckModule) {
      if (networkCheckModule == null) {
        throw new NullPointerException("networkCheckModule");
      }
      this.networkCheckModule = networkCheckModule;
      return this;
    }

    /**
     * OnboardingModule supplies six bindings: initial permissions, permissions, the onboarding
     * listener, carousel cards, the permission listener and the permission request code.
     */
    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException("onboardingModule");
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    /**
     * PhoneModule supplies only PhoneState.
     */
    public Builder phoneModule(PhoneModule phoneModule) {
      if (phoneModule == null) {
        throw new NullPointerException("phoneModule");
      }
      this.phoneModule = phoneModule;
      return this;
    }

    /**
     * ClientModule supplies the SessionClient and SessionInfoSource, both drawn from the single
     * LiveAgentSosSession.
     */
    public Builder clientModule(ClientModule clientModule) {
      if (clientModule == null) {
        throw new NullPointerException("clientModule");
      }
      this.clientModule = clientModule;
      return this;
    }

    /**
     * VideoModule supplies the camera video surface, the audio level view and the micro view
     * margin.
     */
    public Builder videoModule(VideoModule videoModule) {
      if (videoModule == null) {
        throw new NullPointerException("videoModule");
      }
      this.videoModule = videoModule;
      return this;
    }

    /**
     * ActivityModule supplies the ActivityTracker and the ActivitySource built over it.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Fills in any missing optional module with a new default, then constructs the component. For
     * example, builder().serviceModule(m).build() yields a component using m plus 15 default
     * modules.
     */
    public ServiceComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (captureModule == null) {
        this.captureModule = new CaptureModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (containerModule == null) {
        this.containerModule = new ContainerModule();
      }
      if (drawingModule == null) {
        this.drawingModule = new DrawingModule();
      }
      if (fieldMaskingModule == null) {
        this.fieldMaskingModule = new FieldMaskingModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (networkCheckModule == null) {
        this.networkCheckModule = new NetworkCheckModule();
      }
      if (phoneModule == null) {
        this.phoneModule = new PhoneModule();
      }
      // Checked midway through the defaults. If it throws, the nine modules defaulted above are
      // kept on this Builder, and a later build() after setting serviceModule reuses them.
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (soundModule == null) {
        this.soundModule = new SoundModule();
      }
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (monitorModule == null) {
        this.monitorModule = new MonitorModule();
      }
      if (liveAgentModule == null) {
        this.liveAgentModule = new LiveAgentModule();
      }
      // Constructing the component only wires provider and injector objects. No binding object is
      // created until a provider's get() runs, for example during one of the inject methods.
      return new DaggerServiceComponent(this);
    }
  }
}
