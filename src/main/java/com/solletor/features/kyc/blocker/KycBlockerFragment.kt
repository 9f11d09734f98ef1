/*
 * Shows a KYC blocker made of a background image, a title, an optional subtitle, an optional
 * why-we-ask button and a Back toolbar action. createView reads the blocker from the screen's
 * arguments and hands it to the injected presenter. It then attaches the presenter, which calls
 * showKycBlocker to fill the bound views. Button clicks and the Back action go to the inherited
 * KYC callbacks. onDestroyView detaches the presenter before the base teardown.
 */
package com.solletor.features.kyc.blocker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.model.kyc.KycBlocker
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment
import unnamed.setVisible

internal class KycBlockerFragment : KycBaseFragment(), KycBlockerView,
    PepperToolbar.ActionListener {

    @Inject lateinit var presenter: KycBlockerPresenter

    @BindView(R.id.bgImageView) @JvmField var bgImageView: ImageView? = null
    @BindView(R.id.mToolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.tvTitle) @JvmField var title: PepperTextView? = null
    @BindView(R.id.tvSubtitle) @JvmField var subTitle: PepperTextView? = null
    @BindView(R.id.btnWhyWeAsk) @JvmField var whyWeAskButton: Button? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kyc_blocker, container, false)
        // Binding has to happen before attachView below. Attaching calls showKycBlocker, which
        // dereferences bgImageView with !! and would throw if the views were not yet bound.
        unbinder = ButterKnife.bind(this, view)

        val blocker = argumentsAs(KycBlockerArguments::class.java).blocker
        // This must be set before attachView, because attachView reads this lateinit property and
        // would throw if it were unset.
        presenter.kycBlockerInfo = blocker
        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    @OnClick(R.id.btnWhyWeAsk)
    fun onWhyWeAskClick() {
        val presenterInfo = presenter.kycBlockerInfo.info
        // A missing infoTitle becomes an empty string. When info is null the click does nothing.
        val title = presenter.kycBlockerInfo.infoTitle.orEmpty()
        presenterInfo?.let { onKycShowWhyWeAsk(it, title) }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun showKycBlocker(kycBlocker: KycBlocker) {
        loadBackgroundImage(bgImageView!!, kycBlocker.bgImageId)
        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        title?.text = kycBlocker.title
        if (kycBlocker.subtitle != null) {
            subTitle?.text = kycBlocker.subtitle
        }
        // When their values are null, the subtitle and the why-we-ask button are hidden rather
        // than left on screen.
        subTitle?.setVisible(kycBlocker.subtitle != null)
        whyWeAskButton?.setVisible(kycBlocker.info != null)
        whyWeAskButton?.text = kycBlocker.infoTitle
    }

    override fun onToolbarAction(item: Identifiable): Boolean {
        // Only Back is handled; it asks the callback to go back and returns true. Any other item
        // returns false.
        when (item) {
            ToolbarAction.Back -> {
                kycCallback?.goBack()
            }
            else -> return false
        }
        return true
    }
}
