/*
 * Callbacks through which a liveness check reports progress and outcomes. SNLivenessManager posts
 * its calls to the main looper and attaches a face Bitmap on success, failure and timeout.
 */
package sellalor.ocr.liveness;

import android.graphics.Bitmap;

import sellalor.control.activities.SNLivenessActivity;

public interface LivenessListener {

    void onSuccess(Bitmap bitmap);

    void onFailure(Bitmap bitmap);

    void onError(SNLivenessManager.LivenessError livenessError);

    void onStart();

    void onProgress(float progress);

    void onTimeout(Bitmap bitmap);

    void onCancelled(SNLivenessActivity.SNCancellationRationale rationale, String description);

    /**
     * angle receives the negated share of gravity along the device z axis, not degrees.
     */
    void onTilt(boolean isLevel, double angle);

    void onPassiveCheck();

    void onTargetPosition(SNLivenessManager.TargetPosition position, float x, float y);

}
