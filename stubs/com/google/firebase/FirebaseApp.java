// Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common 16.x): the default app
// of the process, holding the application context and the components asked for by class. A
// component `P.X` is made from the class `P.internal.XImpl` (constructor taking the FirebaseApp, or
// none), in place of Firebase's registrars.
package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One default app per Application: a new Application (a new process) starts a new one.
        if (defaultApp == null || defaultApp.applicationContext != app) {
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    /**
     * The default app. Firebase starts it from its init provider when the process starts; here it
     * starts from the process's Application on first use.
     */
    public static FirebaseApp getInstance() {
        // Asked before taking the lock: the host may hold its own lock while it creates the
        // Application and asks for this one, so waiting for the host inside the lock can deadlock.
        Context application = currentApplication();
        synchronized (FirebaseApp.class) {
            if (defaultApp == null || application != null && defaultApp.applicationContext != application) {
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                initializeApp(application);
            }
            return defaultApp;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** get(Class): the app's component of that type. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            String name = type.getPackage().getName() + ".internal." + type.getSimpleName() + "Impl";
            try {
                Class<?> impl = Class.forName(name);
                Object made;
                try {
                    Constructor<?> withApp = impl.getDeclaredConstructor(FirebaseApp.class);
                    withApp.setAccessible(true);
                    made = withApp.newInstance(this);
                } catch (NoSuchMethodException e) {
                    Constructor<?> plain = impl.getDeclaredConstructor();
                    plain.setAccessible(true);
                    made = plain.newInstance();
                }
                component = type.cast(made);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component registered for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
