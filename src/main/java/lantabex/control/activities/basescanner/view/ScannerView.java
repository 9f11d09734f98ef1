/*
 * Declares what a scanner screen must offer: changing the layout ratio, setting the instruction
 * font and texts, preparing for a scan, animating a moving scanner-line view, giving access to its
 * frame, overlay, back button, activity and assets, and closing with either results or an abort
 * reason.
 */
package lantabex.control.activities.basescanner.view;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

import lantabex.control.enums.SNAbortReason;
import lantabex.control.views.SNScanTargetOverlay;
import lantabex.ocr.common.SNDimensionsRatio;

public interface ScannerView {

    void changeLayoutRatio(SNDimensionsRatio ratio);

    void setClientFont(Typeface typeface);

    void setClientFadingInstructionsText(String instructions);

    void setClientInstructionsText(String instructions);

    void prepareForScan();

    /**
     * One of two ways to close the screen: a result code plus the scan's values keyed by name.
     */
    void exitActivityWithResults(int resultCode, Map<String, Object> valuesMap);

    /**
     * The other way to close the screen, reporting why the scan stopped instead of returning
     * values.
     */
    void exitActivityWithAbortReason(SNAbortReason abortReason);

    String getDefaultInstructionsText();

    String getDefaultFadingInstructionsText();

    FrameLayout getFrameLayout();

    void fadeInMovingView();

    void animateMovingView(View viewToAnimate, float startY, float endY);

    Button getSnBackIVContainerBtn();

    SNScanTargetOverlay getSnTargetOverlay();

    ImageView getSnMovingScannerLineImage();

    Activity getActivity();

    AssetManager getAssets();
}
