/*
 * Shows a screen that asks the user to grant camera access and sends them to this app's system
 * settings page to do so. Tapping the settings action logs an analytics event, then starts the
 * app-details settings activity in a new task. When the user comes back, onResume checks the
 * camera permission and leaves the screen if it is now granted, so the check runs on every return
 * to the foreground.
 */
package com.solletor.fragment.onboarding.video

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
import com.solletor.R
import com.solletor.analytics.PermissionsEvent
import com.solletor.analytics.PermissionsEventFactory
import com.solletor.core.BaseScreenFragment
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator

class CameraAccessRequestFragment : BaseScreenFragment() {
    /**
     * Both injected fields are lateinit and are filled by injectComponent; reading one before
     * injection throws.
     */
    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_camera_access_request, container, false)

        super.unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickSettings() {
        analytics.track(PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.GO_TO_PERMISSIONS_SETTINGS))

        // The package URI names this app, so settings opens on its own details page; activity!!
        // throws if the fragment is detached.
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity!!.packageName, null))
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    override fun onResume() {
        super.onResume()

        // Leaves this screen once camera access has been granted from the settings
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            requireActivity().onBackPressed()
        }
    }
}
