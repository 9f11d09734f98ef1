/*
 * Packages an engine, a task completion source, an Android Context and settings into a Runnable
 * that can be queued and run later. run hands all four captured values, unchanged, to ClientCore's
 * static accessor. The work therefore happens inside ClientCore when the task runs, not when
 * create builds it.
 */
package unnamed;

import android.content.Context;

final class ContextInitTask implements Runnable {
    private final ClientCore engine;
    private final com.google.android.gms.tasks.l taskSource;
    private final Context context;
    private final com.google.firebase.firestore.m settings;

    private ContextInitTask(ClientCore engine, com.google.android.gms.tasks.l taskSource, Context context, com.google.firebase.firestore.m settings) {
        this.engine = engine;
        this.taskSource = taskSource;
        this.context = context;
        this.settings = settings;
    }

    public static Runnable create(ClientCore engine, com.google.android.gms.tasks.l taskSource, Context context, com.google.firebase.firestore.m settings) {
        return new ContextInitTask(engine, taskSource, context, settings);
    }

    @Override
    public void run() {
        ClientCore.access$3700(engine, taskSource, context, settings);
    }
}
