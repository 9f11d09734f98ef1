/*
 * Intro page of the KYC flow. Its single start button delegates to the parent
 * SegmentationKycParentFragment. Unlike the question fragments, it attaches KycQuestionsPresenter
 * in onViewCreated, after binding, and detaches it only after the base onDestroyView has run.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.fragment.BaseChildFragment
import javax.inject.Inject
import unnamed.ApplicationComponent

class SegmentationKycIntroFragment : BaseChildFragment(), KycQuestionsView {

    @Inject
    lateinit var presenter: KycQuestionsPresenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_segmentation_kyc_intro, container, false)

        unbinder = ButterKnife.bind(this, rootView)

        return rootView
    }

    /**
     * Throws ClassCastException under any parent other than SegmentationKycParentFragment.
     */
    @OnClick(R.id.segmentation_kyc_intro_cta)
    fun onClickStartKyc() {
        (parentFragment as SegmentationKycParentFragment).onClickStartKyc()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached once createView has returned and the views are bound.
        presenter.attachView(this)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
