/*
 * Sets up the session in onCreate from the intent's token, case id, service URL and secure flag.
 * SocketProcessor is the manager's frame sink and SessionListener receives its reports. Socket
 * handlers arrive off the UI thread: those that finish or restart the session post to it with
 * runOnUiThread, while status, target and face handlers call the manager directly. Every exit
 * shown goes through finishWith, which the finished flag makes one-shot. Tilt and target reports
 * drive the instruction fades and the two progress circles.
 */
package sellalor.control.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import sellalor.control.models.SNLiveness;
import sellalor.control.views.SNCircle;
import sellalor.ocr.common.SNByteArray;
import sellalor.ocr.liveness.LivenessEvent;
import sellalor.ocr.liveness.LivenessListener;
import sellalor.ocr.liveness.LivenessProcessor;
import sellalor.ocr.liveness.LivenessSocket;
import sellalor.ocr.liveness.SNLivenessManager;
import sellalor.scanovateimaging.R;

/**
 * The web liveness session. Camera frames pass the manager's tilt and focus gates and go to the
 * liveness server over the socket; the server's status codes, target requests and face image come
 * back into the manager, which reports the outcome here. The activity ends with RESULT_OK and the
 * face as JPEG bytes, or RESULT_CANCELED and the cancellation rationale.
 */
public class SNLivenessActivity extends Activity {

    private static final String TAG = SNLivenessActivity.class.getSimpleName();

    /**
     * Extra of the RESULT_OK data: the face as JPEG bytes, compressed at quality 90 in
     * SessionListener.onSuccess.
     */
    public static final String kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY = "kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY";
    /**
     * Extra of the RESULT_CANCELED data; the enum is stored as a Serializable extra.
     */
    public static final String kSNLIVENESS_CANCELLATION_RATIONALE = "kSNLIVENESS_CANCELLATION_RATIONALE";

    /**
     * Both durations are in milliseconds: instruction fades take 300 and a progress circle fills
     * over 1000.
     */
    private static final long FADE_DURATION = 300;
    private static final long PROGRESS_DURATION = 1000;

    /**
     * UserCanceled covers back, destroy and init or restart failures. LivenessFailed comes from
     * onFailure, Timeout from onTimeout, and ServerError from a missing socket, connect error or
     * timeout, or the server's error event. onCancelled passes on whatever rationale the manager
     * gives.
     */
    public enum SNCancellationRationale {
        SNCancellationRationaleUserCanceled,
        SNCancellationRationaleLivenessFailed,
        SNCancellationRationaleLivenessTimeout,
        SNCancellationRationaleServerError
    }

    SNCircle firstProgressView;
    SNCircle secondProgressView;
    /**
     * A circle's Active flag is set when a target first starts it and is never cleared here, so
     * each circle is started at most once; its Animating flag is set at the same moment.
     */
    boolean firstProgressAnimating;
    boolean firstProgressActive;
    boolean secondProgressAnimating;
    boolean secondProgressActive;
    /**
     * The instruction views shown while the phone is not held level.
     */
    final List<View> animatedViews = new ArrayList<>();
    /**
     * Whether the tilt instructions are showing; it starts true, and onTilt compares it with the
     * level state.
     */
    boolean viewsVisible;
    /**
     * Set in onTilt before a views animation starts, so further tilt reports are ignored while it
     * runs.
     */
    boolean viewsAnimating;

    private TextView messageView;
    private ImageView targetView;
    private SNLivenessManager manager;
    private LivenessSocket socket;
    /**
     * Counts every target request; the first one starts the first circle and any later one the
     * second.
     */
    private int targetsShown;
    /**
     * Guards finishWith so the result is set and resources are freed once, and keeps a late READY
     * from restarting a finished session.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sn_activity_liveness);
        FrameLayout cameraHolder = findViewById(R.id.snLivenessCameraHolder);
        firstProgressView = findViewById(R.id.snLivenessFirstProgress);
        secondProgressView = findViewById(R.id.snLivenessSecondProgress);
        messageView = findViewById(R.id.snLivenessMessage);
        targetView = findViewById(R.id.snLivenessTarget);
        TextView tiltView = findViewById(R.id.snLivenessTiltInstructions);
        // Only the tilt instructions are animated, and they start visible, matching viewsVisible.
        animatedViews.add(tiltView);
        viewsVisible = true;

        Intent intent = getIntent();
        // Kept final so the connect handler can send them with START.
        final String token = intent.getStringExtra(SNLiveness.SN_KEY_WEB_TOKEN);
        final String caseId = intent.getStringExtra(SNLiveness.SN_KEY_WEB_CASE_ID);
        // A missing secure flag defaults to true.
        socket = new LivenessSocket(intent.getStringExtra(SNLiveness.SN_KEY_WEB_SERVICE_URL),
                intent.getBooleanExtra(SNLiveness.SN_KEY_WEB_SERVICE_IS_SECURE, true));
        // Without an underlying socket the session ends as a server error before any manager
        // exists, so finishWith has neither a manager to free nor a socket to close.
        if (socket.getSocket() == null) {
            finishCancelled(SNCancellationRationale.SNCancellationRationaleServerError);
            return;
        }
        // Frames that pass the manager's gates reach SocketProcessor.processFrame and go out as
        // FRAME events.
        manager = new SNLivenessManager(new SocketProcessor());
        manager.setListener(new SessionListener());
        try {
            manager.init(cameraHolder, this);
        } catch (Exception e) {
            Log.e(TAG, "liveness init failed", e);
            // The manager already exists here, so finishWith frees it.
            finishCancelled(SNCancellationRationale.SNCancellationRationaleUserCanceled);
            return;
        }
        // Handlers are registered before connect so that the connect event cannot be missed.
        listen(token, caseId);
        socket.connect();
    }

    private void listen(final String token, final String caseId) {
        Socket events = socket.getSocket();
        // START goes out each time the socket reports a connection.
        events.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                socket.emitEvent(LivenessEvent.START, token, caseId);
            }
        });
        // Shared by connect error, connect timeout and the server's error event. It logs the first
        // argument if there is one and posts the finish to the UI thread, because it touches the
        // activity.
        Emitter.Listener serverError = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.w(TAG, "liveness server error: " + (args.length > 0 ? args[0] : ""));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishCancelled(SNCancellationRationale.SNCancellationRationaleServerError);
                    }
                });
            }
        };
        events.on(Socket.EVENT_CONNECT_ERROR, serverError);
        events.on(Socket.EVENT_CONNECT_TIMEOUT, serverError);
        events.on(LivenessEvent.ERROR.getEventName(), serverError);
        events.on(LivenessEvent.READY.getEventName(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!finished) {
                                // A READY that arrives after the session has ended is ignored; a
                                // restart failure ends the session as user-canceled.
                                manager.restart();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "liveness start failed", e);
                            finishCancelled(SNCancellationRationale.SNCancellationRationaleUserCanceled);
                        }
                    }
                });
            }
        });
        events.on(LivenessEvent.STATUS.getEventName(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The code must arrive as a Number; a missing or non-numeric argument throws
                // inside this handler.
                manager.onStatusCallback(((Number) args[0]).intValue());
            }
        });
        events.on(LivenessEvent.TARGET_POSITION.getEventName(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Expects three numeric arguments: an int target index, then x and y as floats.
                manager.onTargetPosition(((Number) args[0]).intValue(),
                        ((Number) args[1]).floatValue(), ((Number) args[2]).floatValue());
            }
        });
        events.on(LivenessEvent.FACE_IMAGE.getEventName(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The decoded RGBA face goes to the manager; a missing width or height arrives as
                // 0.
                SNByteArray face = image((JSONObject) args[0]);
                manager.setJavaFaceArray(face.data, face.width, face.height);
            }
        });
        events.on(LivenessEvent.FACE_BACKUP_IMAGE.getEventName(), new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                SNByteArray face = image((JSONObject) args[0]);
                manager.setJavaFaceBackupArray(face.data, face.width, face.height);
            }
        });
    }

    /**
     * An RGBA image sent as {width, height, data (base64)}.
     */
    private static SNByteArray image(JSONObject json) {
        // optInt yields 0 for a missing width or height, so a malformed image gets zero dimensions
        // instead of throwing.
        SNByteArray image = new SNByteArray();
        image.width = json.optInt("width");
        image.height = json.optInt("height");
        image.data = Base64.decode(json.optString("data"), Base64.NO_WRAP);
        return image;
    }

    /**
     * Sends each frame that passed the manager's gates to the server.
     */
    private class SocketProcessor implements LivenessProcessor {

        @Override
        public void setListener(LivenessListener listener) {
        }

        @Override
        public void start() {
        }

        @Override
        public void processFrame(SNByteArray frameBuffer, long timestamp, int frameIndex) {
            JSONObject frame = new JSONObject();
            try {
                frame.put("index", frameIndex);
                frame.put("timestamp", timestamp);
                frame.put("width", frameBuffer.width);
                frame.put("height", frameBuffer.height);
                // NO_WRAP keeps the base64 on one line inside the JSON string.
                frame.put("data", Base64.encodeToString(frameBuffer.data, Base64.NO_WRAP));
            } catch (JSONException e) {
                // put only throws for a null name or a non-finite number, neither of which can
                // occur here, so the checked exception is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            socket.emitEvent(LivenessEvent.FRAME, frame);
        }

        @Override
        public void release() {
            // Releasing the processor closes the socket; finishWith closes it directly only when
            // no manager was built.
            socket.close();
        }
    }

    /**
     * A progress circle fills to percent; another view fades in to percent of full opacity, or
     * out when the views are showing.
     */
    void animateView(final View view, int startDelay, int percent, final Runnable endAction) {
        // For a circle, percent 50 animates its percentage from 0 to 0.5 over one second after
        // startDelay. endAction runs when the animator ends, so it must not be null for a circle.
        if (view instanceof SNCircle) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, percent / 100f);
            animator.setStartDelay(startDelay);
            animator.setDuration(PROGRESS_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ((SNCircle) view).setPercentage((Float) animation.getAnimatedValue());
                    view.invalidate();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endAction.run();
                }
            });
            animator.start();
        } else {
            // While the views are visible they fade to 0; otherwise they fade to percent of full
            // opacity, so 80 gives alpha 0.8.
            view.animate().alpha(viewsVisible ? 0 : percent / 100f).setStartDelay(startDelay)
                    .setDuration(FADE_DURATION).withEndAction(endAction);
        }
    }

    void startViewAnimation(View view, int startDelay) {
        // Same toggle as animateView, but it fades in to full opacity and has no end action.
        view.animate().alpha(viewsVisible ? 0 : 1).setStartDelay(startDelay).setDuration(FADE_DURATION);
    }

    void onFirstProgressFinished() {
        Log.d(TAG, "first target done");
    }

    void onSecondProgressFinished() {
        Log.d(TAG, "second target done");
    }

    private void finishCancelled(SNCancellationRationale rationale) {
        Intent data = new Intent();
        // The rationale travels as a Serializable extra under kSNLIVENESS_CANCELLATION_RATIONALE.
        data.putExtra(kSNLIVENESS_CANCELLATION_RATIONALE, rationale);
        finishWith(RESULT_CANCELED, data);
    }

    private void finishWith(int resultCode, Intent data) {
        if (finished) {
            return;
        }
        // Marked before any cleanup, so a callback fired during free cannot set a second result.
        finished = true;
        // The result is set before finish so the caller receives it.
        setResult(resultCode, data);
        if (manager != null) {
            try {
                manager.free();
            } catch (Exception e) {
                // A failing free is only logged, so the activity still finishes.
                Log.e(TAG, "liveness free failed", e);
            }
        } else if (socket != null && socket.getSocket() != null) {
            socket.close();
        }
        finish();
    }

    /**
     * The manager's reports of the session.
     */
    private class SessionListener implements LivenessListener {

        @Override
        public void onSuccess(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 90 JPEG; the bytes go back under kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            Intent data = new Intent();
            data.putExtra(kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY, stream.toByteArray());
            finishWith(RESULT_OK, data);
        }

        @Override
        public void onFailure(Bitmap bitmap) {
            // The failure bitmap is not returned; only the rationale is.
            finishCancelled(SNCancellationRationale.SNCancellationRationaleLivenessFailed);
        }

        @Override
        public void onError(SNLivenessManager.LivenessError livenessError) {
            switch (livenessError) {
                case SNLIVENESS_ERROR_FACE_TOO_SMALL:
                    messageView.setText(R.string.sn_liveness_face_too_small);
                    break;
                case SNLIVENESS_ERROR_FACE_TOO_LARGE:
                    messageView.setText(R.string.sn_liveness_face_too_large);
                    break;
                case SNLIVENESS_ERROR_FACE_TOO_FAR_FROM_CENTER:
                    messageView.setText(R.string.sn_liveness_face_too_far_from_center);
                    break;
                case SNLIVENESS_ERROR_TOO_MANY_FACES:
                    messageView.setText(R.string.sn_liveness_too_many_faces);
                    break;
                // Any other error shows the general align-face prompt.
                default:
                    messageView.setText(R.string.sn_liveness_align_face);
            }
        }

        @Override
        public void onStart() {
            messageView.setText(R.string.sn_liveness_align_face);
        }

        @Override
        public void onProgress(float progress) {
            firstProgressView.setPercentage(progress);
            firstProgressView.invalidate();
        }

        @Override
        public void onTimeout(Bitmap bitmap) {
            finishCancelled(SNCancellationRationale.SNCancellationRationaleLivenessTimeout);
        }

        @Override
        public void onCancelled(SNCancellationRationale rationale, String description) {
            finishCancelled(rationale);
        }

        /**
         * Shows the level instructions while the phone is tilted and hides them once it is level.
         */
        @Override
        public void onTilt(boolean isLevel, double angle) {
            // Proceeds only when no animation is running and the shown state matches the level
            // state. For example, visible and level leads to a hide, and hidden and tilted leads
            // to a show, while visible and tilted returns because the instructions already show.
            if (viewsAnimating || viewsVisible != isLevel) {
                return;
            }
            viewsAnimating = true;
            // Passes !isLevel, meaning whether the instructions should end up visible.
            new ViewsAnimator(SNLivenessActivity.this, 0, !isLevel).run();
        }

        @Override
        public void onPassiveCheck() {
            // A caller-supplied message from the intent takes precedence over the default
            // passive-check text.
            String message = getIntent().getStringExtra(SNLiveness.SN_KEY_PASSIVE_CHECK_PROCESS_MESSAGE);
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setText(R.string.sn_liveness_passive_check);
            }
        }

        /**
         * Moves the target marker to where the face should go; the first target fills the first
         * progress circle, the next ones the second.
         */
        @Override
        public void onTargetPosition(SNLivenessManager.TargetPosition position, float x, float y) {
            targetView.setVisibility(View.VISIBLE);
            // x and y are fractions of the parent's size, and the marker is centered on that
            // point: x 0.5 in a 1080-wide parent with a 100-wide marker gives 540 - 50 = 490.
            targetView.setX(x * ((View) targetView.getParent()).getWidth() - targetView.getWidth() / 2f);
            targetView.setY(y * ((View) targetView.getParent()).getHeight() - targetView.getHeight() / 2f);
            targetsShown++;
            // The first request starts the first circle; any later request starts the second, once
            // only.
            if (targetsShown == 1 && !firstProgressActive) {
                firstProgressActive = firstProgressAnimating = true;
                new ProgressAnimator(SNLivenessActivity.this, true).run();
            } else if (targetsShown > 1 && !secondProgressActive) {
                secondProgressActive = secondProgressAnimating = true;
                new SecondProgressAnimator(SNLivenessActivity.this, true).run();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back before a manager exists (after an early failure) finishes directly.
        if (manager == null) {
            finishCancelled(SNCancellationRationale.SNCancellationRationaleUserCanceled);
            return;
        }
        try {
            // With a manager, cancellation is asked of it; the activity finishes here only if that
            // call throws.
            manager.cancelScan();
        } catch (Exception e) {
            finishCancelled(SNCancellationRationale.SNCancellationRationaleUserCanceled);
        }
    }

    @Override
    protected void onDestroy() {
        // Destruction without a result records a user cancellation, which also frees the manager
        // or closes the socket.
        if (!finished) {
            finishCancelled(SNCancellationRationale.SNCancellationRationaleUserCanceled);
        }
        super.onDestroy();
    }
}
