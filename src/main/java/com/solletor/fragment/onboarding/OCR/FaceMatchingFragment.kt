/*
 * Shows the outcome of a face-matching step that the injected presenter drives. createView binds
 * the views and attaches the presenter, and onDestroyView detaches it. The presenter pushes
 * FaceMatchState values into showState, which switches between a progress view and a result panel
 * with an icon, a title and a button. Button clicks go back to the presenter, and every onPause
 * cancels the pending phase request.
 */
package com.solletor.fragment.onboarding.OCR

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.setVisible
class FaceMatchingFragment : BaseScreenFragment(), FaceMatchView {
    /**
     * createView calls attachView on this, so injection through injectComponent must have happened
     * before the view is created.
     */
    @Inject
    lateinit var presenter: FaceMatchPresenter

    /**
     * Every bound view stays null until ButterKnife.bind runs in createView. Each use goes through
     * ?., so a state pushed while nothing is bound is silently dropped.
     */
    @BindView(R.id.titleView)
    @JvmField
    var titleView: TextView? = null

    @BindView(R.id.progressView)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * PROCESSING hides only this wrapper and leaves successIcon and errorIcon as they were. Each
     * result state sets both icons again.
     */
    @BindView(R.id.iconWrapper)
    @JvmField
    var iconWrapper: View? = null

    @BindView(R.id.successIcon)
    @JvmField
    var successIcon: View? = null

    @BindView(R.id.errorIcon)
    @JvmField
    var errorIcon: View? = null

    @BindView(R.id.ctaButton)
    @JvmField
    var ctaButton: Button? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_face_matching, container, false)
        // Binding happens before attachView, so any state the presenter pushes after attaching
        // finds the views already set.
        unbinder = ButterKnife.bind(this, view)

        presenter.attachView(this)

        return view
    }

    override fun canGoBack(): Boolean = false

    /**
     * The button is visible exactly when isJoint is true. A later SUCCESS or FAIL state makes it
     * visible again whatever was passed here.
     */
    override fun setJointMode(isJoint: Boolean) {
        ctaButton?.let { setVisible(it, isJoint) }
    }

    @OnClick(R.id.ctaButton)
    fun onClickCta() {
        presenter.onContinueClicked()
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter stop reaching this view before the view is
        // torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // This runs on every pause, not just on view destruction. A pending request is cancelled
        // even when the view survives, for example when another activity covers this one.
        presenter.cancelPhaseRequest()
        super.onPause()
    }

    /**
     * PROCESSING shows only the progress view. The three result states hide progress and show the
     * wrapper, title and button, and they differ only in the icon and the texts.
     */
    override fun showState(state: FaceMatchState) {
        when (state) {
            FaceMatchState.PROCESSING -> {
                progressView?.let { setVisible(it, true) }
                iconWrapper?.let { setVisible(it, false) }
                titleView?.let { setVisible(it, false) }
                ctaButton?.let { setVisible(it, false) }
            }
            FaceMatchState.SUCCESS -> {
                progressView?.let { setVisible(it, false) }
                iconWrapper?.let { setVisible(it, true) }
                successIcon?.let { setVisible(it, true) }
                errorIcon?.let { setVisible(it, false) }
                titleView?.let { setVisible(it, true) }
                ctaButton?.let { setVisible(it, true) }
                titleView?.setText(R.string.face_matching_title_success)
                ctaButton?.setText(R.string.face_matching_cta_success)
            }
            FaceMatchState.FAIL_NO_MATCH -> {
                progressView?.let { setVisible(it, false) }
                iconWrapper?.let { setVisible(it, true) }
                successIcon?.let { setVisible(it, false) }
                errorIcon?.let { setVisible(it, true) }
                titleView?.let { setVisible(it, true) }
                ctaButton?.let { setVisible(it, true) }
                titleView?.setText(R.string.face_matching_title_error_no_match)
                ctaButton?.setText(R.string.face_matching_cta_rescan_face)
            }
            // This branch shows exactly what FAIL_NO_MATCH shows: the error icon, the no-match
            // title and the rescan button.
            FaceMatchState.FAIL_OTHER -> {
                progressView?.let { setVisible(it, false) }
                iconWrapper?.let { setVisible(it, true) }
                successIcon?.let { setVisible(it, false) }
                errorIcon?.let { setVisible(it, true) }
                titleView?.let { setVisible(it, true) }
                ctaButton?.let { setVisible(it, true) }
                titleView?.setText(R.string.face_matching_title_error_no_match)
                ctaButton?.setText(R.string.face_matching_cta_rescan_face)
            }
        }
    }
}
