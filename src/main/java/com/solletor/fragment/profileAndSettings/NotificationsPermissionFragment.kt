/*
 * Shows a prompt asking the user to enable notifications, with Deny returning to the previous
 * screen and Settings opening this app's system details page. Each time the fragment resumes, such
 * as after coming back from settings, it checks whether notifications are now enabled and, if so,
 * leaves on its own. Dependencies are injected through the application component.
 */
package com.solletor.fragment.profileAndSettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.NotificationManagerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment

import javax.inject.Inject

import unnamed.ScreenNavigator
import unnamed.ApplicationComponent

class NotificationsPermissionFragment : BaseScreenFragment() {

  @Inject
  lateinit var activityNavigator: ScreenNavigator

  override fun createView(inflater: LayoutInflater, container: ViewGroup,
      savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_notifications_permission, container, false)
    unbinder = ButterKnife.bind(this, view)
    return view
  }

  fun onClickDeny() {
    activity?.onBackPressed()
  }

  fun onClickSettings() {
    // Builds a "package:" URI for this app, which the details settings action needs to open the
    // right page. The fragment must be attached, since activity!! throws otherwise.
    val uri = Uri.fromParts("package", activity!!.packageName, null)
    startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
  }

  override fun onResume() {
    super.onResume()
    // Leave this screen once the user has enabled notifications
    if (NotificationManagerCompat.from(context!!).areNotificationsEnabled()) {
      // Posting delays the back press until onResume has returned; if the view is already gone,
      // nothing is queued.
      view?.post {
        activity?.onBackPressed()
      }
    }
  }

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
