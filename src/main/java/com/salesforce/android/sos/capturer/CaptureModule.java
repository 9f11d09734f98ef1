package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.PreviewSurface;
import com.salesforce.android.sos.camera.KitKatCamera;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Provides the capture pipeline's parts to the service component.
 */
public class CaptureModule {

    /**
     * The share type manager is what tells the rest of the session what is shared.
     */
    @Singleton
    ShareType provideShareType(ShareTypeManager shareTypeManager) {
        return shareTypeManager;
    }

    /**
     * The camera's preview surface, made in the service's context.
     */
    @Singleton
    PreviewSurface providePreviewSurface(Context context) {
        return new PreviewSurface(context);
    }

    @Singleton
    BaseCamera provideCamera(KitKatCamera camera) {
        return camera;
    }

    /**
     * One background thread encodes and hands frames to the publisher, so frames keep their order.
     */
    @Singleton
    @Named("publisherExecutor")
    Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    @Named("uiThreadHandler")
    Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * What the agent sees in place of the soft keyboard: a plain dark block, one pixel, that the
     * overlay stretches over the keyboard's area.
     */
    @Named("keyboardBitmap")
    Bitmap provideKeyboardOverlayBitmap(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.DKGRAY);
        return bitmap;
    }
}
