/*
 * Base activity that reports each lifecycle, touch and configuration event to
 * InstrumentationCallbacks before calling the superclass. It also applies the app locale on create
 * and on start. The companion's init sets a generated BuildInfo flag when the class loads.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import com.appdynamics.eumagent.runtime.BuildInfo
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

open class InstrumentedActivity : AppCompatActivity() {
    companion object {
        /**
         * Runs once, when the companion initializes. Any Throwable from BuildInfo is caught and
         * ignored, so it cannot stop the class from loading.
         */
        init {
            try {
                if (!BuildInfo.appdynamicsGeneratedBuildId_6eefea6e_73b6_46d8_b62f_776d27e443bf) {
                    BuildInfo.appdynamicsGeneratedBuildId_6eefea6e_73b6_46d8_b62f_776d27e443bf = true

                }
            } catch (t: Throwable) {
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        // The locale is applied before super.onCreate runs, and applied again before super.onStart
        // on every start.
        BaseApplication.setLocale(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        BaseApplication.setLocale(this)
        super.onStart()
    }

    /**
     * The event is reported first; the return value is whatever the superclass dispatch returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
