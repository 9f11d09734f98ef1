/*
 * Stand-in for the Salesforce service-common library (not served by any registry): follows the
 * app's activities through the Application's lifecycle callbacks, remembers the one in the
 * foreground, and tells its listeners.
 */
package com.salesforce.android.service.common.utilities.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public interface OnCreateListener {
        void onActivityCreate(Activity activity);
    }

    public interface OnStartListener {
        void onActivityStart(Activity activity);
    }

    public interface OnResumeListener {
        void onActivityResume(Activity activity);
    }

    public interface OnPauseListener {
        void onActivityPause(Activity activity);
    }

    public interface OnStopListener {
        void onActivityStop(Activity activity);
    }

    public interface OnDestroyListener {
        void onActivityDestroy(Activity activity);
    }

    private final Set<OnCreateListener> mCreate = new CopyOnWriteArraySet<>();
    private final Set<OnStartListener> mStart = new CopyOnWriteArraySet<>();
    private final Set<OnResumeListener> mResume = new CopyOnWriteArraySet<>();
    private final Set<OnPauseListener> mPause = new CopyOnWriteArraySet<>();
    private final Set<OnStopListener> mStop = new CopyOnWriteArraySet<>();
    private final Set<OnDestroyListener> mDestroy = new CopyOnWriteArraySet<>();
    private WeakReference<Activity> mForeground = new WeakReference<>(null);
    private Application mApplication;

    public Activity getForegroundActivity() {
        return mForeground.get();
    }

    public void setForegroundActivity(Activity activity) {
        mForeground = new WeakReference<>(activity);
    }

    public ActivityTracker onCreate(OnCreateListener listener) { mCreate.add(listener); return this; }

    public ActivityTracker onStart(OnStartListener listener) { mStart.add(listener); return this; }

    public ActivityTracker onResume(OnResumeListener listener) { mResume.add(listener); return this; }

    public ActivityTracker onPause(OnPauseListener listener) { mPause.add(listener); return this; }

    public ActivityTracker onStop(OnStopListener listener) { mStop.add(listener); return this; }

    public ActivityTracker onDestroy(OnDestroyListener listener) { mDestroy.add(listener); return this; }

    public ActivityTracker removeOnCreate(OnCreateListener listener) { mCreate.remove(listener); return this; }

    public ActivityTracker removeOnStart(OnStartListener listener) { mStart.remove(listener); return this; }

    public ActivityTracker removeOnResume(OnResumeListener listener) { mResume.remove(listener); return this; }

    public ActivityTracker removeOnPause(OnPauseListener listener) { mPause.remove(listener); return this; }

    public ActivityTracker removeOnStop(OnStopListener listener) { mStop.remove(listener); return this; }

    public ActivityTracker removeOnDestroy(OnDestroyListener listener) { mDestroy.remove(listener); return this; }

    /** Starts following the activities of the given activity's application. */
    public void register(Activity activity) {
        unregister();
        mApplication = activity.getApplication();
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
            mApplication = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (OnCreateListener listener : mCreate) listener.onActivityCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (OnStartListener listener : mStart) listener.onActivityStart(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setForegroundActivity(activity);
        for (OnResumeListener listener : mResume) listener.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (OnPauseListener listener : mPause) listener.onActivityPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (OnStopListener listener : mStop) listener.onActivityStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mForeground.get() == activity) {
            mForeground.clear();
        }
        for (OnDestroyListener listener : mDestroy) listener.onActivityDestroy(activity);
    }
}
