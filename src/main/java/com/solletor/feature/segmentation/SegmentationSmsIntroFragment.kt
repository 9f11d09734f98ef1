/*
 * A single MVP screen that inflates and binds its layout and forwards the button click to
 * SegmentationSmsIntroPresenter.onContinue. The presenter is injected through the visitor in
 * injectComponent, and the fragment serves as its own view.
 */
package com.solletor.feature.segmentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import javax.inject.Inject
import unnamed.ApplicationComponent

class SegmentationSmsIntroFragment
    : MvpFragment<SegmentationSmsView>(), SegmentationSmsView {

    @Inject override lateinit var presenter: SegmentationSmsIntroPresenter

    // The fragment itself is the view handed to MvpFragment.
    override val mvpView: SegmentationSmsView get() = this


    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_segmentation_sms_intro,
                container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    @OnClick(R.id.money_intro_sms_button)
    fun onClickButton() {
        presenter.onContinue()
    }

    override fun injectComponent(fragmentVisitor: ApplicationComponent) {
        fragmentVisitor.visit(this)
    }

    override fun canGoBack(): Boolean {
        // Returns false in every case.
        return false
    }
}
