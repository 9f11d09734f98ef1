/*
 * Shared presenter logic for a camera scanning screen. It holds the view, the server manager and
 * the result map, and it drives the view's exits and the scanning-line animation. The view calls
 * onTargetOverlayDrawn once the target overlay is laid out, and that starts measuring the moving
 * line's width. requestAnimateMovingView polls until both the overlay flag and that width are set,
 * then starts the animation. onResume and setIsSingleImageActivityRunning decide whether onStop
 * cancels and frees the scan, and scanHasStatus decides whether stopping counts as an abort.
 */
package lantabex.control.activities.basescanner.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import lantabex.control.activities.basescanner.view.ScannerView;
import lantabex.control.enums.SNAbortReason;
import lantabex.control.views.SNScanTargetOverlay;
import lantabex.ocr.common.SNServerCommunicationManager;
import lantabex.ocr.common.SNUtils;

import android.support.v4.content.res.ResourcesCompat;

public abstract class AbstractScannerPresenterImpl implements ScannerPresenter {

	private static final String TAG = AbstractScannerPresenterImpl.class.getCanonicalName();
	public static final int DEFAULT_TIMEOUT = 20;
	protected ScannerView view;
	protected SNServerCommunicationManager serverManager;
	/**
	 * Set once the scan has an outcome (result, cancel or abort), so onStop does not report a
	 * second abort reason.
	 */
	protected boolean scanHasStatus;

	/**
	 * Values delivered by the scan, keyed by name; getInputImage reads them and getResultValues
	 * exposes them, and subclasses may replace the whole map.
	 */
	HashMap<String, Object> resultValues;
	protected boolean isSelfie;
	public static final long FADE_ANIMATION_DURATION = 500;
    /**
     * True while a single-image screen is open on top, so onStop leaves the scan running; onResume
     * resets it.
     */
    private boolean isSingleImageActivityRunning;
    private boolean isTargetViewsDrawn;
    private boolean movingAnimationCalled;
    /**
     * Measured width of the moving scanning line in pixels; it stays 0 until the first layout pass
     * after registration.
     */
    private int movingViewWidth;
    
	private Typeface font;

	/**
	 * Registers to the get the width of the moving scanning line image before it is needed
	 * so the we do not miss the moment and we can count on having its width at the right time.
	 */
    private void registerToFindMovingViewWidth(final View movingView) {
    	// The listener removes itself on the first layout, so the width is captured once and later
    	// layouts do not overwrite it.
    	movingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
                movingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                movingViewWidth = movingView.getWidth();
                Log.i(TAG, "Moving width available: "+movingViewWidth);
			}
		});
    }

	@Override
	public byte[] convertBitmapToByteStream(Bitmap bmp){
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Encodes as JPEG at quality 90, the same quality getInputImage uses.
		bmp.compress(Bitmap.CompressFormat.JPEG, 90 ,stream);
		byte[] byteArray = stream.toByteArray();
		return byteArray;
	}

	@Override
	public byte[] getInputImage(){
		byte[] emptyArray = new byte[0];
		if(resultValues != null){
			// Returns the first Bitmap whose key contains input_image or result_image, ignoring
			// case; HashMap order is unspecified, so when both exist either may be returned.
			// Returns an empty array, not null, when nothing matches or the map is null.
			for(String key : resultValues.keySet()){
				Object value = resultValues.get(key);
				if((value != null && value instanceof Bitmap)){
					if(key.toLowerCase().contains("input_image")){
						return SNUtils.bitmapToJPEGByteArray((Bitmap) value, 90);
					}else{
						if(key.toLowerCase().contains("result_image")){
							return SNUtils.bitmapToJPEGByteArray((Bitmap) value, 90);
						}
					}
				}
			}				
		}
		return emptyArray;
	}

	@Override
	public HashMap<String, Object> getResultValues(){
		return resultValues;
	}
	
    /**
     * @return true if successfully open default camera
     */
    @Override
    public boolean isCameraAvailable() {
        Camera c = null;
        try {
            // The camera is opened only as a probe and released in finally, so it stays free for
            // the real scan.
            c = Camera.open();  //If camera busy, RunTimeException is thrown
        }
        catch (RuntimeException e) {
            return false;
        }
        finally {
            if (c != null) {
                c.release();
            }
        }
        return true;
    }
	
	@Override
	public void onDestroy() {
		view = null;
		Log.d(TAG, "view nullified");
	}

	public void onResume() {
        isSingleImageActivityRunning = false;
	}

	@Override
    public void onStop() {
    	try {
    	
			// Skipped while a single-image screen covers this one, so opening it does not end the
			// scan.
			if(!isSingleImageActivityRunning){
	            cancelScan();
	            freeManager();
	            
	            // Only a scan with no outcome yet is aborted as going to background; after
	            // success, cancel or back press the earlier exit stands.
	            if(!scanHasStatus){
	            	view.exitActivityWithAbortReason(SNAbortReason.AppGoesToBackground);
	            }
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			view.exitActivityWithAbortReason(SNAbortReason.SystemError);
		}	}

	@Override
	public void onTargetOverlayDrawn() {
		this.isTargetViewsDrawn  = true;
		// The width is usually still 0 here; the layout listener fills it in later, which is why
		// requestAnimateMovingView keeps polling.
		registerToFindMovingViewWidth(view.getSnMovingScannerLineImage());
		Log.i(TAG, "trying to call moving view animation after target is drawn." +
				" moving view width: "+movingViewWidth);
	}

    /**
     * Will fade in the movable scanning line image and send back the line image and animation parameters
     * for animation.
     */
    void requestAnimateMovingView(final SNScanTargetOverlay targetOverlay) {
    	// Retries every 300 ms until the overlay is drawn and the width is known. Example: target
    	// left 40, right 1040 and line width 60 give a sweep from 40 to 980, so the line's right
    	// edge stops at the target's right edge.
    	if(!movingAnimationCalled
    			&& isTargetViewsDrawn 
    			&& movingViewWidth >0){
    		Log.i(TAG, "call moving view animation. moving width: "+movingViewWidth);
    		view.fadeInMovingView();
    		view.animateMovingView(view.getSnMovingScannerLineImage(), targetOverlay.getTargetRect().left, 
    				targetOverlay.getTargetRect().right - movingViewWidth);
    		movingAnimationCalled = true;
    	}else{
    		// A no-argument Handler binds to the calling thread's looper, so the retry runs on
    		// that thread.
    		Handler handler = new Handler();
    		handler.postDelayed(new Runnable() {
				
				public void run() {
					requestAnimateMovingView(targetOverlay);
				}
			}, 300);
    	}
    }

	@Override
	public void setClientConfigurations(Intent intent) {
		// Without extras nothing is applied, including the font, so the view keeps its defaults.
		if(intent.getExtras() == null){
			return;
		}
		view.setClientInstructionsText(intent.getExtras().getString("SN_KEY_SCAN_INSTRUCTIONS", view.getDefaultInstructionsText()));
		view.setClientFadingInstructionsText(intent.getExtras().getString("SN_KEY_FADING_SCAN_INSTRUCTIONS", view.getDefaultFadingInstructionsText()));
		// The bundled asset font is the default; a loadable SN_KEY_FONT_RES replaces it, and a
		// failing one leaves the asset font in place.
		font = Typeface.createFromAsset(view.getAssets(), "fonts/Orion-Bold.otf");
		
		if(intent.hasExtra("SN_KEY_FONT_RES")){
			int fontRes = intent.getExtras().getInt("SN_KEY_FONT_RES");
			try {
				font = ResourcesCompat.getFont(view.getActivity(), fontRes);
				Log.i(TAG, "Valid font resource found");
			} catch (RuntimeException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		
		view.setClientFont(font);
	}
	
	@Override
	public void setIsSingleImageActivityRunning(boolean isOn) {
		this.isSingleImageActivityRunning = isOn;
	}
    
}
