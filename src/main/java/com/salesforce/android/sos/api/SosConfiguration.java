/*
 * Immutable set of session options made through a fluent Builder. Each builder setter writes one
 * field and returns the builder, so calls chain, and build() hands the builder to the private
 * constructor, which reads each field. The builder starts from defaults, so an option that is
 * never set keeps its default. Only two-way video, front camera, logging, keep-screen-on and
 * default share type have setters here; the other options keep their builder defaults. The
 * disabled-toast set is copied into an unmodifiable set, so later changes to the builder do not
 * reach a configuration that is already built.
 */
package com.salesforce.android.sos.api;

import android.net.Uri;
import android.provider.Settings;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * How a session behaves: video, cameras, sounds, the onboarding and permission screens, logging,
 * and which toasts are shown. Built with builder(); DEFAULT_CONFIGURATION holds the defaults.
 */
public class SosConfiguration {

    /**
     * Built during class initialisation from a builder with no setters called, so it holds the
     * Builder field defaults: for example logging on, screen sharing as the share type, 15 capture
     * fps and no disabled toasts.
     */
    public static final SosConfiguration DEFAULT_CONFIGURATION = builder().build();

    private final boolean mTwoWayVideo;
    private final boolean mFrontFacingCamera;
    private final boolean mBackFacingCamera;
    private final boolean mFieldServices;
    private final boolean mLoggingEnabled;
    private final boolean mKeepScreenOn;
    private final boolean mAgentPublish;
    private final boolean mAudioAllowed;
    private final boolean mNetworkTest;
    private final boolean mOnboardingUi;
    private final boolean mPermissionUi;
    private final boolean mPlaySounds;
    private final SosShareType mDefaultShareType;
    private final Integer[] mOnboardingCardLayouts;
    private final String mAssetTtf;
    private final Uri mAgentJoinSoundUri;
    private final int mAgentJoinSoundResourceId;
    private final int mScreenCaptureFps;
    private final Set<SosToast> mDisabledToasts;

    private SosConfiguration(Builder builder) {
        mTwoWayVideo = builder.mTwoWayVideo;
        mFrontFacingCamera = builder.mFrontFacingCamera;
        mBackFacingCamera = builder.mBackFacingCamera;
        mFieldServices = builder.mFieldServices;
        mLoggingEnabled = builder.mLoggingEnabled;
        mKeepScreenOn = builder.mKeepScreenOn;
        mAgentPublish = builder.mAgentPublish;
        mAudioAllowed = builder.mAudioAllowed;
        mNetworkTest = builder.mNetworkTest;
        mOnboardingUi = builder.mOnboardingUi;
        mPermissionUi = builder.mPermissionUi;
        mPlaySounds = builder.mPlaySounds;
        mDefaultShareType = builder.mDefaultShareType;
        mOnboardingCardLayouts = builder.mOnboardingCardLayouts;
        mAssetTtf = builder.mAssetTtf;
        mAgentJoinSoundUri = builder.mAgentJoinSoundUri;
        mAgentJoinSoundResourceId = builder.mAgentJoinSoundResourceId;
        mScreenCaptureFps = builder.mScreenCaptureFps;
        // The builder's set comes from EnumSet.noneOf, so copyOf takes its EnumSet path and works
        // even when no toast is disabled; a plain empty Set would make copyOf throw. The copy is
        // also wrapped read-only.
        mDisabledToasts = Collections.unmodifiableSet(EnumSet.copyOf(builder.mDisabledToasts));
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isTwoWayVideoEnabled() {
        return mTwoWayVideo;
    }

    public boolean isFrontFacingCameraEnabled() {
        return mFrontFacingCamera;
    }

    public boolean isBackFacingCameraEnabled() {
        return mBackFacingCamera;
    }

    public boolean isFieldServicesEnabled() {
        return mFieldServices;
    }

    public boolean isLoggingEnabled() {
        return mLoggingEnabled;
    }

    public boolean isKeepScreenOn() {
        return mKeepScreenOn;
    }

    public boolean isAgentPublish() {
        return mAgentPublish;
    }

    public boolean isAudioAllowed() {
        return mAudioAllowed;
    }

    public boolean isNetworkTestEnabled() {
        return mNetworkTest;
    }

    public boolean isOnboardingUiEnabled() {
        return mOnboardingUi;
    }

    public boolean isPermissionUiEnabled() {
        return mPermissionUi;
    }

    public boolean isPlaySoundsEnabled() {
        return mPlaySounds;
    }

    public SosShareType getDefaultShareType() {
        return mDefaultShareType;
    }

    public Integer[] getOnboardingCardLayouts() {
        return mOnboardingCardLayouts;
    }

    /**
     * The asset path of the font the session's screens use, or null for the system font.
     */
    public String getAssetTtf() {
        return mAssetTtf;
    }

    /**
     * The sound played when the agent joins; by default the device's notification sound.
     */
    public Uri getAgentJoinSoundUri() {
        return mAgentJoinSoundUri;
    }

    /**
     * The raw resource played when the agent joins; -1 means getAgentJoinSoundUri is played.
     */
    public int getAgentJoinSoundResourceId() {
        return mAgentJoinSoundResourceId;
    }

    public int getScreenCaptureFps() {
        return mScreenCaptureFps;
    }

    /**
     * True only for toasts in the disabled set; with the builder's default empty set, every toast
     * gives false.
     */
    public boolean isToastDisabled(SosToast toast) {
        return mDisabledToasts.contains(toast);
    }

    /**
     * Its field initialisers are the defaults for every option. A builder can be used again: each
     * build() reads the values it holds at that moment.
     */
    public static class Builder {
        private boolean mTwoWayVideo = false;
        private boolean mFrontFacingCamera = false;
        private boolean mBackFacingCamera = false;
        private boolean mFieldServices = false;
        private boolean mLoggingEnabled = true;
        private boolean mKeepScreenOn = false;
        private boolean mAgentPublish = true;
        private boolean mAudioAllowed = true;
        private boolean mNetworkTest = false;
        private boolean mOnboardingUi = true;
        private boolean mPermissionUi = true;
        private boolean mPlaySounds = true;
        private SosShareType mDefaultShareType = SosShareType.ScreenSharing;
        private Integer[] mOnboardingCardLayouts = new Integer[0];
        private String mAssetTtf;
        /**
         * The device's default notification sound is the agent-join sound unless a resource id
         * replaces it.
         */
        private Uri mAgentJoinSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        /**
         * -1 marks "no resource", which, as the getter describes, means the Uri above is played
         * instead.
         */
        private int mAgentJoinSoundResourceId = -1;
        /**
         * Default screen capture rate, in frames per second.
         */
        private int mScreenCaptureFps = 15;
        private final Set<SosToast> mDisabledToasts = EnumSet.noneOf(SosToast.class);

        public Builder twoWayVideo(boolean enabled) {
            mTwoWayVideo = enabled;
            return this;
        }

        public Builder frontFacingCamera(boolean enabled) {
            mFrontFacingCamera = enabled;
            return this;
        }

        public Builder loggingEnabled(boolean enabled) {
            mLoggingEnabled = enabled;
            return this;
        }

        public Builder keepScreenOn(boolean keepScreenOn) {
            mKeepScreenOn = keepScreenOn;
            return this;
        }

        /**
         * No null check; a null share type is stored and returned by getDefaultShareType.
         */
        public Builder defaultShareType(SosShareType shareType) {
            mDefaultShareType = shareType;
            return this;
        }

        /**
         * Each call makes a new configuration from the builder's current values, so two builds
         * with a setter call between them differ.
         */
        public SosConfiguration build() {
            return new SosConfiguration(this);
        }
    }
}
