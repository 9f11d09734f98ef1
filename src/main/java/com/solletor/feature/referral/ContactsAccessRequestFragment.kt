/*
 * Asks the user to grant contacts access through the system settings page. Deny simply goes back.
 * The settings button logs an analytics event and opens this app's details page in system
 * settings. Each time the screen resumes, it checks READ_CONTACTS and, once that is granted, adds
 * the pick-friends screen. Returning from settings with access granted therefore moves the flow
 * on.
 */
package com.solletor.feature.referral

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
import com.solletor.screen.ReferralPickFriendsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator

class ContactsAccessRequestFragment : BaseScreenFragment() {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contacts_access_request, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    @OnClick(R.id.contacts_access_request_deny)
    fun onClickDeny() {
        // Only navigates back; no refusal is recorded here.
        activity?.onBackPressed()
    }

    @OnClick(R.id.contacts_access_request_settings)
    fun onClickSettings() {
        analytics.track(
                PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.GO_TO_PERMISSIONS_SETTINGS)
        )
        val myIntent: Intent
        // The "package" scheme with this app's package name targets its own details page.
        // activity!! throws if the fragment is not attached.
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        myIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // Settings opens in its own task instead of being stacked inside this app's task.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(myIntent)
    }

    /**
     * Also runs on first display, so a user who already holds the permission is forwarded straight
     * away.
     */
    override fun onResume() {
        super.onResume()

        //Here we need to check whether or not the permission has been accepted, then when accepted we should return the pick friends page
        val permissionGranted = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        if (permissionGranted) {
            navigator.addScreen(ReferralPickFriendsScreen(), false)
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
