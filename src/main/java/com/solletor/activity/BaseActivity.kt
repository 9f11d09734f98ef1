/*
 * Base for the app's activities: wraps the base context with ViewPump, calls setupForAccessibility
 * on the fragment manager after creation, and makes every subclass expose its AppComponent.
 */
package com.solletor.activity

import unnamed.setupForAccessibility

import android.content.Context
import android.os.Bundle

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import unnamed.AppComponent
import unnamed.InstrumentedActivity

abstract class BaseActivity : InstrumentedActivity() {
    abstract fun getActivityComponent(): AppComponent

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setupForAccessibility()
    }
}
