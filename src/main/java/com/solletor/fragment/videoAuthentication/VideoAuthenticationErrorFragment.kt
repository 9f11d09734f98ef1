/*
 * Shows the screen reached when a video session ends for any reason other than a local or remote
 * hang-up. Its only action is a dismiss button, bound through ButterKnife, that sends a back press
 * to the host activity. The binding is stored in unbinder.
 */
package com.solletor.fragment.videoAuthentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import unnamed.ApplicationComponent

/**
 * The failed video authentication fallback screen. Its button goes back.
 */
class VideoAuthenticationErrorFragment : BaseScreenFragment() {

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_authentication_error, container,
                false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @Suppress("unused")
    @OnClick(R.id.video_authentication_error_dismiss_button)
    fun onClickButton() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
