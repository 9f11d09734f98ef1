/*
 * Shows a screen that asks the user for external storage write access, with one button that opens
 * this app's system settings page and another that leaves for the main tabs. Every time the
 * fragment resumes, including on return from settings, it checks the permission. Once the
 * permission is granted, it replaces itself with the soldier salary screen. The navigator and
 * analytics come from the application component.
 */
package com.solletor.feature.soldiersalary

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.PermissionsEvent
import com.solletor.analytics.PermissionsEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SoldierSalaryParentScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator

class ExternalStorageAccessRequestFragment : BaseScreenFragment() {
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var analytics: AnalyticsManager

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_external_storage_permission, container, false)
        // Binding connects the @OnClick handlers below to the inflated layout; the returned
        // unbinder is stored in the inherited field.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.buttonSettings)
    fun onClickSettings() {
        analytics.track(PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.GO_TO_PERMISSIONS_SETTINGS))
        // Throws if the fragment is not attached to an activity.
        val activity = activity!!
        // The details-settings action uses a "package" URI naming this app to open this app's own
        // settings page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // FLAG_ACTIVITY_NEW_TASK starts the settings activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    @OnClick(R.id.buttonDeny)
    fun onClickDeny() {
        navigator.pushScreen(MainTabsScreen())
    }

    /**
     * This also runs on return from settings, so a permission granted there moves the user forward
     * without another tap.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity!!
        val check = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (check == PackageManager.PERMISSION_GRANTED) {
            navigator.replaceScreen(SoldierSalaryParentScreen().javaClass)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
