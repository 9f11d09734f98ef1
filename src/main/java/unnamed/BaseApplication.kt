/*
 * Application base that forces the locale and sets up date handling, analytics and crash reporting
 * at startup. It also keeps per-activity components in a map keyed by activity hash code.
 * Subclasses must call setDebug before onCreate runs, because onCreate and isDebug both rely on
 * it. Attribution tracking starts only when the flag is false.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.support.multidex.MultiDexApplication
import android.util.SparseArray
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import java.util.Locale

abstract class BaseApplication : MultiDexApplication() {

    /**
     * Holds one entry per activity hashCode; adding again for the same activity overwrites, and
     * entries stay until removeComponent is called.
     */
    private val components = SparseArray<BaseApplication.ActivityComponent2>()

    override fun onCreate() {
        // Runs before super.onCreate and before the debug check, so the locale is set even if
        // startup then throws.
        setLocale(baseContext)
        super.onCreate()
        appContext = this
        if (debug == null) {
            throw IllegalStateException("setDebug() must be called before onCreate()")
        }
        net.danlew.android.joda.JodaTimeAndroid.init(this)
        AnalyticsManager.addEndpoint(FirebaseAnalyticsTracker())
        Fabric.with(this, Crashlytics())
        if (!isDebug()) {
            com.appsflyer.AppsFlyerProperties.getInstance().set("disableOtherSdk", true)
            com.appsflyer.AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
            com.appsflyer.AppsFlyerLib.getInstance().startTracking(this)
            com.appsflyer.AppsFlyerLib.getInstance().setDebugLog(false)
            com.appsflyer.AppsFlyerLib.getInstance().setCollectIMEI(false)
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var appContext: Context
            private set

        /**
         * Null means never set, which lets onCreate tell that case apart from false.
         */
        private var debug: Boolean? = null

        @JvmStatic
        protected fun setDebug(debug: Boolean) {
            Companion.debug = debug
        }

        @JvmStatic
        fun isDebug(): Boolean {
            // Throws NullPointerException if setDebug was never called.
            return debug!!
        }

        /**
         * Network traffic is logged in debug builds only.
         */
        @JvmStatic
        fun isLoggingEnabled(): Boolean = isDebug()

        @JvmStatic
        fun setLocale(context: Context) {
            val locale = Locale("iw", "IL")
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }

        @JvmStatic
        fun addComponent(activity: Activity, component: ActivityComponent2) {
            val application = activity.applicationContext as BaseApplication
            // Casts the activity's application context, so this fails with ClassCastException
            // unless the application is a BaseApplication.
            application.components.put(activity.hashCode(), component)
        }

        @JvmStatic
        fun removeComponent(activity: Activity) {
            val application = activity.applicationContext as BaseApplication
            application.components.remove(activity.hashCode())
        }

        @JvmStatic
        fun <T : ActivityComponent2> getComponent(activity: Activity): T? {
            val application = activity.applicationContext as BaseApplication
            // Unchecked cast: a wrong T is not caught here but where the caller uses the result;
            // returns null when nothing is registered.
            return application.components.get(activity.hashCode()) as T?
        }
    }

    interface ActivityComponent2
}
