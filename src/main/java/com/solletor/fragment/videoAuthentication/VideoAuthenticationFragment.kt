/*
 * Hosts the screen where the user starts a video authentication call once an agent is available.
 * createView sets up the toolbar, hands the token from the screen arguments to the presenter and
 * attaches itself. The presenter then drives the call button and calls back into this view to
 * check or request the camera permission and to leave for LightActivity. Button taps go back to
 * the presenter, and onDestroyView detaches it.
 */
package com.solletor.fragment.videoAuthentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.activity.LightActivity
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.VideoAuthenticationArguments
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.ApplicationComponent

class VideoAuthenticationFragment : BaseScreenFragment(), VideoAuthenticationView {

    @Inject lateinit var presenter: VideoAuthenticationPresenter

    @JvmField @BindView(R.id.video_authentication_cta) var ctaButton: Button? = null
    @JvmField @BindView(R.id.video_authentication_toolbar) var toolbar: PepperToolbar? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_authentication, container, false)
        unbinder = ButterKnife.bind(this, view)

        toolbar?.apply {
            title = getString(R.string.start_video_chat_toolbar_title)
            setTitleTextColor(Color.BLACK)
        }

        val arguments = argumentsAs(VideoAuthenticationArguments::class.java)
        // The token must be set before attachView, because attaching starts the availability
        // polling that reads it.
        presenter.token = arguments.token
        presenter.attachView(this)

        return view
    }

    override fun getHostActivity(): Activity {
        // Throws if the fragment is detached; the presenter passes this activity when it starts
        // the video session.
        return requireActivity()
    }

    override fun openLightActivity() {
        activity?.let {
            val intent = Intent(it, LightActivity::class.java)
            startActivity(intent)
            // Finishing the host after starting LightActivity means going back from there does not
            // return to this screen.
            it.finish()
        }
    }

    override fun hasCameraPermission(): Boolean {
        // Requires an attached activity, since the !! throws otherwise.
        return android.support.v4.content.ContextCompat.checkSelfPermission(activity!!,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestCameraPermission() {
        // Only a granted result is acted on. A denial leaves the screen as it is, and another tap
        // requests the permission again; errors only reach the log.
        RxPermissions(requireActivity())
                .c(Manifest.permission.CAMERA)
                .subscribe({ granted ->
                    if (granted) presenter.onPermissionGranted()
                }, CameraPermissionErrorHandler)
    }

    override fun setCtaEnabled(enabled: Boolean) {
        // The null check makes availability updates that arrive while no views are bound do
        // nothing.
        ctaButton?.isEnabled = enabled
    }

    @Suppress("unused")
    @OnClick(R.id.video_authentication_cta)
    fun onClickCta() {
        presenter.startVideoChatOrRequestPermission()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {

        private object CameraPermissionErrorHandler : Action1<Throwable> {
            override fun call(e: Throwable) {
                Timber.e(e, "Request CAMERA permission failed")
            }
        }
    }
}
