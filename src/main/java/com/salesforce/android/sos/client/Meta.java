/*
 * Models session metadata as plain objects that Gson maps to and from JSON by the serialized
 * names. It covers the agent name, customer viewport, stream subscription ids, hold and background
 * flags, agent video placement and size, screen-sharing state, share type, drawing style and the
 * feature-flag UI. Lombok generates equals, hashCode, toString and public getters for the
 * top-level fields. Their setters are package-private, so only this package can change a Meta. The
 * nested types declare their own accessors field by field.
 */
package com.salesforce.android.sos.client;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

// Readable by everyone, modifiable only within this package.
@EqualsAndHashCode
@ToString
@Getter
@Setter(AccessLevel.PACKAGE)
public class Meta {

    @SerializedName("agentName")
    private String mAgentName;

    @SerializedName("viewport")
    private Viewport mViewport;

    /**
     * The JSON key is "customerSubscription", though the field and its type are named for the
     * agent.
     */
    @SerializedName("customerSubscription")
    private AgentSubscriptionInfo mAgentSubscriptionInfo;

    /**
     * Meta has an implicit no-arg constructor, which Gson uses, so these initial values survive
     * when the JSON omits the key.
     */
    @SerializedName("deviceHold")
    private boolean mDeviceHold = false;

    @SerializedName("agentHold")
    private boolean mAgentHold = false;

    @SerializedName("backgrounded")
    private boolean mBackgrounded = false;

    @SerializedName("agentVideo")
    private AgentVideo mAgentVideo;

    @SerializedName("agentVideoSize")
    private Size mAgentVideoSize;

    /**
     * Unlike the hold flags, publishing and stream activity default to true, so a payload without
     * these keys reads as an active, publishing agent.
     */
    @SerializedName("agentPublish")
    private boolean mAgentPublish = true;

    @SerializedName("agentStreamActive")
    private boolean mAgentStreamActive = true;

    @SerializedName("sharing")
    private ScreenSharing mScreenSharing;

    @SerializedName("shareType")
    private ShareType mShareType;

    @SerializedName("annotations")
    private Annotations mAnnotations;

    @SerializedName("featureFlag")
    private FeatureFlag mFeatureFlag;

    @EqualsAndHashCode
    @ToString
    public static class Viewport implements Serializable {
        /**
         * Holds the fully qualified class name of Viewport, fixed for each build.
         */
        public static final String INTENT_TAG = Viewport.class.getName();

        public enum Orientation {
            @SerializedName("portrait")
            PORTRAIT,
            /**
             * Only "portrait" and "landscapeLeft" map to constants; Gson turns any other
             * orientation string into a null mOrientation.
             */
            @SerializedName("landscapeLeft")
            LANDSCAPE
        }

        @SerializedName("orientation")
        @Getter
        @Setter
        private Orientation mOrientation;

        @SerializedName("width")
        @Getter
        @Setter
        private int mWidth;

        @SerializedName("height")
        @Getter
        @Setter
        private int mHeight;

        public Viewport(Orientation orientation, int width, int height) {
            mOrientation = orientation;
            mWidth = width;
            mHeight = height;
        }

        /**
         * Copies width and height out of the Size at call time, so later changes to that Size do
         * not reach the Viewport; size must not be null.
         */
        public static Viewport create(Orientation orientation, Size size) {
            return new Viewport(orientation, size.getWidth(), size.getHeight());
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class AgentVideo {
        @SerializedName("position")
        @Getter
        @Setter
        private Coordinate mPosition;

        @SerializedName("size")
        @Getter
        @Setter
        private Point mSize;
    }

    public enum ShareType {
        @SerializedName("ss")
        ScreenSharing,
        @SerializedName("ffc")
        FrontFacingCamera,
        @SerializedName("bfc")
        BackFacingCamera;


        /**
         * Only the two camera types map to themselves; every other value, ScreenSharing included,
         * reaches the fallback below. For example, FrontFacingCamera returns FrontFacingCamera,
         * while ScreenSharing returns ScreenSharing. A null argument throws NullPointerException
         * at the switch.
         */
        public static ShareType fromSosShareType(final SosShareType sosShareType) {
            switch (sosShareType) {
                case BackFacingCamera: return BackFacingCamera;
                case FrontFacingCamera: return FrontFacingCamera;
            }

            // Fallback to default
            return ScreenSharing;
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class ScreenSharing {
        /**
         * Has a getter but no generated setter; setActive below is the only way to change it.
         */
        @SerializedName("active")
        @Getter
        private boolean mActive = false;

        @SerializedName("disabledReason")
        @Getter
        @Setter
        private String mDisabledReason;

        /**
         * Every call sets the disabled reason to "MASKING_EDITING", whether active is true or
         * false. A different reason must therefore be set with setDisabledReason after setActive,
         * or it is overwritten.
         */
        public void setActive(boolean active) {
            mActive = active;
            mDisabledReason = "MASKING_EDITING";
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class AgentSubscriptionInfo {
        public static final String BYPASS_STREAM_ID = "agent-publish-bypass";
        @SerializedName("audioStreamId")
        @Getter
        @Setter
        private String mAudioStreamId;

        @SerializedName("videoStreamId")
        @Getter
        @Setter
        private String mVideoStreamId;

        /**
         * There is no no-arg constructor, so Gson creates instances from JSON without running this
         * one.
         */
        public AgentSubscriptionInfo(String audioStreamId, String videoStreamId) {
            mAudioStreamId = audioStreamId;
            mVideoStreamId = videoStreamId;
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class Annotations {

        @SerializedName("drawing")
        @Getter
        @Setter
        private Drawing mDrawing;

        @EqualsAndHashCode
        @ToString
        public static class Drawing {

            @SerializedName("color")
            @Getter
            @Setter
            private Color mColor;

            @SerializedName("width")
            @Getter
            @Setter
            private int mWidth;

            @EqualsAndHashCode
            @ToString
            public static class Color {
                /**
                 * The four components are final and have no setters, so a Color never changes
                 * after it is built. The constructor does not check their range.
                 */
                @SerializedName("alpha")
                @Getter
                private final float mAlpha;

                @SerializedName("red")
                @Getter
                private final float mRed;

                @SerializedName("green")
                @Getter
                private final float mGreen;

                @SerializedName("blue")
                @Getter
                private final float mBlue;

                public Color(float alpha, float red, float green, float blue) {
                    mAlpha = alpha;
                    mRed = red;
                    mGreen = green;
                    mBlue = blue;
                }
            }
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class FeatureFlag {
        public enum UI {
            @SerializedName("halo")
            Halo,
            @SerializedName("camera")
            Camera
        }

        @SerializedName("ui")
        @Getter
        private final UI mCurrentUI;

        /**
         * mCurrentUI is final and set only here, so a FeatureFlag's UI cannot change after
         * construction.
         */
        public FeatureFlag(UI currentUI) {
            mCurrentUI = currentUI;
        }

        /**
         * Same as calling the constructor directly; a null currentUI is accepted as is.
         */
        public static FeatureFlag create(UI currentUI) {
            return new FeatureFlag(currentUI);
        }
    }

}
