/*
 * Error screen shown after a mandate operation fails. createView hands the screen arguments to the
 * presenter before attaching itself. Close, back and talk-to-us actions are all forwarded to the
 * presenter. showTitle writes whatever error text it receives into the title view.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.MandateOperationErrorArguments
import com.telreto.common.widget.PepperTextView
import java.util.HashMap
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.BackPressHandler

class MandateOperationErrorFragment: BaseScreenFragment(), MandateErrorView, BackPressHandler{


    @JvmField
    var errorTitle: PepperTextView? = null

    @Inject
    lateinit var presenter: MandateErrorPresenter

    private var viewCache: HashMap<Any, Any>? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mandate_create_error, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Arguments are set before attachView so the presenter already has them when the view
        // attaches.
        presenter.arguments = argumentsAs(MandateOperationErrorArguments::class.java)
        presenter.attachView(this)
        return view
    }

    /**
     * Back always goes home through the presenter, and returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        presenter.openHome()
        return true
    }

    fun onClickClose(){
        presenter.openHome()
    }

    fun onClickTalkToUs(){
        presenter.openContactUs()
    }

    /**
     * Detaching first means the presenter stops addressing the view while its bindings still
     * exist.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
        clearCache()
    }

    override fun showTitle(error: String) {
        errorTitle?.apply {
            text = error
        }
    }



    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
    override fun clearCache() {
        viewCache?.clear()
    }
}
